package app.util4;

import android.os.Build;
import android.os.Environment;

/**
 * Storage model of the device.
 */
public class StorageUtils {

    /**
     * Whether the app runs under scoped storage (Android 10+ without the legacy opt-out), where
     * media files must be reached through their content paths.
     */
    public static boolean isScopedStorage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        return !Environment.isExternalStorageLegacy();
    }
}
