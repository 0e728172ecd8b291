package app.tab

/**
 * Immutable tab item (ui.tab.TabItem2, so FlycoTabLayout takes it) whose title and both icons are fixed at construction.
 */
class TabItem2(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : ui.tab.TabItem2 {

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
