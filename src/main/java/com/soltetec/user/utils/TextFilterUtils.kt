/*
 * Strips user input down to ASCII letters, digits, underscores and CJK characters in U+4E00–U+9FA5
 * by concatenating every regex match in order.
 */
package com.soltetec.user.utils

import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class TextFilterUtils {
    /**
     * 过滤用户输入的非法字符
     */
    companion object {
        @Throws(PatternSyntaxException::class)
        fun filterValidChars(str: String): String {
            val pattern: Pattern = Pattern.compile("[a-zA-Z0-9_\u4E00-\u9FA5]")  //正则表达式
            val matcher: Matcher = pattern.matcher(str)
            val buffer = StringBuffer()
            // For example "a b-中!" becomes "ab中". Input with no allowed characters returns an
            // empty string.
            while (matcher.find()) {
                buffer.append(matcher.group())
            }
            return buffer.toString().trim()
        }
    }
}
