/*
 * Lenient conversions from any object's toString() to numbers. Each returns a default on null or
 * unparsable text instead of throwing.
 */
package app.util4;

public class NumberParser {
    public static double toDouble(Object obj) {
        return toDoubleWithDefault(obj, 0);
    }

    public static double toDoubleWithDefault(Object obj, int defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        try {
            // Input is trimmed first, so " 3.5 " gives 3.5, while "abc" or "" fall into the catch
            // and return the default.
            return Double.parseDouble(obj.toString().trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int toInt(Object obj) {
        return toIntWithDefault(obj, 0);
    }

    public static int toIntWithDefault(Object obj, int defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        try {
            String str = obj.toString().trim();
            // Everything from the last dot on is dropped, truncating toward zero: "12.9" gives 12
            // and "-0.5" gives 0. "1.2.3" leaves "1.2", which fails to parse and returns the
            // default.
            if (str.contains(".")) {
                str = str.substring(0, str.lastIndexOf("."));
                return Integer.parseInt(str);
            }
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long toLong(Object obj) {
        return toLongWithDefault(obj, 0L);
    }

    public static long toLongWithDefault(Object obj, long defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        try {
            String str = obj.toString().trim();
            if (str.contains(".")) {
                // Same truncation as toIntWithDefault; text beyond long range throws and yields
                // the default.
                return Long.parseLong(str.substring(0, str.lastIndexOf(".")));
            }
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String toStringSafe(Object obj) {
        String str = "";
        try {
            // A null obj throws NullPointerException here, which the catch turns into "".
            return obj.toString();
        } catch (Exception e) {
            return str;
        }
    }
}
