/*
 * Extension that lays the activity's content out behind the system bars, keeping a stable layout.
 */
package app.live.video

import android.app.Activity
import android.view.View

/**
 * 设置沉浸式模式
 */
fun Activity.setImmersive() {
    window?.decorView?.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
}
