/*
 * Binds search results as text with the query highlighted, plus a checkbox mirroring each bean's
 * stockChecked; the "update_item_check" payload refreshes only the checkbox.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemMyOptionalSearchBinding
import com.sina.ggt.httpprovider.data.search.NewStockBean

class MyOptionalSearchAdapter : BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.meta_item_my_optional_search) {

    override
    fun convert(viewHolder: BaseViewHolder, entity: NewStockBean) {
        val binding = MetaItemMyOptionalSearchBinding.bind(viewHolder.itemView)
        val pre = "${entity.name ?: ""} ${entity.symbol ?: ""}"
        val highlightKeyword = "<font color='#ED3437'>${entity.keyword ?: ""}</font>"
        // The case-sensitive replace wraps each occurrence: name "Apple", symbol "AAPL" and
        // keyword "AP" give "Apple A<font ...>AP</font>L", since "Apple" holds no "AP".
        val spanStr = pre.replace(entity.keyword ?: "", highlightKeyword)
        // Html.fromHtml turns the font tag into a colored span for the TextView.
        binding.tvSearchWord.text = Html.fromHtml(spanStr)
        binding.cbStock.isChecked = entity.stockChecked
    }

    override fun convertPayloads(holder: BaseViewHolder, bean: NewStockBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || bean == null) {
            super.convertPayloads(holder, bean, payloads)
        } else if (payloads[0] == "update_item_check") {
            MetaItemMyOptionalSearchBinding.bind(holder.itemView).cbStock.isChecked = bean.stockChecked
        }
    }

    companion object {
    }
}
