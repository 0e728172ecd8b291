/*
 * Shows each string of a list as a tag label, used by UpListBuySellAdapter for a row's first three
 * tags.
 */
package com.soltetec.newstar.module.quote.dragon.individual.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R

class IndividualSpTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_stocks_winner_rank_item_tag) {

    override fun convert(helper: BaseViewHolder, s: String?) {
        val tvName = helper.getView<TextView>(R.id.name)
        // A null entry skips the assignment, so the label keeps the text the view already had.
        s?.let { tvName.text = it }
    }
}
