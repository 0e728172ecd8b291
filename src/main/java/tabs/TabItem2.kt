package tabs

/**
 * Holds a tab's title and two icon values and returns them unchanged through the interface.
 */
class TabItem2(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) : ui.tab.TabItem2 {
    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabTitle() = title

    override fun getTabUnselectedIcon() = unselectedIcon
}
