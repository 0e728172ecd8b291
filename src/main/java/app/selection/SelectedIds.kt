/*
 * Mutable holder pairing integer ids with an optional flag that defaults to false.
 */
package app.selection

class SelectedIds(
        var ids: Array<Int>,
        var flag: Boolean? = false
)
