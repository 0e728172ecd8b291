/*
 * Runs the given block only when RemoteConfig reports video ads enabled for the context; otherwise
 * it does nothing.
 */
@file:JvmName("VideoBannerHelperKt")

package com.soltetec.base.banner.data.vaster

import android.content.Context
import app.common.RemoteConfig

fun showDialog(context: Context, block: () -> Unit) {
    if (RemoteConfig.isVideoAdEnabled(context)) {
        block()
    }
}
