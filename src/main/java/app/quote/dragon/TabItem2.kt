/*
 * Plain tab entry for the tab layout: a title and two icon ids, both 0 unless given.
 */
package app.quote.dragon

import com.flyco.tablayout.listener.CustomTabEntity as TabEntity

class TabItem2(var title: String, var selectedIcon: Int = 0, var unselectedIcon: Int = 0) : TabEntity {
    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectedIcon
    }

}
