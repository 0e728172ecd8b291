package appcheck

import app.config2.AppInfo

/**
 * Whether the meta pages run inside the main app (application id com.soltetec.jupiter) rather
 * than inside another package that embeds them.
 */
object PackageCheck {

    private const val MAIN_PACKAGE = "com.soltetec.jupiter"

    @JvmStatic
    fun isMainApp(): Boolean = try {
        AppInfo.getPackageName() == MAIN_PACKAGE
    } catch (e: IllegalStateException) {
        // AppInfo not configured yet.
        false
    }
}
