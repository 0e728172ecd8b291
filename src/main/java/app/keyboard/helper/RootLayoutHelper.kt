package app.keyboard.helper

import android.view.View
import android.view.ViewGroup
import app.keyboard.panel.KeyboardPanel
import app.keyboard.panel.KeyboardVisibilityHandler
import kotlin.math.abs

/**
 * Watches the height of a root layout in an adjustResize window: when it shrinks by at least a
 * keyboard's height the soft keyboard came up, when it grows back it went down. The keyboard
 * panel inside the root is told about it; a visible panel gives way to the keyboard.
 */
class RootLayoutHelper(private val root: View) {

    private var lastHeight = -1
    private var panel: View? = null
    private val minKeyboardHeight: Int = (80 * root.resources.displayMetrics.density).toInt()

    /** Call from the root's onMeasure with the measured size, before measuring the children. */
    fun handleBeforeMeasure(width: Int, height: Int) {
        if (height <= 0) return
        if (lastHeight < 0) {
            lastHeight = height
            return
        }
        val offset = lastHeight - height
        lastHeight = height
        if (offset == 0 || abs(offset) < minKeyboardHeight) return
        val target = findPanel() ?: return
        val handler = target as? KeyboardVisibilityHandler
        if (offset > 0) {
            handler?.setPanelHeight(offset)
            handler?.setKeyboardVisible(true)
            (target as? KeyboardPanel)?.let { if (it.isVisible()) it.hidePanel() }
        } else {
            handler?.setKeyboardVisible(false)
        }
    }

    private fun findPanel(): View? {
        panel?.let { if (it.isAttachedToWindow) return it }
        panel = search(root)
        return panel
    }

    private fun search(view: View): View? {
        if (view !== root && view is KeyboardVisibilityHandler) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                search(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
