/*
 * Creates a Handler on the main Looper, so posted work runs on the UI thread.
 */
package com.soltetec.meta.ui.activity

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler提供者
 *
 * 提供绑定主线程Looper的Handler实例。
 *
 * @return Handler 主线程Handler
 */
internal object MainHandlerProvider : () -> Handler {
    /**
     * Each call builds a new Handler instance.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
