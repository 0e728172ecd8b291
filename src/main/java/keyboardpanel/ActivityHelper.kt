/*
 * Sets light status bar mode on the activity through StatusBarUtil.
 */
package keyboardpanel

import android.app.Activity
import android.view.ViewGroup
import com.soltetec.utils.StatusBarUtil

fun Activity.setImmersive(rootView: ViewGroup) {
    StatusBarUtil.setStatusBarLightMode(true, false, this)
}
