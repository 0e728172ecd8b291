/*
 * Supplies the app's configuration to network and SDK code through the AppConfig interface,
 * reading most properties on demand from app-level helpers such as AppInfo, preference stores and
 * device lookups. Only deviceId and channelId are memoized, in private string fields where an
 * empty string means "not yet resolved". getGateWaySignKey chooses between the two sign keys by
 * matching the request URL against the same base paths that gatewayUrl and testGatewayUrl return.
 * language, signParams and headers simply return the interface defaults.
 */
package app.module

import android.app.Application
import android.text.TextUtils
import app.common.DeviceInfoProvider
import app.config.AppConfig
import app.config2.AppInfo
import app.domain2.BuildEnv
import app.keys.SignParam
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
import java.util.HashMap

class AppConfigProvider(
    private val context: Application,
    private val initCallback: (() -> Unit)?
) : AppConfig {
    /**
     * Set from the constructor's context and never reassigned here; application returns it, while
     * channelId and appVersion read context directly.
     */
    private var appContext: Application = context
    /**
     * Filled by channelId on its first non-empty lookup; an empty value means the lookup has not
     * produced a result yet.
     */
    private var cachedChannelId: String = ""
    private var cachedDeviceId: String = ""

    override val application: Application get() {
        return appContext
    }

    override val UUID: String get() {
        return AppInfo.getOrCreateUuid()
    }

    override val IMEI: String get() {
        return DeviceInfoProvider.getDeviceId2(AppInfo.getApplication3())
    }

    override val deviceId: String get() {
        // Fallback order is device identifier, then saved launch value, then the app info cache.
        // The first non-empty result is kept in cachedDeviceId so later calls skip the lookups. An empty
        // final result is stored too, but it fails the isEmpty check, so the whole chain runs
        // again on the next call.
        if (!TextUtils.isEmpty(cachedDeviceId)) return cachedDeviceId
        val deviceIdentifier = AppInfo.getDeviceIdentifier()
        if (!TextUtils.isEmpty(deviceIdentifier)) {
            cachedDeviceId = deviceIdentifier
            return cachedDeviceId
        }
        val savedValue = LaunchPrefs.getOaid()
        if (!TextUtils.isEmpty(savedValue)) {
            cachedDeviceId = savedValue
            return cachedDeviceId
        }
        cachedDeviceId = AppInfoCache.cachedValue
        return cachedDeviceId
    }

    override val gatewayUrl: String get() {
        return "https://api.gateway.example/zg/app/"
    }

    override val speechCredentials: String get() = "YOUR_APP_ID,YOUR_API_KEY,YOUR_SECRET_KEY"

    override val originalSignKey: String get() {
        return AppInfo.getAppSecret()
    }

    /**
     * A new UserServiceImpl is built on every read, so callers never share one instance through
     * this property.
     */
    override val userInfo: ShareHandler get() = UserServiceImpl()

    override val testGatewayUrl: String get() {
        return "https://test-api.gateway-test.example/zg/app/"
    }

    override val signKey: String get() {
        return AppInfo.getSecretKey()
    }

    override val serverId: String get() {
        return AppInfo.getAppSource()
    }

    /**
     * Returns false for every stock, whatever the argument.
     */
    override fun isStockSupported(stock: Stock): Boolean {
        return false
    }

    override val appCode: String get() = "com.soltetec.jupiter"

    override val IMSI: String get() {
        return DeviceInfoProvider.getSubscriberId2(AppInfo.getApplication3())
    }

    override fun getGateWaySignKey(requestUrl: String?): String {
        // Gateway hosts use the dynamic sign key, all others the original one
        return if (requestUrl?.contains("test-api.gateway-test.example/zg/app", false) == true
            || requestUrl?.contains("api.gateway.example/zg/app", false) == true) {
            signKey
        } else {
            originalSignKey
        }
    }

    override val OAID: String get() {
        return AppInfo.getSdkDeviceId()
    }

    override val channelId: String get() {
        if (!TextUtils.isEmpty(cachedChannelId)) {
            return cachedChannelId
        }
        // If ChannelUtils returns an empty id, the cache stays empty, so both the lookup and the
        // log line run again on every read.
        cachedChannelId = ChannelUtils.getChannelId(context)
        AppLog.error("channelId==========>$cachedChannelId")
        return cachedChannelId
    }

    override val appVersion: String get() {
        return context.getVersionName()
    }

    override val deviceToken: String get() {
        // Yields an empty string when no app service is registered or when it returns a null
        // client id.
        return RouterServices.appService?.getClientId() ?: ""
    }

    override val isLoggedIn: Boolean get() {
        return BuildEnv.isNewUatEnv()
    }

    override val language: String get() {
        return super.language
    }

    override val isTestMode: Boolean get() {
        return TradingDayChecker.isTradingDay()
    }

    override val isDebug: Boolean get() {
        // True in a debug build environment or in the new UAT environment, even if only one of
        // them applies.
        return BuildConfigUtil.isDebugEnv() || BuildEnv.isNewUatEnv()
    }

    override val signParams: Map<SignParam, String>? get() {
        return super.signParams
    }

    override fun customHeaders(): Map<String, String> {
        return NetworkConfig.buildCustomHeaders()
    }

    override val headers: HashMap<String, String> get() {
        return super.headers
    }
}
