package event

/**
 * Total of the once-falling-limit list, posted to badge its tab on the look-individual page.
 */
class OnceFallingLimitCountEvent(position: Int, totalCount: Int?) : LookIndividualEvent(position, totalCount)
