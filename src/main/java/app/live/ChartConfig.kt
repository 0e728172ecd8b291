package app.live

/**
 * Expand-status event of the chart cards. Defaults give a disabled (collapsed), unhighlighted
 * chart at position 0. A positive position is read by the card manager as the expanded height in
 * pixels. isTop marks a card sized to its content; animate and rightMargin are carried for the
 * receivers as posted.
 */
class ChartConfig(
    val enabled: Boolean = false,
    val chartCode: String = "",
    val position: Int = 0,
    val highlighted: Boolean = false,
    val isTop: Boolean = false,
    val animate: Boolean = true,
    val rightMargin: Int = 0
) {
    /** Same flag as [enabled] (expanded), under the name most receivers read. */
    val isEnabled: Boolean
        get() = enabled
}
