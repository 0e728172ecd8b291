package router

import android.content.Intent
import androidx.fragment.app.Fragment
import app.config2.AppInfo
import util.ActivityStackUtils
import com.alibaba.android.arouter.facade.Postcard

/**
 * The cast throws if the route does not resolve to a Fragment. arouter-api hands the postcard's extras only to
 * support-library fragments, so they become the androidx fragment's arguments here.
 */
fun Postcard.toFragment(): Fragment = (navigation() as Fragment).apply { arguments = extras }

fun Postcard.addNewTaskFlag(): Postcard {
    // Nothing is added until AppLaunchInfo is initialized; after that, FLAG_ACTIVITY_NEW_TASK is
    // added only when no activity is alive.
    if (AppInfo.isInitialized()) {
        val topActivity = ActivityStackUtils.hasActivity(AppInfo.getApplication())
        if (!topActivity) {
            this.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    return this
}
