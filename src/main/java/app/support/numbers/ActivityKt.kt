/*
 * Extension helpers for an Activity cover orientation queries and locking, hiding the soft
 * keyboard, and a lifecycle check. hideSystemBars and showSystemBars hand the FragmentActivity to
 * registerSubscriber and unregisterSubscriber. Each function acts on its receiver at call time and
 * keeps no state of its own.
 */
@file:JvmName("ActivityKt")

package app.support.numbers

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber

/**
 * This runs only when SDK_INT is exactly 26. It reads the private mActivityInfo field through
 * reflection and sets its screenOrientation to unspecified. Any exception, such as the field being
 * absent, is caught and ignored, so a failure leaves the Activity unchanged.
 */
fun Activity.resetOrientationForApi26() {
    // On API 26, reset the orientation stored in mActivityInfo via reflection
    if (Build.VERSION.SDK_INT == 26) {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {

        }
    }
}


fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new View built on this Activity is used instead, so the call never
    // dereferences a null currentFocus.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun isDestroyedOrNull(activity: Activity?) = (activity == null) || activity.isDestroyed || activity.isFinishing

fun Activity.isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun FragmentActivity.hideSystemBars() = registerSubscriber(this)

fun Activity.lockPortrait() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun FragmentActivity.showSystemBars() = unregisterSubscriber(this)
