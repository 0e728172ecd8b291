package com.soltetec.jupiter.arouter

import android.app.Application
import android.content.Context
import app.config2.AppInfo
import app.security.NetworkConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.belromex.jf_api.provider.BaseSdkProvider
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's BaseSdkProvider, found by ApiClient through BaseSdkProvider.getProvider(); the route
 * providers of the modules (e.g. SimpleListRouterServiceImpl) extend it. Every value comes from AppInfo
 * and the network config the app's other clients use.
 */
@Route(path = "/baseModule/provider/baseSdkProvider")
open class SdkProviderImpl : BaseSdkProvider {

    override fun init(context: Context?) {
    }

    override fun getApplication(): Application = AppInfo.getApplication()

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        SensorsBaseEvent.onEvent(event, params ?: emptyMap())
    }

    override fun isLogin(): Boolean = AppInfo.isLoggedIn()

    override fun getToken(): String? = AppInfo.getToken()

    // No response hook exists in the app: nothing to do here.
    override fun onResponse(response: Response?) {
    }

    /**
     * Key that prefixes the signature input: requests marked "newSign" use the new sign key, all others
     * the original one (as NetworkConfig's getSignKey / getOriginalSignKey).
     */
    override fun resolveUrl(url: String?): String =
        if ("newSign" == url) AppInfo.getSecretKey() else AppInfo.getApiSign()

    override fun getDeviceId(): String = AppInfo.resolveDeviceId()

    /** The interceptor chain the app's RetrofitFactory gets for the current build. */
    override fun getInterceptors(): List<Interceptor>? {
        val getter = NetworkConfig().createParameterGetter()
        return if (isDebug) getter.debugInterceptors else getter.releaseInterceptors
    }

    override val isDebug: Boolean get() = AppInfo.isDebugMode()

    // No platform id is defined in the app.
    override val platformId: Int get() = 0

    // No numeric environment code is defined in the app.
    override val environment: Int get() = 0

    override val serverId: Long get() = AppInfo.getAppSource().toLong()

    override val appVersion: String get() = AppInfo.getVersionName()

    override val channelName: String get() = AppInfo.getChannelId()

    override val versionCode: Int get() = AppInfo.versionCode
}
