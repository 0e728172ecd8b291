/*
 * Two callbacks for a closing interaction: onDismiss when it is closed, onConfirm when it is
 * confirmed with the entered string.
 */
package app.chat2

interface ChatDismissListener {
    fun onDismiss()
    fun onConfirm(content: String)
}
