/*
 * Supplies RetrofitFactory with a ParameterGetter whose methods read device, app and user values
 * from AppInfo each time they are called, so later requests see the current login state.
 * applyParameterGetter builds a fresh getter and registers it. The getter also picks the signing
 * key for each URL, lists the release and debug interceptors, and builds custom headers through
 * the companion's buildCustomHeaders.
 */
package app.security

import android.content.Context
import app.config2.AppInfo
import app.domain2.BuildEnv
import app.net2.DeviceTokenInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.RetrofitFactory
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import com.sina.ggt.sensorsdata.SensorsDataHelper
import okhttp3.Interceptor

/**
 * 网络层初始化
 *
 * 为 RetrofitFactory 配置 ParameterGetter。
 */
class NetworkConfig {

    fun createParameterGetter(): ParameterGetter = ParameterGetterImpl()

    /**
     * Each call registers a new getter, but the getter holds no state, so repeated calls are
     * interchangeable.
     */
    fun applyParameterGetter() {
        RetrofitFactory.setParameterGetter(createParameterGetter())
    }

    private class ParameterGetterImpl : ParameterGetter {
        override fun getContext(): Context = AppInfo.getApplication()
        override fun isDebug(): Boolean = AppInfo.isDebugMode()
        override fun getAppCode(): String = AppInfo.getAppKey()
        override fun getServerId(): String = AppInfo.getAppSource()
        override fun getPhone(): String? = AppInfo.getPhone()
        override fun getAppVersion(): String = AppInfo.getVersionName()
        override fun getMarketType(): String = AppInfo.getChannelId()
        override fun getIMEI(): String = AppInfo.getDeviceIdentifier()
        override fun getIMSI(): String = AppInfo.getSecondaryDeviceId()

        override fun getUUID(): String = AppInfo.getOrCreateUuid()

        /**
         * Recomputed on every call from the same UUID, with the debug flag also passed to
         * RsaUtils.encryptOrEmpty.
         */
        override fun getDeviceNo(): String =
            RsaUtils.encryptOrEmpty(getUUID(), isDebug())

        override fun getToken(): String? = AppInfo.getToken()

        override fun getOAID(): String = AppInfo.getSdkDeviceId()

        override fun getUid(): String? = AppInfo.getUsername()

        override fun getSignKey(): String = AppInfo.getSecretKey()

        override fun getOriginalSignKey(): String = AppInfo.getApiSign()

        /**
         * Any URL containing api.gateway.example/svc/app, the test- host included, uses
         * getSignKey. Every other URL, and a null URL, uses getOriginalSignKey.
         */
        override fun getGateWaySignKey(absoluteUrl: String?): String {
            return if (absoluteUrl != null &&
                (absoluteUrl.contains("test-api.gateway.example/svc/app") ||
                        absoluteUrl.contains("api.gateway.example/svc/app"))
            ) getSignKey() else getOriginalSignKey()
        }

        override fun getDeviceToken(): String = AppInfo.getDeviceToken()

        /**
         * Built fresh on each call, and the list order is the order handed to RetrofitFactory;
         * DeviceTokenInterceptor reads its tokens back through this getter.
         */
        override fun getReleaseInterceptors(): MutableList<Interceptor> =
            mutableListOf(
                DeviceTokenInterceptor(this),
                DomainSwitchInterceptor2(),
                DomainSwitchInterceptor()
            )

        override fun getAppToken(): String = "YOUR_APP_TOKEN"

        /**
         * Delegating means the header values are read again from AppInfo and SensorsDataHelper on
         * every call.
         */
        override fun customHeaders(): Map<String, String>? = NetworkConfig.buildCustomHeaders()

        override fun getUserType(): String = AppInfo.getUserType()

        /**
         * Same as the release list without DeviceTokenInterceptor; UatUrlInterceptor is put first,
         * and only in the new UAT environment.
         */
        override fun getDebugInterceptors(): MutableList<Interceptor> {
            val interceptors = mutableListOf<Interceptor>()
            if (BuildEnv.isNewUatEnv()) {
                interceptors.add(UatUrlInterceptor())
            }
            interceptors.add(DomainSwitchInterceptor2())
            interceptors.add(DomainSwitchInterceptor())
            return interceptors
        }
    }

    companion object {
        /**
         * Always returns these three keys; a null anonymous id or username becomes an empty
         * string, while the oaid is passed through unchanged.
         */
        fun buildCustomHeaders(): Map<String, String> {
            val oaid = AppInfo.getSdkDeviceId()
            val anonymousId = SensorsDataHelper.getAnonymousId(AppInfo.getApplication()) ?: ""
            val uid = AppInfo.getUser().username ?: ""
            return mapOf(
                "oaid" to oaid,
                "anonymousId" to anonymousId,
                "username" to uid
            )
        }
    }
}
