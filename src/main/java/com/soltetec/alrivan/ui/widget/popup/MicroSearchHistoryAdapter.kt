/*
 * Shows each StockEntity row by wrapping every case-sensitive match of the search keyword in the
 * entity's Name in a font tag, then rendering the text as HTML. A null keyword is treated as
 * empty.
 */
package com.soltetec.alrivan.ui.widget.popup

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.StockEntity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemPopSearchStockBinding
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes

/**
 *
 * Description: 历史搜索的adapter
 */
class MicroSearchHistoryAdapter @JvmOverloads constructor(
    private var searchKeyword: String? = ""
): BaseQuickAdapter<StockEntity, BaseViewHolder>(R.layout.live_item_search_stock_history){

    /**
     * 显示数据
     */
    override fun convert(holder: BaseViewHolder, entity: StockEntity?) {
        val binding = LiveItemPopSearchStockBinding.bind(holder.itemView)
        val keyWord = searchKeyword ?: ""
        //用红色字体高亮名称中的搜索关键字
        val origin = entity?.Name?.replace(keyWord, "<font color=#ED3437>$keyWord</font>", ignoreCase = false)
        // A null entity or Name leaves origin null, so the text shown comes only from
        // orSpacedDashes.
        val target = origin.orSpacedDashes()
        binding.rootTextView.text = Html.fromHtml(target)
    }
}
