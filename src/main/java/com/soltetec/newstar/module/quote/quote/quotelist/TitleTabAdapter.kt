/*
 * Tab strip adapter where only one tab is selected at a time. selectItem sets isSelect on every
 * model and redraws all rows. convert then shows the selected tab with a red label on a tinted
 * card and a slightly stroked, bolder label. Tapping a tab selects it first and then calls
 * onItemSelected.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.graphics.Paint
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.TitleListModel

@NBSInstrumented
class TitleTabAdapter : BaseQuickAdapter<TitleListModel, BaseViewHolder>(com.soltetec.newstar.R.layout.item_title_tab_layout) {

    /**
     * Can only be changed through selectItem, so it follows the last selection made there.
     */
    var selectedIndex = 0
        private set

    override fun convert(helper: BaseViewHolder, item: TitleListModel) {
        val p = helper.getView<TextView>(com.soltetec.newstar.R.id.name).paint
        if (item.isSelect) {
            // With FILL_AND_STROKE, a 0.9 stroke thickens the glyphs and works as a light bold.
            // Unselected rows reset it to 0, because recycled views keep the paint from the row
            // they showed before.
            p.strokeWidth = 0.9F
        } else {
            p.strokeWidth = 0.0F
        }
        p.setStyle(Paint.Style.FILL_AND_STROKE)

        helper.setText(com.soltetec.newstar.R.id.name, item.name)
        val cardView = helper.getView<CardView>(com.soltetec.newstar.R.id.cardView)

        if (item.isSelect) {
            helper.setTextColor(com.soltetec.newstar.R.id.name, mContext.resources.getColor(R.color.color_ED3437))
            cardView.setCardBackgroundColor(mContext.resources.getColor(R.color.color_FFF2EF))
        } else {
            helper.setTextColor(com.soltetec.newstar.R.id.name, mContext.resources.getColor(R.color.color_888888))
            cardView.setCardBackgroundColor(mContext.resources.getColor(com.soltetec.newstar.R.color.color_ffffff))
        }

        //点击加背景
        helper.itemView.setOnClickListener {
            selectItem(helper.adapterPosition)
            // Called after selectItem, so the callback already sees the updated selectedIndex and
            // isSelect flags.
            onItemSelected?.invoke()
        }
    }

    /**
     * Each model's isSelect becomes true only at position, so any earlier selection is cleared. A
     * position outside the data leaves every tab unselected.
     */
    fun selectItem(position: Int) {
        selectedIndex = position
        data.forEachIndexed { index, titleTabModel ->
            titleTabModel.isSelect = index == position
        }
        // Redraws every row, because both the new and the old selected tab must change.
        notifyDataSetChanged()
    }

    var onItemSelected: (() -> Unit)? = null

}
