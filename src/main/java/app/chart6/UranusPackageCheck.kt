package app.chart6

import app.config2.AppInfo

/**
 * Whether the meta pages run inside the Uranus app, whose quote and detail pages they may open
 * directly.
 */
object UranusPackageCheck {

    private const val URANUS_PACKAGE = "com.soltetec.uranus"

    @JvmStatic
    fun isUranusApp(): Boolean = try {
        AppInfo.getPackageName() == URANUS_PACKAGE
    } catch (e: IllegalStateException) {
        // AppInfo not configured yet.
        false
    }
}
