package app.keyboard.panel

/**
 * Receives the soft keyboard state measured by the root layout.
 */
interface KeyboardVisibilityHandler {

    fun setKeyboardVisible(isShown: Boolean)

    /** Height of the soft keyboard, so the panel can take the same height. */
    fun setPanelHeight(contentHeight: Int)
}
