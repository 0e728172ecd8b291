/*
 * Sets up Sensors analytics and keeps user identity and super properties in step with the app.
 * initIfEnabled runs initSensors only when the launch flag allows it. initSensors registers a
 * SensorsInfoProvider that reads its values from AppInfo and KvStore, starts a background OAID
 * lookup, then turns on auto-tracking. The companion offers login, logout, super property
 * registration and a profile upload built from the current user with Gson.
 */
package app.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.config2.AppInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.sensorsdata.analytics.android.advert.oaid.SAOaidHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.sina.ggt.sensorsdata.SensorsDataInfoLister
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * 神策数据埋点
 *
 * 封装 SensorsDataHelper 的初始化和用户追踪逻辑。
 */
class SensorsTracker {

    fun initIfEnabled() {
        if (AppLaunchInfo.shouldInitSensors()) {
            initSensors(AppInfo.getApplication())
        }
    }

    /**
     * The OAID thread is started after init and runs alongside enableAutoTrack, so the oaid super
     * property is added only when the lookup returns.
     */
    fun initSensors(context: Context) {
        val sensorsDataInfoLister = SensorsInfoProvider(context, this)
        SensorsDataHelper.init(context, sensorsDataInfoLister)

        // 在子线程获取 OAID
        Thread { fetchOaid(context) }.start()

        SensorsDataHelper.enableAutoTrack(AppInfo.getApplication())
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private class SensorsInfoProvider(
        private val context: Context,
        private val tracker: SensorsTracker
    ) : SensorsDataInfoLister {
        override fun isDebug(): Boolean = AppInfo.isDebugMode()
        override fun getServerUrl(): String = AppInfo.getSensorsUrl()
        /**
         * Both install values come from the xinstall_file_name store and default to an empty
         * string when missing.
         */
        override fun getUnionId(): String =
            KvStore.getString("xinstall_file_name", "xinstall_union_id", "")
        override fun getInviteCode(): String =
            KvStore.getString("xinstall_file_name", "xinstall_invite_code", "")
        override fun getPlatformId(): String = AppInfo.getAppKeyForSensors()
        override fun getUserType(): String = AppInfo.getUserType()
        override fun getUserYewu(): String = "未知"
        override fun getAppVersion(): String = AppInfo.getVersionName()
        override fun getFrontType(): String = AppInfo.getAppType()
        override fun getChannelId(): String = AppInfo.getChannelId()
        override fun getProjectId(): String = "YOUR_PROJECT_ID"
        override fun getUserId(): String? = AppInfo.getUsername()
        override fun getNickName(): String = AppInfo.getUser().nickname ?: ""
        /**
         * Encodes the login state as 1 or 0 rather than as a boolean.
         */
        override fun isLogin(): Int = if (AppInfo.isLoggedIn()) 1 else 0
        override fun getServerId(): String = AppInfo.getAppSource()
        override fun getIgnoreClasses(): List<Class<*>> = mutableListOf()
        /**
         * system_createtime is the boot moment in epoch milliseconds: now minus the time since
         * boot, e.g. 1,000,000 − 400,000 = 600,000. zg_uid may be null, and android_id falls back
         * to an empty string.
         */
        override fun registerSuperProperties(): Map<String, Any?> {
            return mapOf(
                "zg_uid" to AppInfo.getUsername(),
                "anonymous_id" to SensorsDataHelper.getAnonymousId(context),
                "android_id" to (tracker.readAndroidId(context) ?: ""),
                "system_createtime" to
                        (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString(),
                "system_updatetime" to Build.TIME.toString(),
                "public_channel" to "example_xcx"
            )
        }
    }

    companion object {
        /**
         * Registers oaid as a super property only when the lookup returns a non-empty value; a
         * null or empty result leaves it unset.
         */
        private fun fetchOaid(context: Context) {
            val oaid = SAOaidHelper.getOAID(context)
            if (!TextUtils.isEmpty(oaid)) {
                registerSuperProperty("oaid", oaid ?: "")
            }
        }

        fun login(userId: String?) {
            // A null user id is sent as an empty string.
            SensorsDataHelper.login(AppInfo.getApplication(), userId ?: "")
        }

        fun logout() {
            SensorsDataHelper.logout(AppInfo.getApplication())
        }

        /**
         * Registers the current user's super properties in one call; a null username leaves zg_uid
         * out, because org.json removes a key that is put with a null value.
         */
        fun registerSuperProperties2() {
            val properties = JSONObject().apply {
                put("zg_uid", AppInfo.getUsername())
                put("user_type", AppInfo.getUserType())
                put("is_log_in", if (AppInfo.isLoggedIn()) 1 else 0)
                put("nick_name", AppInfo.getUser().nickname ?: "")
            }
            SensorsDataAPI.sharedInstance(AppInfo.getApplication())
                .registerSuperProperties(properties)
        }

        /**
         * Wraps a single key/value pair for registration; fetchOaid uses this for the oaid
         * property.
         */
        fun registerSuperProperty(key: String, value: String) {
            val properties = JSONObject().apply {
                put(key, value)
            }
            SensorsDataAPI.sharedInstance(AppInfo.getApplication())
                .registerSuperProperties(properties)
        }

        fun profileSetUser() {
            // Does nothing without a user. Otherwise only @Expose fields are serialized, openId is
            // renamed to openid, and booleans are written as strings through BooleanSerializer.
            val user = AppInfo.getUser() ?: return
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .setFieldNamingStrategy { f -> if (f.name == "openId") "openid" else f.name }
                .create()
            val properties = gson.toJson(user)
            SensorsDataHelper.profileSet(AppInfo.getApplication(), properties)
        }

        private class BooleanSerializer : JsonSerializer<Boolean> {
            /**
             * Writes true as "1" and false as "0".
             */
            override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
                return JsonPrimitive(if (src!!) "1" else "0")
            }
        }
    }
}
