package app.lanrivan

/**
 * Immutable holder of a single enabled flag.
 */
internal class ToggleState(
    val enabled: Boolean
)
