package activation

import android.content.Context

/**
 * Receiver form of [ads.reportActivation]: reports that the user was activated at [position].
 */
fun Context.reportActivation(position: String?) = ads.reportActivation(this, position)
