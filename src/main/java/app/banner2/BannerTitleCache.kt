/*
 * restore stores startFunctionTimerAlt's result only when empty; save passes it with the title to
 * finishEventTitle and clears it, so each value finishes once.
 */
package app.banner2

import android.text.TextUtils
import app.service.ServiceHolder

class BannerTitleCache(private val title: String) {

    var cachedValue = ""

    fun save() {
        if (TextUtils.isEmpty(cachedValue).not()) {
            ServiceHolder.getSensorService()?.finishEventTitle(cachedValue, title)
            cachedValue = ""
        }
    }

    fun restore() {
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = ServiceHolder.getSensorService()?.startFunctionTimerAlt(title) ?: ""
        }
    }
}
