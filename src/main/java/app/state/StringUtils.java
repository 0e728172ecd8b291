/*
 * isEmpty counts null or zero length as empty; isBlank strips every regex \s character, so " \t"
 * is blank.
 */
package app.state;

import androidx.annotation.Nullable;

public class StringUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }
    public static boolean isBlank(String str){
        return str.replaceAll("\\s","").length() == 0;
    }
}
