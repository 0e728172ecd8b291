/*
 * Adapter for search results that shows each Stock's name. When a keyword is set, it wraps
 * case-sensitive matches of searchKeyword in HTML font tags. setSearchData sets the keyword and
 * the list together, so rows bind with the matching keyword.
 */
package com.soltetec.alrivan.ui.widget.popup

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemPopSearchStockBinding
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes

/**
 *
 * Description: 搜索股票结果的adapter
 */
class MicroSearchStockAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.live_item_pop_search_stock){

    /**
     * When null or empty, rows show the plain name without HTML parsing.
     */
    var searchKeyword: String? = ""

    /**
     * 显示数据
     */
    override fun convert(holder: BaseViewHolder, entity: Stock?) {
        val binding = LiveItemPopSearchStockBinding.bind(holder.itemView)
        // Despite its name, keyWord holds the stock's name passed through orSpacedDashes, not the
        // search keyword.
        val keyWord = entity?.name.orSpacedDashes()
        //有搜索关键字时用红色字体高亮
        val target: String
        if (searchKeyword==null || (searchKeyword!!.isEmpty())) {
            target = keyWord
            binding.rootTextView.text = target
        }else {
            val origin = keyWord.replace(searchKeyword!!, "<font color=#ED3437>$searchKeyword</font>", ignoreCase = false)
            target = origin.orSpacedDashes()
            binding.rootTextView.text = Html.fromHtml(target)
        }
    }

    /**
     * The keyword is set before setNewData, so the rows bound for the new data already use it.
     */
    fun setSearchData(entities: List<Stock>?, searchingWord : String) {
        searchKeyword = searchingWord
        this.setNewData(entities)
    }
}
