/*
 * Masks every standalone run of exactly 11 digits, keeping the first three and last four digits
 * with **** between. Distinct runs are collected into a map first and then replaced wherever they
 * stand as a whole run, so longer digit runs that contain the same digits are left intact.
 */
package app.quote.util2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneMasker {

    /**
     * 将字符串中的11位手机号码替换为打码格式（前3后4中间****）。
     *
     * @param text 可能包含手机号的字符串
     * @return 替换后的字符串
     */
    public static String maskPhoneNumbers(String text) {
        try {
            // Text shorter than 11 characters cannot hold such a run, so it is returned as is;
            // null is returned as null.
            if (text == null || text.length() < 11) {
                return text;
            }
            // (\d+) matches maximal digit runs, so a run of 12 digits never counts as 11.
            Pattern pattern = Pattern.compile("(\\d+)");
            Matcher matcher = pattern.matcher(text);
            Map<String, String> replacements = new HashMap<>();

            while (matcher.find()) {
                String matched = matcher.group();
                if (matched != null && matched.length() == 11) {
                    String first3 = matched.substring(0, 3);
                    String last4 = matched.substring(7);
                    String masked = first3 + "****" + last4;
                    // The map keeps one entry per distinct number, so 12345678901 maps to
                    // 123****8901 once, however often it appears.
                    replacements.put(matched, masked);
                }
            }

            // 遍历替换
            for (Map.Entry<String, String> entry : replacements.entrySet()) {
                String before = entry.getKey();
                String after = entry.getValue();
                // The lookarounds stop a match inside a longer digit run, and quote and
                // quoteReplacement keep the digits and the masked text literal.
                text = text.replaceAll("(?<!\\d)" + Pattern.quote(before) + "(?!\\d)", Matcher.quoteReplacement(after));
            }
        } catch (Exception e) {
        }
        // If anything throws, the text is returned with the replacements already made.
        return text;
    }
}
