/*
 * Mutable pair of selected and enabled flags, both starting false.
 */
package adapter

class ToggleState {
    var selected = false
    var enabled = false
}
