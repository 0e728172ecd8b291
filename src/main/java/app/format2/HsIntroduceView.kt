package app.format2

import android.content.Context
import app.config2.AppInfo

/**
 * Checks made before following or booking something: login state and whether system pushes
 * can reach the user.
 */
object HsIntroduceView {

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = AppInfo.isLoggedIn()

    @JvmStatic
    fun isPushEnabled(context: Context): Boolean = NotificationUtils.isNotificationEnabled(context)
}
