/*
 * Substitutes -- for a null or empty string and returns any other string unchanged.
 */
package app.quote.util2;

import android.text.TextUtils;

public class PlaceholderUtils {

    public static synchronized String dashIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? "--" : str;
    }
}
