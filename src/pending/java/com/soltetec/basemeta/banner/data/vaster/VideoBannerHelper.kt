/*
 * showDialog runs the caller's block only if RemoteConfig reports video ads enabled for the
 * context.
 */
package com.soltetec.basemeta.banner.data.vaster

import android.content.Context
import app.common.RemoteConfig

class VideoBannerHelper

@Suppress("unused")
fun showDialog(context: Context, block: () -> Unit) {
    // 判断条件是否满足
    val ifShow = RemoteConfig.isVideoAdEnabled(context)

    if (ifShow) {
        // 调用lambda表达式传递的代码块
        block()
    }
}
