/*
 * Persists launch and install state: privacy consent, the oaid, invitation and edu channels, the
 * first-open time, and one-time pop and menu flags. AppLaunchInfo forwards to one shared
 * AppLaunchSettings instance, and several forwarders carry JvmStatic for Java callers. Most values
 * go to the PrefsStore from AppPrefs. The first-open time and pop flag go through KvStore instead,
 * and the oaid through a PrefsStore built directly, so each getter sees only what its paired
 * setter wrote to the same store.
 */
package app.cache2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.kvstore.PrefsStore
import app.support.numbers.toLongOrZero
import com.sina.ggt.sensorsdata.SensorsDataHelper
import java.util.Calendar

object AppLaunchInfo {
    /**
     * The default JVM getter name, getInstance, would clash with the explicit getInstance() below,
     * so Java code calls settings() for this property.
     */
    @get:JvmName("settings")
    val instance: AppLaunchSettings = AppLaunchSettings()

    @JvmStatic
    fun getInstance(): AppLaunchSettings = instance

    /** Any stored privacy version means the user agreed to the privacy terms. */
    @JvmStatic
    fun hasPrivacyVersion(): Boolean = instance.hasPrivacyVersion()

    /**
     * Writes key_privacy_agree_time, while hasPrivacyVersion reads key_privacy_version, so this
     * call alone leaves the consent checks unchanged.
     */
    fun savePrivacyAgreeTime(time: String) = instance.savePrivacyAgreeTime(time)

    /** Sensors analytics runs only after the privacy terms were agreed to. */
    fun shouldInitSensors(): Boolean = hasPrivacyVersion()

    /** The push SDK is asked for its client id only after the privacy terms were agreed to. */
    fun isPushEnabled(): Boolean = hasPrivacyVersion()

    /**
     * A null assignment is stored as an empty string via orEmpty, so the store never receives
     * null.
     */
    var oaid: String?
        get() = instance.getOaid()
        set(value) = instance.setOaid(value.orEmpty())

    fun isFirstShowPop(): Boolean = instance.isFirstShowPop

    fun hideFirstPop() = instance.hideFirstPop()

    /** Channel of the invitation that installed the app (XInstall). */
    fun saveChannel(channel: String) = instance.setXinstallChannel(channel)

    @JvmStatic
    fun getXinstallChannel(): String = instance.getXinstallChannel()

    @JvmStatic
    fun getFirstDayFlag(context: Context?): String = instance.getFirstDayFlagString(context)

    @JvmStatic
    fun getFirstOpenTime(): String = instance.getFirstOpenTimeString()

    fun getEduFinderChannel(): String = instance.getEduFinderChannel()

    @JvmStatic
    fun setQuoteMenuShown(visible: Boolean) {
        instance.setQuoteMenuShown(visible)
    }

    class AppLaunchSettings {
        /**
         * This is computed on each access, so every use builds a fresh PrefsStore through AppPrefs
         * and this class keeps no store reference.
         */
        private val sharedPreferences: PrefsStore
            get() = AppPrefs.instance.getPreferences()

        fun getFirstDayFlagString(context: Context?): String {
            // Yields "1" only when the analytics helper reports a first day and the install date
            // is today's date; an app installed yesterday gives "0".
            return if (SensorsDataHelper.isFirstDay() && isFirstOpenToday(context)) "1" else "0"
        }

        fun getFirstOpenTimeString(): String = KvStore.getString("com.soltetec.gliese", "key_first_open_time")

        fun getEduFinderChannel(): String = sharedPreferences.getString("eduFinder_channel", "")

        fun setEduFinderChannel(eduFinderChannel: String) {
            sharedPreferences.putString("eduFinder_channel", eduFinderChannel)
        }

        fun isEduFinderChannel(): Boolean {
            val eduChannel = getEduFinderChannel()
            // The match ignores case, so "EduFinder_01" gives true while "edu_01" gives false.
            return !TextUtils.isEmpty(eduChannel) && eduChannel.contains("finder", true)
        }

        val firstOpenTime: String
            get() = getFirstOpenTimeString()

        fun savePrivacyAgreeTime(time: String) {
            sharedPreferences.putString("key_privacy_agree_time", time)
        }

        fun getXinstallChannel(): String = sharedPreferences.getString("key_xinstall_channel", "")

        fun setXinstallChannel(channel: String) {
            sharedPreferences.putString("key_xinstall_channel", channel)
        }

        fun setXinstallBindString(xinstallString: String) {
            sharedPreferences.putString("key_xintall_string", xinstallString)
        }

        /**
         * 判断应用是否在今天安装
         */
        fun isFirstOpenToday(context: Context?): Boolean {
            return isSameDay(getFirstInstallTime(context), System.currentTimeMillis())
        }

        /**
         * Compares calendar year, month and day in the default time zone, not a 24-hour window:
         * 23:59 and 00:01 the next day give false, while 00:01 and 23:59 on the same day give
         * true.
         */
        fun isSameDay(firstInstallTime: Long, today: Long): Boolean {
            val firstInstall = Calendar.getInstance()
            firstInstall.timeInMillis = firstInstallTime
            val todayCal = Calendar.getInstance()
            todayCal.timeInMillis = today
            val sameYear = firstInstall[Calendar.YEAR] == todayCal[Calendar.YEAR]
            val sameMonth = firstInstall[Calendar.MONTH] == todayCal[Calendar.MONTH]
            val sameDay = firstInstall[Calendar.DAY_OF_MONTH] == todayCal[Calendar.DAY_OF_MONTH]
            return sameYear && sameMonth && sameDay
        }

        fun getFirstInstallTime(context: Context?): Long {
            // With a null context, pm and pi stay null, so no lookup happens and toLongOrZero
            // receives null. NameNotFoundException is rethrown unchecked, so callers such as
            // isFirstOpenToday receive a RuntimeException.
            val pm: PackageManager? = context?.packageManager
            return try {
                // pm is only non-null when context is non-null
                val pi: PackageInfo? = if (pm != null) pm.getPackageInfo(context!!.packageName, 0) else null
                pi?.firstInstallTime.toLongOrZero()
            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Reads true until hideFirstPop stores false; this key lives in KvStore, not in the
         * PrefsStore used by most other members.
         */
        val isFirstShowPop: Boolean
            get() = KvStore.getBoolOr("com.soltetec.gliese", "key_first_showPop", true)

        fun hideFirstPop() {
            KvStore.putBool("com.soltetec.gliese", "key_first_showPop", false)
        }

        fun isFirstEnterMain(): Boolean = sharedPreferences.getBoolean("key_first_enter_main", true)

        fun setFirstEnterMain(firstEnter: Boolean) {
            sharedPreferences.putBoolean("key_first_enter_main", firstEnter)
        }

        fun setQuoteMenuShown(visible: Boolean) {
            sharedPreferences.putBoolean("key_first_show_quote_menu", visible)
        }

        /**
         * Any stored non-empty version string counts as agreement; a missing key or an empty value
         * counts as not agreed.
         */
        fun hasPrivacyVersion(): Boolean {
            return !sharedPreferences.getString("key_privacy_version", "").isNullOrEmpty()
        }

        fun getOaid(): String = PrefsStore("com.soltetec.gliese").getString("key_oaid", "")

        fun setOaid(oaid: String) {
            PrefsStore("com.soltetec.gliese").putString("key_oaid", oaid)
        }

        fun setFirstOpenTime(firstOpenTime: String) {
            KvStore.putString("com.soltetec.gliese", "key_first_open_time", firstOpenTime)
        }
    }
}
