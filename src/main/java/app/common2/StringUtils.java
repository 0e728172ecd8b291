package app.common2;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 为字符串添加缩进
     * @param eInfo 需要添加缩进的字符串
     * @return 添加缩进后的字符串
     */
    public static String indent(String eInfo) {
        // Prefixes seven spaces. A null argument makes concat throw NullPointerException.
        return  "       ".concat(eInfo);
    }

    /**
     * 如果字符串为空，则返回默认值（双横线）
     * @param value 需要检查的字符串
     * @return 如果字符串为空返回双横线，否则返回原字符串
     */
    public synchronized static String defaultIfEmpty(String value) {
        // null and "" both map to "--". Whitespace-only strings are returned unchanged.
        return TextUtils.isEmpty(value) ? "--" : value;
    }

}
