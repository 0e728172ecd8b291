/*
 * Shows each report date as a clickable text item and highlights the one whose display text equals
 * the stored selection, using darker text on a rounded grey background. All other items get
 * lighter text and no background.
 */
package com.soltetec.newstar.module.weldetix

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import ui.drawable.GradientBuilder
import app.support.numbers.getColorCompat
import extensions.getColorCompat

class SelectQuarterAdapter : YtxBaseQuickAdapter<ReportDateListData, BaseViewHolder>(R.layout.institution_select_quarter_pop_item) {

    private var selectItem = ""

    override fun convert(helper: BaseViewHolder, item: ReportDateListData) {
        // The tap is registered on the text view itself, so the host's child-click listener
        // receives it rather than an item-click listener.
        helper.addOnClickListener(R.id.report_item_date_text)
        val textView = helper.getView<TextView>(R.id.report_item_date_text)
        textView.text = item.display
        if (selectItem == item.display){
            textView.setTextColor(mContext.getColorCompat(R.color.color_333333))
            val gradient = GradientBuilder(mContext).apply {
                setSolidColor(Color.parseColor("#EFEFEF"))
                setCornerRadiusDp(4)
            }
            textView.background = gradient.build()
        } else{
            textView.setTextColor(mContext.getColorCompat(R.color.color_666666))
            textView.background = null
        }
    }

    /**
     * Only stores the value; the list must be rebound for the highlight to move.
     */
    fun setSelectItem(selectItem: String) {
        this.selectItem = selectItem
    }

}
