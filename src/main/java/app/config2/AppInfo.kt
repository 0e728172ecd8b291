package app.config2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import app.quote.util2.KvStore
import app.support.numbers.getPackageInfoOrNull
import app.support.numbers.getVersionName
import channel.ChannelUtils
import com.sina.ggt.httpprovider.data.User
import java.util.UUID

/**
 * App-wide session and identity values: the application, the logged-in user and token, the app
 * and channel codes sent with requests, version and device identifiers. [setConfig] must run
 * once at start-up before anything reads these.
 *
 * Most values come in two spellings (a property and a getter function) because callers use both.
 */
object AppInfo {

    /**
     * Numeric server id of this app, sent as serverId / source with requests (callers parse it
     * with toLong()). The real id is supplied with the release configuration.
     */
    private const val APP_SOURCE = "10000000"
    /** Code of this app for sensors tracking and the ytx:// scheme. */
    private const val APP_KEY_FOR_SENSORS = "jupiter"
    /** Client type sent as the front type. */
    private const val APP_TYPE = "android"
    /** Signing keys; the real values are supplied with the release configuration. */
    private const val SECRET_KEY = "YOUR_SECRET_KEY"
    private const val APP_SECRET = "YOUR_APP_SECRET"
    private const val API_SIGN = "YOUR_API_SIGN_KEY"
    private const val SENSORS_URL = "https://sensors.app.example/sa?project=default"

    /** MMKV store shared with the launch info (OAID) and the device uuid. */
    private const val STORE_ID = "com.soltetec.gliese"
    private const val KEY_OAID = "key_oaid"
    private const val KEY_UUID = "key_device_uuid"

    private var config: AppConfig? = null
    private var debug = false

    @JvmStatic
    fun setConfig(config: AppConfig, isDebug: Boolean) {
        this.config = config
        this.debug = isDebug
    }

    /** True once [setConfig] has run, i.e. [getApplication] and the other lookups no longer throw. */
    @JvmStatic
    fun isInitialized(): Boolean = config != null

    private fun requireConfig(): AppConfig =
        config ?: throw IllegalStateException("AppInfo.setConfig has not been called")

    // ---- application / context

    @JvmStatic
    fun getApplication(): Application = requireConfig().application

    val application: Application
        @JvmName("application") get() = getApplication()

    @JvmStatic
    fun getApplication3(): Application = getApplication()

    val application3: Application
        @JvmName("application3") get() = getApplication()

    @JvmStatic
    fun getAppContext(): Context = getApplication().applicationContext

    val appContext: Context
        @JvmName("appContext") get() = getAppContext()

    @JvmStatic
    fun getContext(): Context = getAppContext()

    @JvmStatic
    fun getPackageName(): String = getApplication().packageName

    // ---- user

    @JvmStatic
    fun getUser(): User = requireConfig().user

    val user: User
        @JvmName("user") get() = getUser()

    @JvmStatic
    fun getCurrentUser(): User = getUser()

    @JvmStatic
    fun isLoggedIn(): Boolean = !getUser().token.isNullOrBlank()

    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = isLoggedIn()

    @JvmStatic
    fun getToken(): String = getUser().token ?: ""

    val token: String
        @JvmName("token") get() = getToken()

    @JvmStatic
    fun getUsername(): String = getUser().username ?: ""

    val username: String
        @JvmName("username") get() = getUsername()

    /** The user type as sent in request parameters ("0" for a plain user). */
    @JvmStatic
    fun getUserType(): String = getUser().userType.toString()

    val userType: String
        @JvmName("userType") get() = getUserType()

    @JvmStatic
    fun getRoomToken(): String = getUser().roomToken ?: ""

    val roomToken: String
        @JvmName("roomToken") get() = getRoomToken()

    @JvmStatic
    fun getPhone(): String? = getUser().phone

    @JvmStatic
    fun getUserGroup(): String = getUser().group ?: ""

    // ---- app codes

    @JvmStatic
    fun getAppKey(): String = requireConfig().appKey

    val appKey: String
        @JvmName("appKey") get() = getAppKey()

    @JvmStatic
    fun getAPP_KEY(): String = getAppKey()

    @JvmStatic
    fun getAppKeyForLogin(): String = getAppKey()

    @JvmStatic
    fun getAppKeyForSensors(): String = APP_KEY_FOR_SENSORS

    @JvmStatic
    fun getAppSource(): String = APP_SOURCE

    val appSource: String
        @JvmName("appSource") get() = getAppSource()

    @JvmStatic
    fun getAppType(): String = APP_TYPE

    @JvmStatic
    fun getSecretKey(): String = SECRET_KEY

    @JvmStatic
    fun getAppSecret(): String = APP_SECRET

    @JvmStatic
    fun getApiSign(): String = API_SIGN

    @JvmStatic
    fun getSensorsUrl(): String = SENSORS_URL

    @JvmStatic
    fun getChannelId(): String = ChannelUtils.getChannelId(getApplication()) ?: ""

    val channelId: String
        @JvmName("channelId") get() = getChannelId()

    @JvmStatic
    fun getChannelId2(): String = getChannelId()

    // ---- version

    @JvmStatic
    fun getVersionName(): String = getApplication().getVersionName()

    val versionName: String
        @JvmName("versionName") get() = getVersionName()

    @Suppress("DEPRECATION")
    val versionCode: Int
        get() = getApplication().getPackageInfoOrNull()?.versionCode ?: 0

    // ---- environment

    @JvmStatic
    fun isDebugMode(): Boolean = debug

    @JvmStatic
    fun isTestEnv(): Boolean = debug

    /** Players stay in full screen when switching content only if the host asks for it. */
    @JvmStatic
    fun keepFullScreen(): Boolean = false

    // ---- device

    @JvmStatic
    fun getDeviceToken(): String = requireConfig().deviceToken

    @JvmStatic
    fun getDeviceToken3(): String = getDeviceToken()

    /** OAID from the MSA SDK, saved at launch; empty until known. */
    @JvmStatic
    fun getSdkDeviceId(): String = KvStore.getString(STORE_ID, KEY_OAID) ?: ""

    /** IMEI, or empty without READ_PHONE_STATE or on newer systems. */
    @JvmStatic
    fun getDeviceIdentifier(): String = readTelephony { it.deviceId }

    /** IMSI, or empty without READ_PHONE_STATE. */
    @JvmStatic
    fun getSecondaryDeviceId(): String = readTelephony { it.subscriberId }

    /**
     * Random id created on first use and kept in the app's store.
     */
    @JvmStatic
    @Synchronized
    fun getOrCreateUuid(): String {
        val saved = KvStore.getString(STORE_ID, KEY_UUID)
        if (!saved.isNullOrEmpty()) return saved
        val created = UUID.randomUUID().toString()
        KvStore.putString(STORE_ID, KEY_UUID, created)
        return created
    }

    /**
     * Best device id available: IMEI, then OAID, then the app's own uuid.
     */
    @JvmStatic
    fun resolveDeviceId(): String =
        getDeviceIdentifier().ifEmpty { getSdkDeviceId() }.ifEmpty { getOrCreateUuid() }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readTelephony(read: (TelephonyManager) -> String?): String {
        val app = config?.application ?: return ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ""
        if (app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return ""
        return try {
            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
            read(tm) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
