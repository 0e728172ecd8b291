/*
 * Binds each ChainListBean to a list row showing theme name, count, time and a signed, coloured
 * percent increase. Payload 1 redraws only the increase view. The adapter registers itself as its
 * own item-click listener in init. On a click it runs the optional callback, opens a web page for
 * the theme and records a tracking event.
 */
package app.chain

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util3.DateUtil
import app.util3.QuoteColorUtil
import app.webbridge.WebViewActivityUtil
import com.sina.ggt.sensorsdata.track
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.chain.ChainListBean

class ChainAdapter(val context: Context?, private var clickCallback: (() -> Unit)?) : BaseQuickAdapter<ChainListBean, BaseViewHolder>(R.layout.layout_chain_item_view), BaseQuickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    /**
     * Returns the fallback for null input, or if formatting throws; a value above 0.0 gets a
     * leading "+", while zero and negatives keep the sign that formatScaled gives.
     */
    private fun formatIncrease(number: Double?, default: String = "--"): String {
        if (number == null) {
            return default
        }
        return try {
            val formatted = NumberFormatUtils.formatScaled(number, 2) + "%"
            if (number > 0.0) "+$formatted" else formatted
        } catch (e: Exception) {
            default
        }
    }

    private fun bindIncrease(holder: BaseViewHolder?, cross: Double?) {
        holder?.run {
            getView<TextView>(R.id.total_increase)?.apply {
                text = if (cross != null) formatIncrease(cross) else formatIncrease(null)
                // The colour is chosen from the raw value, so a null increase still reaches
                // getQuotePriceColor.
                setTextColor(QuoteColorUtil.getQuotePriceColor(this@ChainAdapter.context, cross))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChainListBean) {
        helper.setText(R.id.chain_theme_name, item.themeName)
                .setText(R.id.chain_top_count, item.fiveAlarmCount)
                .setText(R.id.tvTime, DateUtil.formatTimeOrMonthDay((item.alarmTime ?: 0L) * 1000))
        bindIncrease(helper, item.increase)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: ChainListBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            // Only the first payload is read, and only payload 1 is handled, by rebinding the
            // increase view; any other payload leaves the row untouched.
            when (payloads[0]) {
                1 -> bindIncrease(helper, item?.increase)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
        val entity = data[position] ?: return
        clickCallback?.invoke()
        context?.run {
            // An empty string, not "--", is passed as the increase when it is missing or cannot be
            // formatted.
            startActivity(WebViewActivityUtil.openChainStructure(this, entity.themeName, formatIncrease(entity.increase, ""), entity.themeCode))
        }
        track("click_Course_Cyl_Name", "title" to (entity.themeName ?: ""))
    }
}
