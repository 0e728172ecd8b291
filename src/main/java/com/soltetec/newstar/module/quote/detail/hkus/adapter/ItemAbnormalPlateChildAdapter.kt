/*
 * Binds one stock inside an alarm plate: its name, its PriceLimit as a signed percentage, and a
 * price colour from QuoteColorUtil. Rows without a name are blanked and made inert. When
 * leaderMode is on, a tap records an analytics event and opens a virtual chat with params built
 * from the symbol, name and leadingTag. Otherwise it opens the alarm stock detail with the whole
 * current list. Both fields are assigned by ItemAbnormalPlateAdapter when it binds the parent row.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.quote2.AlarmStockHelper.openAlarmStockDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.QuoteAlarm
import app.analytics.AnalyticsEvents
import app.support.numbers.setClickListener
import app.common2.defaultIfEmpty
import app.live.VirtualChatLauncher
import app.util3.QuoteColorUtil
import quote.plate.QuoteHelper
import likeaction.leadingStockParams
import java.util.ArrayList

class ItemAbnormalPlateChildAdapter : BaseQuickAdapter<QuoteAlarm.AlarmStock, BaseViewHolder>(R.layout.ns_quote_plate_item_normal_child, ArrayList<QuoteAlarm.AlarmStock>()) {

    /**
     * Read inside the click listener at tap time rather than at bind time, so a later change
     * reaches existing rows without a rebind.
     */
    var leaderMode: Boolean = false
    var leadingTag: String = ""

    override fun convert(helper: BaseViewHolder, alarmStock: QuoteAlarm.AlarmStock) {

        val container: ConstraintLayout = helper.getView(R.id.container)
        val name: AppCompatTextView = helper.getView(com.soltetec.common.data.R.id.tv_name)
        val change: AppCompatTextView = helper.getView(R.id.tv_change)

        if (TextUtils.isEmpty(alarmStock.Name)) {
            name.text = ""
            change.text = ""
            // A recycled row may still carry a listener from an earlier stock, so a no-op one
            // replaces it.
            container.setClickListener(EmptyViewClickAction)
        } else {
            name.text = alarmStock.Name.defaultIfEmpty()
            // PriceLimit is scaled by 100 before formatting, so 0.0235 is passed as 2.35; the
            // colour below uses the unscaled value.
            change.text = QuoteHelper.formatSignedPercent(alarmStock.PriceLimit * 100)
            val color = QuoteColorUtil.getQuotePriceColor(mContext, alarmStock.PriceLimit)
            change.setTextColor(color)
            container.setClickListener {
                if (leaderMode) {
                    AnalyticsEvents.trackAnalyzeClick("main_page", "leader_stock")
                    VirtualChatLauncher.openWelcome(mContext, alarmStock.Name, leadingStockParams(alarmStock.Symbol, alarmStock.Name, leadingTag))
                } else
                    openAlarmStockDetail(alarmStock, data, mContext, "stock_detail_page")
            }
        }
    }

    /**
     * One shared instance serves every empty row; tapping it does nothing.
     */
    private object EmptyViewClickAction : (View) -> Unit {
        override fun invoke(p1: View) {
            // Ignored
        }
    }
}
