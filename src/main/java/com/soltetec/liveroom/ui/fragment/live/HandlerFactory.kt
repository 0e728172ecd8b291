/*
 * Creates a new Handler on each call, tied to the calling thread's Looper.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.Handler

private object HandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler()
    }
}
