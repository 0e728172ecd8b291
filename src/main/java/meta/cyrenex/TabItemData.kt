/*
 * Adapts a title and the selected and unselected icon values to the tab layout's CustomTabEntity
 * interface, returning each unchanged.
 */
package meta.cyrenex

import com.flyco.tablayout.listener.CustomTabEntity as TabEntity

class TabItemData(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int,
) : TabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon

}
