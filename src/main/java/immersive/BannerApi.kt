package immersive

import android.os.Build
import android.text.TextUtils
import app.quote.util2.StatusBarUtils

/**
 * ROM checks for the immersive status bar code: Flyme (Meizu) has its own
 * Activity.setStatusBarDarkIcon, MIUI its window extra flag (MIUI 9 and later also need the system
 * light-status-bar flag), and the bar margins are applied one frame later where the window colour
 * is set asynchronously (EMUI).
 */
internal object BannerApi {

    /** Flyme: dark status bar icons through Activity.setStatusBarDarkIcon. */
    @JvmStatic
    fun useStatusBarDarkObraLia(): Boolean =
        Build.DISPLAY.orEmpty().contains("Flyme", ignoreCase = true) ||
            "meizu".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun isMiui(): Boolean = !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name")) || StatusBarUtils.isMIUI()

    /** MIUI V6 and later understand the EXTRA_FLAG_STATUS_BAR_DARK_MODE window flag. */
    @JvmStatic
    fun supportsMiuiDarkModeFlag(): Boolean = miuiVersion() >= 6

    /** From MIUI V9 the extra flag alone no longer darkens the icons. */
    @JvmStatic
    fun needsSystemLightStatusBarFlag(): Boolean = miuiVersion() >= 9

    /** EMUI sets the bar colour after the first layout, so the margins are posted behind it. */
    @JvmStatic
    fun shouldPostImmerseTask(): Boolean =
        !TextUtils.isEmpty(systemProperty("ro.build.version.emui")) ||
            "huawei".equals(Build.MANUFACTURER, ignoreCase = true)

    /** Major MIUI version from "V12" style names, 0 when not MIUI or unknown. */
    private fun miuiVersion(): Int {
        val name = systemProperty("ro.miui.ui.version.name").orEmpty()
        val digits = name.trimStart('V', 'v').takeWhile { it.isDigit() }
        if (digits.isNotEmpty()) return digits.toInt()
        return if (StatusBarUtils.isMIUIV5()) 5 else 0
    }

    private fun systemProperty(key: String): String? = try {
        val clazz = Class.forName("android.os.SystemProperties")
        clazz.getMethod("get", String::class.java).invoke(null, key) as? String
    } catch (e: Exception) {
        null
    }
}
