/*
 * Callback contract for a hidden keyboard and for the panel being toggled.
 */
package keyboardpanel

interface KeyboardStateListener {
    fun onKeyboardHidden()
    fun onPanelToggled(isShown: Boolean)
}
