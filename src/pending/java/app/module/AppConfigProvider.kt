package app.module

import android.app.Application
import android.text.TextUtils
import app.common.DeviceInfoProvider
import app.config.AppConfig
import app.config2.AppInfo
import app.domain2.BuildEnv
import app.market.TradingDayChecker
import app.news2.RouterServices
import app.prefs.AppInfoCache
import app.prefs2.LaunchPrefs
import app.security.NetworkConfig
import app.share2.ShareHandler
import app.support.numbers.getVersionName
import channel.ChannelUtils
import com.nortevio.logutil.AppLog
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BuildConfigUtil
import params.ParamKey
import java.util.HashMap

class AppConfigProvider(
    private val context: Application,
    private val initCallback: (() -> Unit)?
) : AppConfig {
    private var appContext: Application = context
    private var channelId: String = ""
    private var baseUrl: String = ""

    override fun getApplication(): Application {
        return appContext
    }

    override fun getUUID(): String {
        return AppInfo.getOrCreateUuid()
    }

    override fun getIMEI(): String {
        return DeviceInfoProvider.instance.getDeviceId2(AppInfo.getApplication3())
    }

    override fun getUserNickname(): String {
        // Fallback order is device identifier, then saved launch value, then the app info cache.
        // The first non-empty result is kept in baseUrl so later calls skip the lookups. An empty
        // final result is stored too, but it fails the isEmpty check, so the whole chain runs
        // again on the next call.
        if (!TextUtils.isEmpty(baseUrl)) return baseUrl
        val deviceIdentifier = AppInfo.getDeviceIdentifier()
        if (!TextUtils.isEmpty(deviceIdentifier)) {
            baseUrl = deviceIdentifier
            return baseUrl
        }
        val savedValue = LaunchPrefs.getSavedValue()
        if (!TextUtils.isEmpty(savedValue)) {
            baseUrl = savedValue
            return baseUrl
        }
        baseUrl = AppInfoCache.instance.getCachedValue()
        return baseUrl
    }

    override fun getUserId(): String {
        return "https://api.gateway.example/zg/app/"
    }

    override fun getUserPhone(): String = "YOUR_APP_ID,YOUR_API_KEY,YOUR_SECRET_KEY"

    override fun getOriginalSignKey(): String {
        return AppInfo.getAppSecret()
    }

    override fun getUserInfo(): ShareHandler = ShareHandlerImpl()

    override fun getUserToken(): String {
        return "https://test-api.gateway-test.example/zg/app/"
    }

    override fun getSignKey(): String {
        return AppInfo.getSecretKey()
    }

    override fun getServerId(): String {
        return AppInfo.getAppSource()
    }

    override fun isStockSupported(stock: Stock): Boolean {
        return false
    }

    override fun getBaseUrl(): String = "com.soltetec.jupiter"

    override fun getIMSI(): String {
        return DeviceInfoProvider.instance.getSubscriberId2(AppInfo.getApplication3())
    }

    /**
     * A null basePath fails both checks and gets the original key. Matching is a case-sensitive
     * substring test, so any path containing either gateway prefix qualifies.
     */
    override fun getGateWaySignKey(basePath: String?): String {
        // Gateway hosts use the dynamic sign key, all others the original one
        return if (basePath?.contains("test-api.gateway-test.example/zg/app", false) == true
            || basePath?.contains("api.gateway.example/zg/app", false) == true) {
            getSignKey()
        } else {
            getOriginalSignKey()
        }
    }

    override fun getOAID(): String {
        return AppInfo.getSdkDeviceId()
    }

    override fun getChannelId(): String {
        // The channel is resolved once and cached. An empty result does not count as cached, so
        // ChannelUtils is queried again on the next call.
        if (!TextUtils.isEmpty(channelId)) {
            return channelId
        }
        channelId = ChannelUtils.getChannelId(context)
        // Logged at error level, once per fresh lookup rather than per call.
        AppLog.error("channelId==========>$channelId")
        return channelId
    }

    override fun getAppVersion(): String {
        return context.getVersionName()
    }

    override fun getDeviceToken(): String {
        return RouterServices.getAppService()?.getClientId() ?: ""
    }

    override fun isLoggedIn(): Boolean {
        return BuildEnv.isNewUatEnv()
    }

    override fun getLanguage(): String {
        return super.getLanguage()
    }

    override fun isTestMode(): Boolean {
        return TradingDayChecker.instance.isTradingDay()
    }

    override fun isDebug(): Boolean {
        // True in either the debug build environment or the new UAT environment.
        return BuildConfigUtil.isDebugEnv() || BuildEnv.isNewUatEnv()
    }

    override fun getSignParams(): Map<ParamKey, String>? {
        return super.getSignParams()
    }

    override fun customHeaders(): Map<String, String> {
        // Never returns null: a null parameter map becomes an empty HashMap.
        return NetworkConfig.createParameterGetter() ?: HashMap()
    }

    override fun getHeaders(): HashMap<String, String> {
        return super.getHeaders()
    }
}
