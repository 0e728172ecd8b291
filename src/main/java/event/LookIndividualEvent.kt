package event

/**
 * Item count of one tab on the look-individual page, posted by the tab's list so the page can badge the tab. A null or non-positive count hides the badge.
 */
open class LookIndividualEvent(private val tabIndex: Int, private val count: Int?) {

    fun tabIndex(): Int = tabIndex

    fun count(): Int? = count
}
