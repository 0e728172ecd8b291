/*
 * Shows answer messages in a list and adds an 8 dp top margin to the first row and an 8 dp bottom
 * margin to the last row.
 */
package com.soltetec.meta.ui.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import app.support.numbers.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSendResultTask

/**
 * 回答的adapter
 */
class MetaAnswerAdapter :
    BaseQuickAdapter<MetaSendResultTask, BaseViewHolder>(R.layout.meta_item_answer) {

    override fun convert(holder: BaseViewHolder, item: MetaSendResultTask) {
        holder.setText(R.id.upAnswer, item.message)

        var layoutParams: RelativeLayout.LayoutParams =
            holder.getView<TextView>(R.id.upAnswer).layoutParams as RelativeLayout.LayoutParams
        // indexOf scans for the first equal element, so the margins follow that first match. A
        // single-item list gets both margins. Both margins are assigned on every bind, which
        // clears margins a recycled view carried from another position.
        layoutParams.topMargin = if (data.indexOf(item) == 0) 8.dpToPx() else 0
        layoutParams.bottomMargin = if (data.indexOf(item) == data.size - 1) 8.dpToPx() else 0
        holder.getView<TextView>(R.id.upAnswer).layoutParams = layoutParams

    }

}
