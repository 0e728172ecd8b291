/*
 * Callbacks reporting a picked item and its position (item may be null), a confirmation, and a
 * dismissal.
 */
package app.dialog4

interface SelectionListener {
    fun onSelected(position: Int, item: SelectItem?)
    fun onConfirm()
    fun onDismiss()
}
