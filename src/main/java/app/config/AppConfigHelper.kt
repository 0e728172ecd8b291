package app.config

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.keys.SignParam
import app.share2.ShareHandler
import com.lorneza.data.Stock
import java.util.Objects

object AppConfigHelper {

    private var config: AppConfig? = null


    private var debugMode = false

    @JvmStatic
    fun setConfig(config: AppConfig,debugMode :Boolean) {
        this.config = config
        this.debugMode = debugMode
    }

    /** The debug flag passed to [setConfig] (false until it has run). */
    @JvmStatic
    fun isDebugMode(): Boolean = debugMode

    /** Whether setConfig has run, so the config-backed getters below can be read. */
    @JvmStatic
    val isConfigured: Boolean
        get() = config != null

    /**
     * Every config-backed getter goes through here and throws NullPointerException until setConfig
     * has been called.
     */
    private val configInstance: AppConfig
        get() {
            val actual = config
            Objects.requireNonNull(actual, "=========>App config is null")
            return actual!!
        }

    @JvmStatic
    val appCode: String
        get() = configInstance.appCode


    @JvmStatic
    val headers: HashMap<String, String>
        get() = configInstance.headers


    /**
     * This throws if userInfo has no shareInfo. A null user id becomes an empty string.
     */
    @JvmStatic
    val userId: String
        get() = userInfoConfig.getShareInfo().getToken() ?: ""

    val speechCredentials: String
        get() = configInstance.speechCredentials

    @JvmStatic
    val customHeaders: Map<String, String>
        get() = configInstance.customHeaders()


    val isTestMode: Boolean
        get() = configInstance.isTestMode


    @JvmStatic
    val isDebug: Boolean
        get() = configInstance.isDebug


    fun isStockSupported(stock: Stock): Boolean {
        return configInstance.isStockSupported(stock)
    }

    @JvmStatic
    val signParams: Map<SignParam, String>?
        get() = configInstance.signParams


    val language: String
        get() = configInstance.language

    @JvmStatic
    val isLoggedIn: Boolean
        get() = configInstance.isLoggedIn

    /**
     * This reads ConfigHolder rather than the config, so it does not depend on setConfig having
     * run.
     */
    val isPrivacyAccepted: Boolean
        get() = ConfigHolder.isCustomized()


    @JvmStatic
    val baseUrl2: String
        get() = configInstance.appCode


    @JvmStatic
    val deviceToken: String
        get() = configInstance.deviceToken


    @JvmStatic
    fun getGateWaySignKey(requestUrl: String?): String {
        return configInstance.getGateWaySignKey(requestUrl)
    }



    @JvmStatic
    val imei: String
        get() = configInstance.IMEI

    @JvmStatic
    val imsi: String
        get() = configInstance.IMSI

    @JvmStatic
    val oaid: String
        get() = configInstance.OAID


    @JvmStatic
    val serverId: String
        get() = configInstance.serverId

    @JvmStatic
    val originalSignKey: String
        get() = configInstance.originalSignKey

    @JvmStatic
    val signKey: String
        get() = configInstance.signKey


    @JvmStatic
    val uuid: String
        get() = configInstance.UUID



    /** Baidu speech recognition credentials, "appid,key,secret" (see AppConfig.configVersion). */
    @JvmStatic
    fun getConfigVersion(): String = configInstance.configVersion

    @JvmStatic
    val userName: String
        get() = userInfoConfig.getShareInfo().getUsername() ?: ""

    @JvmStatic
    val userUnionId: String
        get() = userInfoConfig.getShareInfo().getUnionId() ?: ""

    /**
     * Unlike name and union id, the md5 phone is passed through and may be null.
     */
    @JvmStatic
    val userMd5Phone: String?
        get() = userInfoConfig.getShareInfo().getMd5Phone()


    @JvmStatic
    val appVersion: String
        get() = configInstance.appVersion

    /**
     * This is the same object as application and throws before setConfig.
     */
    @JvmStatic
    val context: Context
        get() = application


    @JvmStatic
    val application: Application
        get() = configInstance.application


    @JvmStatic
    fun getDeviceId(): String? {
        return configInstance.deviceId
    }

    /**     * @return Whether the device is logged-in  */
    @JvmStatic
    val hasUserToken: Boolean
        get() = !TextUtils.isEmpty(userInfoConfig.getShareInfo().getToken())

    /** The same, in the call form most callers write. */
    @JvmStatic
    fun hasUserToken(): Boolean = hasUserToken

    /**     * 首次访问时读取并缓存     */
    @JvmStatic
    val appVersionCached: String
        get() = appVersionLazy.value
    /**
     * This is read on first access and then kept, even if setConfig later supplies a different
     * config.
     */
    private val appVersionLazy = lazy { configInstance.appVersion }

    /**     * 渠道id，首次访问时读取并缓存     */
    @JvmStatic
    val channelIdCached: String
        get() = channelIdLazy.value

    /**
     * This is cached on first access, so a later setConfig does not change the returned channel
     * id.
     */
    private val channelIdLazy = lazy {configInstance.channelId}


    @JvmStatic
    val userType: Int
        get() = userInfoConfig.getShareInfo().getShareType()

    /**
     * The user record the app configuration hands out. Its ShareInfo getters carry the user's
     * fields (see app.module.UserServiceImpl.UserInfoProvider): token (userId), union id
     * (userUnionId), md5 phone (userMd5Phone), user name, and getShareType the user type.
     */
    val userInfoConfig: ShareHandler
        get() = configInstance.userInfo
}
