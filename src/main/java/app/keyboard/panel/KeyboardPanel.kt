package app.keyboard.panel

/**
 * A panel (emoji, stock keyboard…) shown in the place of the soft keyboard.
 */
interface KeyboardPanel {

    /** Whether the panel is not hidden (it may still wait for the keyboard to close). */
    fun isVisible(): Boolean

    /** Shows the panel at once. */
    fun show()

    /** Hides the panel; it stays hidden until it is shown again. */
    fun hidePanel()

    /** Whether the panel is on screen. */
    fun isPanelShown(): Boolean
}
