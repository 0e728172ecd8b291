/*
 * Keeps the device OAID in memory and registers it as the "oaid" super property with
 * SensorsTracker. The cache fills from AppLaunchInfo when the companion is first used. refreshOaid
 * clears it when there is no privacy version; otherwise it uses the stored id or fetches one
 * through OaidFetcher.
 */
package device.oaid

import android.text.TextUtils
import app.cache2.AppLaunchInfo
import app.config2.AppInfo
import app.security.SensorsTracker

class OaidManager {

    companion object {

        private var oaidCache: String = fetchOaid()

        val oaid: String
            get() = oaidCache

        private fun fetchOaid(): String {
            val oaid = AppLaunchInfo.oaid.orEmpty()
            saveOaid(oaid)
            return oaid
        }

        private fun saveOaid(oaid: String?) {
            // TextUtils.isEmpty is also true for null, so a missing or empty id is never
            // registered, and the !! only runs on a non-empty value.
            if (!TextUtils.isEmpty(oaid)) {
                SensorsTracker.registerSuperProperty("oaid", oaid!!)
            }
        }

    }

    fun refreshOaid() {
        val appLaunchInfo = AppLaunchInfo
        if (!appLaunchInfo.hasPrivacyVersion()) {
            oaidCache = ""
            return
        }
        val oaid = appLaunchInfo.oaid.orEmpty()
        if (!TextUtils.isEmpty(oaid)) {
            oaidCache = oaid
            saveOaid(oaid)
        } else {
            // The callback updates the cache and the tracker, then stores the id in AppLaunchInfo
            // so the next refresh can use it directly.
            OaidFetcher {
                oaidCache = it
                saveOaid(it)
                AppLaunchInfo.oaid = it
            }.fetch(AppInfo.application)
        }
    }
}
