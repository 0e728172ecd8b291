/*
 * Binds each Stock row of the search-history list by writing its name into the tv_history_name
 * text.
 */
package com.soltetec.meta.history.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R

class DiagnosisSearchHistoryAdapter :
    BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.meta_item_search_history) {

    override fun convert(holder: BaseViewHolder, item: Stock) {
        holder.setText(R.id.tv_history_name, item.name)
    }
}
