/*
 * Binds each abnormal-quote group row: it shows the type name and mirrors the item's selection
 * onto the name and its container. The info icon appears only when the item has a description.
 * Taps on the name go to the adapter's child-click listener, and taps on the icon show the
 * description in a popup.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.chart4.StockDescPopup
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener as onClick
import app.support.numbers.setVisible as visible
import com.sina.ggt.sensorsdata.track
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.AbnormalType
import app.support.numbers.orDefault
import stock.format.orDefault

class AbnormalTypeAdapter : BaseQuickAdapter<AbnormalType, BaseViewHolder>(R.layout.item_abnormal_quote_group) {

    private var explanationPopup: StockDescPopup? = null

    override fun convert(helper: BaseViewHolder, item: AbnormalType) {
        // If the context is null, the row is left without binding.
        mContext?: return
        with(helper) {
            val imageIcon = getView<ImageView>(R.id.iv_abnormal_info)
            val tvGroupName = getView<TextView>(R.id.tv_name)
            val layoutAbnormal = getView<RelativeLayout>(R.id.rl_abnormal)

            tvGroupName.text = item.typeName
            tvGroupName.isSelected = item.isSelected
            layoutAbnormal.isSelected = item.isSelected

            with(imageIcon) {
                if (item.typeDesc.isNullOrEmpty()) {
                    gone()
                } else {
                    visible()
                }
            }
            // Lets the host's child-click listener handle the name tap, for example to change the
            // selection.
            addOnClickListener(R.id.tv_name)

            imageIcon.onClick {
                //只有旭日初升和残阳入海需要"trigger_explanation"埋点
                if (isExplanationType(item.typeName)) {
                    track("trigger_explanation",
                            "module_title" to "stock_change",
                            "page_title" to "stock_change_page",
                            "button_title" to item.typeName.orDefault(""))
                }
                // The adapter builds one popup the first time an icon is tapped and reuses it for
                // all rows.
                if (explanationPopup == null) {
                    explanationPopup = StockDescPopup(mContext)
                }
                // The popup is anchored to the tapped row's view, and a null description is shown
                // as an empty string.
                explanationPopup?.showDescription(itemView, item.typeDesc ?: "")
            }
        }
    }


    /**
     * 是否旭日初升和残阳入海
     */
    private fun isExplanationType(typeName: String?): Boolean {
        // Needs an exact match with one of the two literal names; null or any other name gives
        // false.
        return typeName == "旭日初升" || typeName == "残阳入海"
    }
}
