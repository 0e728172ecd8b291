package request

import app.config2.AppInfo

/**
 * Common values that requests carry: the app's server id, the app version and a fresh
 * timestamp.
 */
object RequestParamsHelper {

    /** The numeric server id of this app (AppInfo.getAppSource), sent as serverId. */
    @JvmStatic
    fun getServiceId(): String = AppInfo.getAppSource()

    @JvmStatic
    fun getAppVersion(): String = AppInfo.getVersionName()

    /** The app type sent with requests (AppInfo.getAppType). */
    @JvmStatic
    fun getAppType(): String = AppInfo.getAppType()

    /** The app code sent as appCode (AppInfo.getAppKey, the value HeaderInterceptor sends). */
    @JvmStatic
    fun getClientType(): String = AppInfo.getAppKey()

    /** The app's package name, sent as the app code of banner requests. */
    @JvmStatic
    fun getPackageName(): String = AppInfo.getPackageName()

    /** Current time in epoch milliseconds, sent as the request timestamp. */
    @JvmStatic
    fun getTimestamp(): Long = System.currentTimeMillis()

    /** The timestamp the paged news requests start from: now, in epoch milliseconds. */
    @JvmStatic
    fun getParams(): Long = getTimestamp()
}
