/*
 * Activity extension that sets the status bar through StatusBarUtil, passing true and false.
 */
package app.keyboard.panel

import android.app.Activity
import android.view.ViewGroup
import app.view.StatusBarUtil

fun Activity.closeKeyboard(rootView: ViewGroup) {
    StatusBarUtil.setStatusBarState(true, false, this)
}
