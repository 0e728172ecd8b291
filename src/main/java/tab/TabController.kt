package tab

/**
 * Switches between the pages of a tabbed screen: [selectPage] brings a page to the front,
 * [updatePage] asks the page at that index to refresh its content.
 */
interface TabController {
    fun selectPage(index: Int)

    fun updatePage(index: Int)
}
