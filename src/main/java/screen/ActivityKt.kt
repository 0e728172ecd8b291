package screen

import android.app.Activity
import app.support.numbers.isLandscape
import app.support.numbers.isPortrait
import app.support.numbers.lockPortrait

/**
 * Argument forms of the orientation helpers in app.support.numbers, for call sites that pass the
 * activity, e.g. `isLandscape(requireActivity())` or `lockPortrait(this)`.
 */
fun isLandscape(activity: Activity): Boolean = activity.isLandscape()

fun isPortrait(activity: Activity): Boolean = activity.isPortrait()

fun lockPortrait(activity: Activity) = activity.lockPortrait()
