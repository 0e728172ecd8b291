/*
 * Contract for handling a click on a feature menu item within a tab, with optional language
 * parameters.
 */
package menu

import com.soltetec.meta.data.feature.MetaFeatureMenuItem

interface MenuClickHandler {

    fun clickMenu(featureMenuItem: MetaFeatureMenuItem, tabId: String, langParams: Map<String, Any>? = null)
}
