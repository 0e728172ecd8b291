/*
 * Small null and content checks on arrays, strings and ids, plus a helper that builds a tint
 * filter from a color resource.
 */
package app.util4;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValueChecks {

    public static boolean hasElements(int[] arrays) {
        return arrays != null && arrays.length > 0;
    }

    /**
     * 字符串内是否含有括号
     */
    public static boolean containsParentheses(String str) {
        // Needs a ( followed later by a ): "a(b)c" matches and "a)b(" does not. A null str throws
        // from matcher.
        Pattern p = Pattern.compile("\\([^)]*\\)");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 判断字符串中是否有两个及以上占位符(%后面跟数字)
     */
    public static boolean hasMultiplePlaceholders(String str) {
        // Each match is a % with a digit somewhere before the next %: "%1$s %2$d" counts 2, and
        // "%s %d" counts 0.
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(str);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count >= 2;
    }

    /**
     * 字符串是否非空（不为null且不为""）
     */
    public static boolean hasText(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static ColorFilter getTintColorFilter(Context context, int tintColorRes) {
        // Resolves the color resource, then builds a SRC_ATOP filter, which paints the tint over
        // drawn pixels while keeping the drawable's alpha.
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, tintColorRes), BlendModeCompat.SRC_ATOP);
    }

    public static boolean isPositive(int id) {
        return id > 0;
    }

    public static boolean isNonZero(int id) {
        return id != 0;
    }
}
