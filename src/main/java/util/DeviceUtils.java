/*
 * Returns a device identifier, trying the telephony device ID first and falling back to the
 * Android ID.
 */
package util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtils {

    public static String getDeviceId3(Context context) {
        String deviceId = null;
        try {
            // Exceptions here, such as a SecurityException when phone-state permission is missing,
            // are swallowed so that the fallback still runs.
            deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception ex) {
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }
}
