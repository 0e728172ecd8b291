package event

/**
 * Total of a bidding or frying-plates list, posted to badge its tab on the look-individual page.
 */
class TabCountEvent(position: Int, totalCount: Int?) : LookIndividualEvent(position, totalCount)
