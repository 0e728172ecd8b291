package device.oaid

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.sensorsdata.analytics.android.advert.oaid.SAOaidHelper

/**
 * Fetches the device OAID once, off the main thread (the id providers may block), and hands a
 * non-empty id to [onOaid] on the main thread. When no id can be had, the callback is not called,
 * so callers keep their cached value.
 */
class OaidFetcher(private val onOaid: (String) -> Unit) {

    fun fetch(context: Context?) {
        val appContext = context?.applicationContext ?: context ?: return
        Thread({
            val oaid = try {
                SAOaidHelper.getOAID(appContext)
            } catch (e: Throwable) {
                null
            }
            if (!TextUtils.isEmpty(oaid)) {
                Handler(Looper.getMainLooper()).post { onOaid(oaid!!) }
            }
        }, "oaid-fetcher").start()
    }
}
