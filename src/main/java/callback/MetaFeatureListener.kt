package callback

import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity

/**
 * What the feature menu (MetaFeatureFragment) tells its host page: a tab was selected, a feature
 * entry was picked, or a hot sector was picked. [menuName] is the name of the menu the entry
 * came from.
 */
interface MetaFeatureListener {

    fun onMenuItemSelected(item: MetaFeatureMenuItem)

    fun onFeatureItemClick(item: MetaFeatureMenuItem, menuName: String)

    fun onHotSectorClick(item: MetaHotSectorEntity, menuName: String)
}
