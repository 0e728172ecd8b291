package app.index.model

/**
 * One day of the north-bound history charts, built from the data source's field names and read
 * by the charts under their line names (the same layout as [CyreNexHistoryBean]): the day, the
 * index line (price and change rate), the net flow bar, the holding proportion and the close
 * price lines, and the index name. Any value may be missing for a day.
 */
class CyreNexHistoryBean2(
    tradingDay: Long,
    indexPx: Double?,
    indexRate: Double?,
    netFlow: Double?,
    holdProp: Double?,
    closePrice: Double?,
    indexLabel: String?
) {
    val timestamp: Long = tradingDay
    val indexLineValue: Double? = indexPx
    val rateLineValue: Double? = indexRate
    val barValue: Double? = netFlow
    val popLineValue: Double? = holdProp
    val closeLineValue: Double? = closePrice
    val indexLineName: String? = indexLabel
}
