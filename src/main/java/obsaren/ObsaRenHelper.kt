/*
 * Decides whether to pull a newer hot-fix patch through SophixManager, after first reporting any
 * patch error code left in preferences. loadPatchIfNeeded compares a remote "app-patch" version
 * string with the installed app version and the locally stored patch version. It queries only when
 * the app versions match and the remote patch is newer. A daily timestamp and a retry counter,
 * both kept in the "key_sophix_filename" preferences, limit repeat queries on the same day.
 */
package obsaren

import android.content.Context
import android.text.format.DateUtils
import app.common.RemoteConfig
import com.nortevio.logutil.AppLog
import com.soltetec.jupiter.SophixStubApplication
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.taobao.sophix.SophixManager
import util.ActivityStackUtils
import util.NetworkUtils
import util.SharedPrefsUtils

class ObsaRenHelper {
    private val firstTimeKey: String = "key_first_time"
    private val versionSeparator = "-"
    private val maxRetryCount = 5

    fun loadPatchIfNeeded(context: Context) {
        reportPatchError(context)
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)
        if (!networkAvailable) return

        val obsaRenVersion = RemoteConfig.getObsaRenVersion(context)

        // For "5.2.0-3" the app part "5.2.0" becomes 520 and the patch part "3" becomes 3; a bare
        // "5.2.0" gives patch 0.
        val onlineAppVersion = parseVersionInt(parseAppVersion(obsaRenVersion).replace(".", ""))
        val onlinePatchVersion = parseVersionInt(parsePatchVersion(obsaRenVersion))

        val localAppVersion =
            parseVersionInt(ActivityStackUtils.getAppVersion(context).replace(".", ""))
        val localPatchVersion = getLocalPatchVersion(context)

        AppLog.verbose(
            "-------sophix",
            "onlineAppVersion=$onlineAppVersion,onlinePatchVersion=$onlinePatchVersion," +
                    "localAppVersion=$localAppVersion,localPatchVersion=$localPatchVersion"
        )

        // Zero means the remote value was missing or not numeric, so no comparison is made.
        if (onlineAppVersion == 0 || onlinePatchVersion == 0) {
            return
        }

        //App版本相同且在线补丁版本大于本地补丁版本时从服务端拉取补丁
        if (onlineAppVersion == localAppVersion && onlinePatchVersion > localPatchVersion) {
            val retryCount = getRetryCount(context)
            val isChecked = wasCheckedToday(context)

            //当天已拉取过时，重试次数未达上限才再次拉取
            if (isChecked && retryCount < maxRetryCount) {
                SophixManager.getInstance().queryAndLoadNewPatch()
                "queryAndLoadNewPatch retryCount=$retryCount"
                SophixStubApplication.saveRetryCount(context, retryCount + 1)
            } else if (!isChecked) {
                SophixManager.getInstance().queryAndLoadNewPatch()
                SophixStubApplication.saveRetryCount(context, 0)
            }

            // This runs even when no query was made, so the day stays marked.
            markCheckedToday(context)
        }
    }


    private fun markCheckedToday(context: Context) {
        SharedPrefsUtils.putPreference(
            context,
            "key_sophix_filename",
            firstTimeKey,
            System.currentTimeMillis()
        )
    }

    private fun wasCheckedToday(context: Context): Boolean {
        return try {
            // A non-Long stored value falls back to the current time and so counts as today; an
            // exception counts as not checked, which leads to a fresh query.
            val lastCheckedTime = (SharedPrefsUtils.getPreference(
                context,
                "key_sophix_filename",
                firstTimeKey,
                System.currentTimeMillis()
            ) as? Long) ?: System.currentTimeMillis()

            DateUtils.isToday(lastCheckedTime)
        } catch (e: Exception) {
            false
        }
    }

    private fun getRetryCount(context: Context): Int {
        return (SharedPrefsUtils.getPreference(
            context,
            "key_sophix_filename",
            "key_retry_count",
            0
        ) as? Int) ?: 0
    }

    fun parseVersionInt(version: String?): Int = parseIntOrZero(version)

    fun parseIntOrZero(value: String?): Int {
        // The literal text "null" is treated as missing; non-numeric or out-of-range text such as
        // "99999999999" also yields 0 through toIntOrNull.
        if (value == "null" || value.isNullOrEmpty()) {
            return 0
        }
        return value.toIntOrNull() ?: 0
    }

    private fun parseAppVersion(version: String?): String {
        val versionArray = version?.split(versionSeparator)
        if (versionArray.isNullOrEmpty()) {
            return ""
        }

        return versionArray[0]
    }

    private fun parsePatchVersion(version: String?): String {
        val versionArray = version?.split(versionSeparator)
        if (versionArray.isNullOrEmpty()) {
            return ""
        }

        // Without a "-" there is no second element, so the patch part is "".
        return versionArray.getOrNull(1) ?: ""
    }

    /**
     * 获取本地补丁版本
     */
    fun getLocalPatchVersion(context: Context): Int {
        return (SharedPrefsUtils.getPreference(
            context,
            "key_sophix_filename",
            "key_sophix_version",
            0
        ) as? Int) ?: 0
    }

    private fun getPatchErrorCode(context: Context): Int {
        return (SharedPrefsUtils.getPreference(
            context,
            "key_sophix_filename",
            "key_patch_error_code",
            0
        ) as? Int) ?: 0
    }

    fun reportPatchError(context: Context) {
        val errorCode = getPatchErrorCode(context)
        // Zero means no error is stored; a nonzero code is tracked as a "sophix_patch" event and
        // then cleared through savePatchErrorCode(context, 0).
        if (errorCode == 0) return

        SensorsDataHelper.SensorsDataBuilder("sophix_patch")
            .withParam("code", errorCode)
            .track()

        SophixStubApplication.savePatchErrorCode(
            context,
            0
        )
    }

}
