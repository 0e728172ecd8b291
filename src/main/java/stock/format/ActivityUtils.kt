/*
 * Returns true when the activity is null, destroyed or finishing.
 */
package stock.format

import android.app.Activity

fun isFinishedOrDestroyed(activity: Activity?): Boolean {
    return if (activity != null) {
        if (activity.isDestroyed) {
            true
        } else activity.isFinishing
    } else {
        true
    }
}
