/*
 * Shows a toast saying the network is not connected when no network is available, and otherwise
 * says the video failed to load.
 */
package app.common3

import android.content.Context
import app.common.ToastUtil
import util.NetworkUtils

fun showLoadFailure(context: Context) {
    val msg = if (!NetworkUtils.isNetworkAvailable(context)) {
        "网络未连接，请检查网络设置"
    } else {
        "视频加载失败，请重试"
    }
    ToastUtil.showToast(msg)
}
