/*
 * An immutable holder for a single enabled flag.
 */
package app.lanrivan

class ToggleState(
    val enabled: Boolean
)
