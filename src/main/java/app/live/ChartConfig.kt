package app.live

/**
 * Defaults give a disabled, unhighlighted chart at position 0; chartCode isn't kept.
 */
class ChartConfig(
    val enabled: Boolean = false,
    chartCode: String = "",
    val position: Int = 0,
    val highlighted: Boolean = false
)
