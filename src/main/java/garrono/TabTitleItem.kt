/*
 * Tab item that supplies only its title; both icon getters return 0.
 */
package garrono

import ui.tab.TabItem2

class TabTitleItem(private var title:String):TabItem2{
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
