package app.common

import android.content.Context

/**
 * Compliance texts of the live room from the online config (empty when not configured).
 */
fun Context.getZbjHgsm(): String = RemoteConfig.getZbjHgsm(this)

fun Context.getDigitalDisclaimers(): String = RemoteConfig.getDigitalDisclaimers(this)

fun Context.getUnDigitalDisclaimers(): String = RemoteConfig.getUnDigitalDisclaimers(this)
