/*
 * Binds MarketIndexItem rows and marks the index currently shown on the main chart and the one on
 * the sub chart, using the title colour and the VIP tag's selected state. setIndexes stores both
 * names before passing the list to the base adapter. convert then calls isHighlighted for each
 * row, so highlighting follows the names from the most recent setIndexes call.
 */
package com.nortevio.stock.chartmeta.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.nortevio.stock.chartmeta.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.index.model.MarketIndexItem

// 专属指标列表适配器
// 高亮规则：
// 1. 主图指标与当前主图名称相同，或当前主图为MA或BULL_BEAR时的BULL_BEAR主图指标
// 2. 副图指标与当前副图名称相同
class SpecialIndexAdapter : BaseQuickAdapter<MarketIndexItem, BaseViewHolder>(R.layout.item_special_index) {

    var mainIndexName: String? = null
    var subIndexName: String? = null

    /**
     *  主副图指标名称，用于高亮显示
     */
    fun setIndexes(mainIndexName: String?, subIndexName: String?, list: List<MarketIndexItem>?) {
        this.mainIndexName = mainIndexName
        this.subIndexName = subIndexName
        // The names are assigned first so that rows rebound by setNewData already compare against
        // them.
        super.setNewData(list)
    }

    override fun convert(holder: BaseViewHolder, item: MarketIndexItem?) {
        if (item == null) return

        holder.setText(R.id.tv_title, item.title)
            .setTextColor(R.id.tv_title, Color.parseColor(if (isHighlighted(item)) "#FF7E00" else "#333333"))
            .setGone(R.id.iv_vip_tag, item.isVipIndex)

        val ivTag = holder.getView<ImageView>(R.id.iv_vip_tag)
        if (item.isVipIndex) {
            ivTag.visibility = View.VISIBLE
            ivTag.isSelected = isHighlighted(item)
        } else {
            ivTag.visibility = View.GONE
        }
    }

    /**
     * Main items are checked only against mainIndexName and all other items only against
     * subIndexName. For example, with mainIndexName "MA", a main item named "BULL_BEAR" is
     * highlighted even though the names differ. A null name highlights nothing on its side.
     */
    fun isHighlighted(item: MarketIndexItem): Boolean {
        // 当前主图是否为MA或BULL_BEAR
        val mainIsMaOrBullBear = "MA" == mainIndexName || "BULL_BEAR" == mainIndexName

        // 主图高亮：当前主图和item指标名称匹配，或当前主图为MA或BULL_BEAR时的BULL_BEAR主图指标
        val mainIndexHighlight = (item.isMainIndex && mainIndexName != null && mainIndexName == item.indexName) ||
                (item.isMainIndex && "BULL_BEAR" == item.indexName && mainIsMaOrBullBear)

        val subIndexHightLight = (!item.isMainIndex && subIndexName != null && subIndexName == item.indexName)
        return mainIndexHighlight || subIndexHightLight
    }
}
