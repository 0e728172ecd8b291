/*
 * Wraps one tab item and its optional stock data as a list entry whose view type is iType, which
 * defaults to 1.
 */
package recommend.tab

import app.adapter.item.MultiItemBean
import com.soltetec.jupiter.module.home.recommendstock.data.CapitalGangStock
import com.soltetec.jupiter.module.home.recommendstock.data.TabItem

class CapitalGangTab(
    var iType: Int = 1,
    var tabItem: TabItem,
    var capitalGangStock: CapitalGangStock?,
) : MultiItemBean(iType)
