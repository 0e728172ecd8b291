package com.belromex.jf_api.provider

import android.app.Application
import androidx.annotation.WorkerThread
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Implementations are looked up by route through getProvider rather than constructed directly.
 */
interface BaseSdkProvider : IProvider {
    fun getApplication(): Application
    fun trackEvent(event: String, params: Map<String, Any>?)

    fun isLogin(): Boolean
    fun getToken(): String?

    @WorkerThread
    fun onResponse(response: Response?)

    fun resolveUrl(url: String?): String
    fun getDeviceId(): String
    fun getInterceptors(): List<Interceptor>?

    val isDebug: Boolean
    val platformId: Int
    val environment: Int
    val serverId: Long
    val appVersion: String
    val channelName: String

    val versionCode: Int

    /**
     * The host's theme colour as a colour string for Color.parseColor (e.g. dialog buttons). The
     * host sets none: an empty string does not parse, so callers keep their layout colour.
     */
    fun getThemeColor(): String = ""

    companion object {
        fun getProvider(): BaseSdkProvider {
            // Resolved by route path on each call; the cast throws if no provider is registered
            // under this path.
            return ARouter.getInstance().build("/baseModule/provider/baseSdkProvider").navigation() as BaseSdkProvider
        }
    }
}
