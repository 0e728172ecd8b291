package core

import android.app.Activity
import app.common2.ActivityStack

/**
 * Open activities of the app, as tracked by [ActivityStack].
 */
object ActivityStackManager {

    @JvmStatic
    fun getInstance(): ActivityStackManager = this

    /** Finishes every open activity except [current]. */
    fun finishOthers(current: Activity) {
        ActivityStack.getInstance().finishOtherActivities(current)
    }
}
