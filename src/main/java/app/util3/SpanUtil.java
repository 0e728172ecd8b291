/*
 * Applies an absolute text-size span to a range of a SpannableString, skipping the call when the
 * size or range is invalid.
 */
package app.util3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

public class SpanUtil {
    public static void applySizeSpan (SpannableString s, int start, int end, int textSize) {
        if ((!TextUtils.isEmpty(s.toString())) && (textSize > 0) && (start < end) && (start >= 0) && (end <= s.length())) {
            // Exclusive flags keep text inserted at either edge outside the span.
            s.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
