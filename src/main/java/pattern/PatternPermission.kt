/*
 * Permission helpers for the pattern feature; hasPermission builds a new UserPermissionBean and
 * reports whether its level is one that counts as granted.
 */
package pattern

import android.content.Context
import com.soltetec.user.data.UserPermissionBean

fun requestPermission(isOpenTrial: Boolean, isOpenFree: Boolean, listener:(Boolean)->Unit) {
}

fun newUserPermission(): UserPermissionBean = UserPermissionBean()

fun isSupported(context: Context) = true

fun hasPermission(): Boolean {
    newUserPermission()?.let {
        // Levels 3 and 0 both count as granted, and any other level gives false.
        return it.permission == 3 || it.permission == 0
    }
    return false
}

fun checkPermission(success: () -> Unit, failed: () -> Unit) {
}

fun isPatternAvailable(): Boolean {
    return true
}

fun isTrialAvailable(): Boolean {
    return true
}

fun isFreeAvailable(): Boolean {
    return true
}
