/*
 * Reads telephony identifiers when READ_PHONE_STATE is granted, and never throws. Both methods use
 * the same check: the passed context's package manager tests the permission for the package of
 * AppInfo.getApplication3().
 */
package app.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import app.config2.AppInfo

/**
 * Reads telephony identifiers when READ_PHONE_STATE is granted; returns an empty string otherwise
 * or on any failure.
 */
object DeviceInfoProvider {

    /**
     * A null deviceId or a caught exception also gives an empty string.
     */
    fun getDeviceId2(context: Context): String =
        try {
            if (context.packageManager.checkPermission(
                    Manifest.permission.READ_PHONE_STATE,
                    AppInfo.getApplication3().packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val airtel = AppInfo.getApplication3()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                airtel.deviceId ?: ""
            } else ""
        } catch (e: Exception) {
            ""
        }

    /**
     * Mirrors getDeviceId2 but reads subscriberId.
     */
    fun getSubscriberId2(context: Context): String =
        try {
            if (context.packageManager.checkPermission(
                    Manifest.permission.READ_PHONE_STATE,
                    AppInfo.getApplication3().packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val airtel = AppInfo.getApplication3()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                airtel.subscriberId ?: ""
            } else ""
        } catch (e: Exception) {
            ""
        }
}
