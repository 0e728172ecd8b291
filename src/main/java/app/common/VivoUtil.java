package app.common;

import android.text.TextUtils;

public class VivoUtil {

    /**
     * Any non-empty value of the property counts as a Vivo device.
     */
    public static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    // Always returns an empty value, so isVivo() is always false.
    public static String getSystemProperty(String name) {
        return "";
    }
}
