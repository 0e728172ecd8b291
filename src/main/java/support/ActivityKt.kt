package support

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.support.numbers.hideSystemBars
import app.support.numbers.resetOrientationForApi26
import app.support.numbers.showSystemBars

/**
 * Argument forms of the activity helpers in app.support.numbers, for call sites that pass the
 * activity, e.g. `hideSystemBars(this)` in initListeners and `showSystemBars(this)` in onDestroy.
 */
fun hideSystemBars(activity: FragmentActivity) = activity.hideSystemBars()

fun showSystemBars(activity: FragmentActivity) = activity.showSystemBars()

fun resetOrientationForApi26(activity: Activity) = activity.resetOrientationForApi26()
