package app.live

/**
 * Defaults leave the chart enabled with an empty chart code.
 */
class ChartOptions(val enabled: Boolean = true, val chartCode: String = "")
