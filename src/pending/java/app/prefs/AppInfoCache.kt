package app.prefs

import android.text.TextUtils
import app.prefs2.LaunchPrefs

class AppInfoCache {

    companion object {
        @JvmStatic
        var cachedValue: String = LaunchPrefs.loadAppInfo()
            private set
    }

    // Keeps the previous value when the freshly loaded one is empty
    fun refresh() {
        val new = LaunchPrefs.loadAppInfo()
        if (!TextUtils.isEmpty(new)) {
            cachedValue = new
        }
    }

}
