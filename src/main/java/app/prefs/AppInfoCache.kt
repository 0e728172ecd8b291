package app.prefs

import android.text.TextUtils
import app.config2.AppInfo

class AppInfoCache {

    companion object {
        @JvmStatic
        var cachedValue: String = AppInfo.getOrCreateUuid()
            private set
    }

    // Keeps the previous value when the freshly loaded one is empty
    fun refresh() {
        val new = AppInfo.getOrCreateUuid()
        if (!TextUtils.isEmpty(new)) {
            cachedValue = new
        }
    }

}
