/*
 * Gives the HTTP provider library the app identity, device identifiers, current user values,
 * signing keys and interceptor lists. Nearly all of these are read from AppConfigHelper on each
 * call rather than cached here. The release and debug interceptor lists are built anew on every
 * call, and both end with the two domain-switch interceptors in the same order.
 */
package app.crypto

import android.content.Context
import app.config.AppConfigHelper
import app.net2.DeviceTokenInterceptor
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor
import com.soltetec.brilador.DomainSwitchInterceptor2
import com.sina.ggt.httpprovider.ParameterGetter
import okhttp3.Interceptor

class HttpParameterGetter : ParameterGetter {
    override fun getAppCode(): String = AppConfigHelper.appCode

    override fun getAppVersion(): String = AppConfigHelper.appVersion

    /**
     * A fixed literal, unlike the other values here, which come from AppConfigHelper.
     */
    override fun getAppToken(): String = "YOUR_APP_TOKEN"

    override fun getGateWaySignKey(originKey: String?): String {
        return AppConfigHelper.getGateWaySignKey(originKey)
    }

    override fun getContext(): Context {
        return AppConfigHelper.context
    }

    override fun getMarketType(): String = AppConfigHelper.channelIdCached

    override fun isDebug(): Boolean = AppConfigHelper.isDebugMode()

    override fun getDeviceNo(): String {
        // The device number is uuid passed through RsaUtils.encryptSafely, which also receives the
        // debug flag; getUUID instead returns AppConfigHelper.uuid directly.
        return RsaUtils.encryptSafely(uuid, AppConfigHelper.isDebugMode())
    }

    override fun getIMEI(): String = AppConfigHelper.imei

    override fun getOAID(): String = AppConfigHelper.oaid

    override fun getIMSI(): String = AppConfigHelper.imsi

    override fun getUUID(): String {
        return AppConfigHelper.uuid
    }

    /**
     * The token reported here is the stored user id and may be null.
     */
    override fun getToken(): String? = AppConfigHelper.userId

    override fun getDeviceToken(): String = AppConfigHelper.deviceToken

    override fun getPhone(): String? {
        return AppConfigHelper.userName
    }

    override fun getUid(): String? {
        return AppConfigHelper.userUnionId
    }

    /**
     * The user type is held as a non-string value and is sent in its toString form.
     */
    override fun getUserType(): String = AppConfigHelper.userType.toString()

    override fun getSignKey(): String = AppConfigHelper.signKey

    override fun getOriginalSignKey(): String = AppConfigHelper.originalSignKey

    override fun getServerId(): String = AppConfigHelper.serverId
    override fun customHeaders(): Map<String, String> = AppConfigHelper.customHeaders

    /**
     * DeviceTokenInterceptor takes this getter as a constructor argument, and it appears only in
     * the release list.
     */
    override fun getReleaseInterceptors(): MutableList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()
        interceptors.add(DeviceTokenInterceptor(this))
        interceptors.add(DomainSwitchInterceptor2())
        interceptors.add(DomainSwitchInterceptor())
        return interceptors
    }

    /**
     * Apart from the optional UatUrlInterceptor, this list matches the release list without
     * DeviceTokenInterceptor.
     */
    override fun getDebugInterceptors(): MutableList<Interceptor> {
        val interceptors = mutableListOf<Interceptor>()
        // UatUrlInterceptor is added only if logged in when this list is built.
        if (AppConfigHelper.isLoggedIn) {
            interceptors.add(UatUrlInterceptor())
        }
        interceptors.add(DomainSwitchInterceptor2())
        interceptors.add(DomainSwitchInterceptor())


        return interceptors
    }

}
