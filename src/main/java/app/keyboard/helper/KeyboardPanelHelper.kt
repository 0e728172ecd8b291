package app.keyboard.helper

import android.util.AttributeSet
import android.view.View
import app.keyboard.SoftInputHeightStore

/**
 * State of a keyboard panel view. The panel keeps the last keyboard height, does not become
 * visible while the soft keyboard is up (it is shown when the keyboard goes down instead), and
 * measures to nothing once hidden.
 */
class KeyboardPanelHelper(private val panel: View, @Suppress("UNUSED_PARAMETER") attrs: AttributeSet?) {

    private var hidden = false
    private var keyboardShowing = false
    private var ignoreRecommendHeight = false
    private var forceVisible = false

    init {
        val stored = SoftInputHeightStore.getSoftInputHeight(panel.context, isPortrait())
        if (stored > 0) applyHeight(stored)
    }

    fun isVisible(): Boolean = !hidden

    fun isPanelShown(): Boolean = !hidden && panel.visibility == View.VISIBLE

    fun hidePanel() {
        hidden = true
    }

    /**
     * @return true when the visibility change must not happen (no change, or showing while
     * the keyboard is up or the panel is locked visible)
     */
    fun interceptVisibility(visibility: Int): Boolean {
        if (visibility == View.VISIBLE) hidden = false
        if (visibility == panel.visibility) return true
        return (keyboardShowing || forceVisible) && visibility == View.VISIBLE
    }

    /** A locked panel comes back when the keyboard goes away (KeyboardHeightWatcher). */
    fun isForceVisible(): Boolean = forceVisible

    fun setForceVisible(force: Boolean) {
        forceVisible = force
    }

    /** Refreshes the panel height for [visibility], unless recommended heights are ignored. */
    fun applyVisibilityAnim(visibility: Int) {
        if (ignoreRecommendHeight) return
        keyboardpanel.ViewUtils.refreshHeight(panel, visibility)
    }

    /** Measure specs for the panel: zero size once hidden. */
    fun processMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): IntArray {
        if (hidden) {
            panel.visibility = View.GONE
            val zero = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            return intArrayOf(zero, zero)
        }
        return intArrayOf(widthMeasureSpec, heightMeasureSpec)
    }

    fun setKeyboardVisible(isShown: Boolean) {
        keyboardShowing = isShown
    }

    /** Takes the soft keyboard's height, unless recommended heights are ignored. */
    fun setPanelHeight(contentHeight: Int) {
        if (contentHeight <= 0) return
        SoftInputHeightStore.storeHeight(panel.context, heightKey(), contentHeight)
        if (ignoreRecommendHeight) return
        applyHeight(contentHeight)
    }

    fun setIgnoreRecommendHeight(ignore: Boolean) {
        ignoreRecommendHeight = ignore
    }

    private fun applyHeight(height: Int) {
        val params = panel.layoutParams
        if (params == null) {
            panel.post { applyHeight(height) }
            return
        }
        if (params.height != height) {
            params.height = height
            panel.requestLayout()
        }
    }

    private fun isPortrait(): Boolean =
        panel.resources.configuration.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE

    private fun heightKey(): String =
        if (isPortrait()) "soft_input_height_portrait" else "soft_input_height_land"
}
