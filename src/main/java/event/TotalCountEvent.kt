package event

/**
 * Total of the trading list, posted to badge its tab on the look-individual page.
 */
class TotalCountEvent(position: Int, totalCount: Int?) : LookIndividualEvent(position, totalCount)
