package meta.cyrenex

import com.flyco.tablayout.listener.CustomTabEntity as TabEntity

/**
 * Exposes the constructor values unchanged through TabEntity.
 */
class TabItemData(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int,
) : TabEntity {

    override val tabTitle: String
        get() = title

    override val tabSelectedIcon: Int
        get() = selectedIcon

    override val tabUnselectedIcon: Int
        get() = unselectedIcon

}
