/*
 * Sends device and account details to the user service along with a push token, attaching a
 * per-install identifier. The identifier is generated once, cached in a preferences store and
 * reused by every later report.
 */
package app.me

import android.os.Build
import android.text.TextUtils
import app.config2.AppInfo
import app.domain.ApiServices
import app.kvstore.PrefsStore
import java.util.UUID

class DeviceInfoReporter {

    /**
     * Returns the stored identifier. On first use it builds one from a random UUID with its dashes
     * removed, appends the current nanoTime, and saves the result so later calls return the same
     * value.
     */
    private fun getDeviceUuid(): String {
        var deviceUuid = PrefsStore("com.nortevio.silve").getString("UUID", "")
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = UUID.randomUUID().toString()
            deviceUuid = deviceUuid.replace("-", "")
            deviceUuid += System.nanoTime()
            PrefsStore("com.nortevio.silve").putString("UUID", deviceUuid)
        }
        return deviceUuid
    }

    /**
     * Builds the request with values read at call time and subscribes with empty handlers, so the
     * response and any error are dropped. The caller gets no result back.
     */
    fun reportDeviceInfo(pushToken: String?,thirdPartyId:String?) {
        ApiServices.userCoreService.savePushToken(
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.RELEASE,
            getDeviceUuid(),
            AppInfo.getToken()?:"",
            AppInfo.getUserType(),
            pushToken,
            AppInfo.getAppKeyForLogin(),
            AppInfo.getAppSource(),
            AppInfo.getVersionName(),
            AppInfo.getDeviceIdentifier(),
            thirdPartyId,
            AppInfo.getSdkDeviceId()
        ).subscribe({}, {})
    }
}
