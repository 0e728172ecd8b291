package app.view

import android.content.Context

/**
 * 网络离线时，提示用户并返回true
 */
fun isOfflineAndNotify(context: Context): Boolean {
    // Returns true after the toast, so callers can stop in one check.
    if (!util.NetworkUtils.isNetworkAvailable(context)) {
        util.ToastUtils.showToast(context, "网络断开，请检查网络设置")
        return true
    }
    return false
}

/**
 * Static access to the functions above for the callers that name NetworkUtils.
 */
object NetworkUtils {
    @JvmStatic
    fun isOfflineAndNotify(context: Context): Boolean = app.view.isOfflineAndNotify(context)
}
