package com.soltetec.jupiter.shadows

import android.os.Handler
import android.os.Looper
import com.xinstall.XInstall
import com.xinstall.listener.XInstallAdapter
import com.xinstall.model.XAppData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Robolectric shadow for the XInstall SDK: getInstallParam answers on the main thread with the install data a test
 * sets in [data], as the SDK does once its server matched the install link; unset, it answers like a device whose
 * install matched no link (no channel, no extra data).
 *
 * Use: `@Config(shadows = [ShadowXInstall::class], instrumentedPackages = ["com.xinstall", ...])`.
 */
@Implements(XInstall::class)
class ShadowXInstall {
    companion object {
        var data: XAppData? = null

        @Resetter @JvmStatic
        fun reset() {
            data = null
        }

        @Implementation @JvmStatic
        fun getInstallParam(adapter: XInstallAdapter?) {
            if (adapter == null) return
            val answer = data ?: XAppData(null, null)
            Handler(Looper.getMainLooper()).post { adapter.onInstall(answer) }
        }
    }
}
