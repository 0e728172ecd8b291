package app.live

/**
 * Defaults leave the chart enabled with an empty chart code.
 */
class ChartOptions(val enabled: Boolean = true, val chartCode: String = "") {
    /** Same flag as [enabled], under the name the card manager reads. */
    val isEnabled: Boolean
        get() = enabled
}
