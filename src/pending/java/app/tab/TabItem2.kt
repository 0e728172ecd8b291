package app.tab

/**
 * Immutable TabItem whose title and both icons are fixed at construction.
 */
class TabItem2(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : TabItem {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectedIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }
}
