package app.crypto

import android.content.Context
import app.config.AppConfigHelper
import app.net2.DeviceTokenInterceptor
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.sina.ggt.httpprovider.ParameterGetter
import okhttp3.Interceptor

/**
 * Most values are read from AppConfigHelper on each call, not cached here.
 */
class HttpParameterGetter : ParameterGetter {
    override fun getAppCode(): String = AppConfigHelper.getBaseUrl()

    override fun getAppVersion(): String = AppConfigHelper.getAppVersion2()

    override fun getAppToken(): String = "YOUR_APP_TOKEN"

    override fun getGateWaySignKey(originKey: String?): String {
        return AppConfigHelper.getGateWaySignKey2(originKey)
    }

    override fun getContext(): Context {
        return AppConfigHelper.getContext()
    }

    override fun getMarketType(): String = AppConfigHelper.getChannelIdCached()

    override fun isDebug(): Boolean = AppConfigHelper.isDebugMode()

    override fun getDeviceNo(): String {
        // Device number is uuid passed through RsaUtils.encryptSafely, with the debug flag as
        // second argument.
        return RsaUtils.encryptSafely(uuid, AppConfigHelper.isDebugMode())
    }

    override fun getIMEI(): String = AppConfigHelper.getIMEI2()

    override fun getOAID(): String = AppConfigHelper.getOAID2()

    override fun getIMSI(): String = AppConfigHelper.getIMSI2()

    override fun getUUID(): String {
        return AppConfigHelper.getUUID2()
    }

    override fun getToken(): String? = AppConfigHelper.userId

    override fun getDeviceToken(): String = AppConfigHelper.getDeviceToken2()

    override fun getPhone(): String? {
        return AppConfigHelper.userName
    }

    override fun getUid(): String? {
        return AppConfigHelper.userAvatar
    }

    override fun getUserType(): String = AppConfigHelper.getUserType().toString()

    override fun getSignKey(): String = AppConfigHelper.getSignKey2()

    override fun getOriginalSignKey(): String = AppConfigHelper.getOriginalSignKey2()

    override fun getServerId(): String = AppConfigHelper.getServerId2()
    override fun customHeaders(): Map<String, String> = AppConfigHelper.getCustomHeaders()

    override fun getReleaseInterceptors(): MutableList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()
        // DeviceTokenInterceptor receives this getter, so it reads values through these same
        // methods.
        interceptors.add(DeviceTokenInterceptor(this))
        interceptors.add(DomainSwitchInterceptor2())
        interceptors.add(DomainSwitchInterceptor())
        return interceptors
    }

    override fun getDebugInterceptors(): MutableList<Interceptor> {
        val interceptors = mutableListOf<Interceptor>()
        // UatUrlInterceptor is added only if logged in when this list is built.
        if (AppConfigHelper.isLogin()) {
            interceptors.add(UatUrlInterceptor())
        }
        // Same two domain switch interceptors and order as release; debug lacks
        // DeviceTokenInterceptor.
        interceptors.add(DomainSwitchInterceptor2())
        interceptors.add(DomainSwitchInterceptor())


        return interceptors
    }

}
