package statusbar

import android.app.Activity
import android.view.Window
import immersive.setLightStatusBar

/**
 * Argument form of immersive's Window.setLightStatusBar, e.g.
 * `setLightStatusBar(window, true, activity)`: dark status bar icons on a light background.
 */
fun setLightStatusBar(window: Window, isLightStatusBar: Boolean, activity: Activity?) =
    window.setLightStatusBar(isLightStatusBar, activity)
