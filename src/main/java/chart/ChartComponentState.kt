package chart

/**
 * Visibility state of a chart component (chart card) shown over the virtual person, handed to
 * `ZalriTiaView2.handleChartComponentVisibility`: [isEnabled] is true while the component is shown,
 * which stops the reply countdown and hides the replay row.
 */
class ChartComponentState(private val enabled: Boolean) {

    fun isEnabled(): Boolean = enabled

    override fun toString(): String = "ChartComponentState(enabled=$enabled)"
}
