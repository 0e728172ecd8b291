package app.quote.util

import android.content.Context
import util.NetworkUtils
import util.ToastUtils

fun showServiceUnavailable(context: Context) {
    ToastUtils.showToast(context, "暂时无法提供此服务,请重试")
}

/**
 * When offline, this shows the toast and returns true, so callers can return early.
 */
fun showNetworkErrorIfOffline(context: Context): Boolean {
    return if (!NetworkUtils.isNetworkAvailable(context)) {
        ToastUtils.showToast(context, "网络断开，请检查网络设置")
        true
    } else {
        false
    }
}

/**
 * Object form of the two toasts above, for callers that write NetworkToasts.x(...) (Kotlin and Java).
 */
object NetworkToasts {
    @JvmStatic
    fun showServiceUnavailable(context: Context) = app.quote.util.showServiceUnavailable(context)

    @JvmStatic
    fun showNetworkErrorIfOffline(context: Context): Boolean = app.quote.util.showNetworkErrorIfOffline(context)
}
