/*
 * Lists price alerts with one row per stock, where each row is a group of Warning records for that
 * stock. Binding builds a Stock from the group's first record, clears the four threshold fields,
 * fills in the name, symbol and exchange icon, and then parses each rule into its threshold field.
 * Edit taps hand out the row's Stock and delete taps hand out the whole group, each through an
 * optional callback. The view holder caches child views by id so that repeated binds skip
 * findViewById.
 */
package com.soltetec.newstar.module.quote.detail.warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.Warning
import app.util2.formatDecimals
import app.util2.declineAbove
import app.util2.declineBelow
import app.util2.priceAbove
import app.util2.priceBelow
import app.util2.warningMarket
import app.util3.StockUtils
import stock.format.toDouble

class AllWarningAdapter : RecyclerView.Adapter<AllWarningAdapter.AddWarningViewHolder>() {

    /**
     * Each inner list is one row and must hold at least one Warning, since binding reads element
     * 0. After replacing or changing it, the caller must notify the adapter.
     */
    var warningList: ArrayList<List<Warning>> = ArrayList()

    override fun getItemCount() = warningList.size

    var onStockClickListener: ((Stock) -> Unit)? = null
    var onWarningListClickListener: ((List<Warning>) -> Unit)? = null


    /**
     * The listener is set again on every bind, so a recycled row reports the stock it shows now. A
     * null callback makes the tap do nothing.
     */
    private fun bindEditListener(holder: AddWarningViewHolder, stock: Stock) {
        holder.findCachedView(R.id.edit_tv)?.let { v ->
            v.setOnClickListener {
                onStockClickListener?.let {
                    it.invoke(stock)
                }
            }
        }
    }

    private fun bindDeleteListener(holder: AddWarningViewHolder, warning: List<Warning>) {
        holder.findCachedView(R.id.delete_tv)?.let { v ->
            v.setOnClickListener {
                onWarningListClickListener?.invoke(warning)
            }
        }
    }

    class AddWarningViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val viewCache = LinkedHashMap<Int, View>()

        /**
         * Only views that are found get cached. An id missing from the layout returns null and is
         * looked up again on every call.
         */
        fun findCachedView(id: Int): View? {
            var v = viewCache[id]
            if (v == null) {
                v = containerView.findViewById(id)
                if (v != null) {
                    viewCache[id] = v
                }
            }
            return v
        }

        fun bindStock(stock: Stock) {
            findCachedView(R.id.stock_name)?.let { v ->
                (v as TextView).text = stock.name
            }
            findCachedView(R.id.tv_stock_id)?.let { v ->
                (v as TextView).text = stock.symbol
            }
            // The checks run isUsExchange, isHkExchange, isShStock, then isSzStock, and the first
            // match picks the icon. A stock matching none leaves the icon as it was.
            if (stock.isUsExchange) {
                findCachedView(R.id.all_warning_iv)?.let { v ->
                    (v as ImageView).setImageResource(R.mipmap.ic_us)
                }
            } else if (stock.isHkExchange()) {
                findCachedView(R.id.all_warning_iv)?.let { v ->
                    (v as ImageView).setImageResource(R.mipmap.ic_hk)
                }
            } else if (StockUtils.isShStock(stock)) {
                findCachedView(R.id.all_warning_iv)?.let { v ->
                    (v as ImageView).setImageResource(R.mipmap.ic_sh)
                }
            } else if (StockUtils.isSzStock(stock)) {
                findCachedView(R.id.all_warning_iv)?.let { v ->
                    (v as ImageView).setImageResource(R.mipmap.ic_sz)
                }
            }


        }

        /**
         * For each warning, the first branch whose prefix occurs in the rule wins. A later warning
         * of the same kind overwrites the earlier value, and a kind with no warning keeps the
         * "---" set by resetPrices.
         */
        fun bindRules(warning: List<Warning>) {


            // each rule is its prefix followed by the threshold value
            for (i in warning.indices) {

                when {
                    // The match is case-sensitive, and the cut at priceAbove.length expects the
                    // prefix to begin the rule.
                    warning[i].rule.indexOf(priceAbove, 0, false) >= 0 -> {
                        val substring = warning[i].rule.substring(priceAbove.length, warning[i].rule.length)
                        val str = substring.trim()
                        // This Stock is rebuilt from the warning's own fields only to choose the
                        // decimals. HK symbols get a leading 0. For isSinaOrIndex stocks the
                        // market comes from the lowercased market field, and for all others from
                        // warningMarket.
                        val stock = Stock().apply {
                            name = warning[i].stockName
                            exchange = warning[i].exchange
                            if (isHkExchange()) symbol = "0${warning[i].instrument}" else symbol = warning[i].instrument
                            market = if (StockUtils.isSinaOrIndex(this)) {
                                warning[i].market.lowercase(java.util.Locale.getDefault())
                            } else {
                                warningMarket(warning[i])
                            }

                        }
                        // Sina-or-index stocks show two decimals and the others three, so a
                        // threshold of 12.5 shows as 12.50 or 12.500.
                        if (StockUtils.isSinaOrIndex(stock)) {

                            findCachedView(R.id.all_warning_price_up)?.let { v ->
                                (v as TextView).text = (str.toDouble()).formatDecimals(2)
                            }
                        } else {
                            findCachedView(R.id.all_warning_price_up)?.let { v ->
                                (v as TextView).text = (str.toDouble()).formatDecimals(3)
                            }
                        }

                    }
                    warning[i].rule.indexOf(priceBelow, 0, false) >= 0 -> {
                        val substring = warning[i].rule.substring(priceBelow.length, warning[i].rule.length)
                        val str = substring.trim()
                        val stock = Stock().apply {
                            name = warning[i].stockName
                            exchange = warning[i].exchange
                            if (isHkExchange()) symbol = "0${warning[i].instrument}" else symbol = warning[i].instrument
                            market = if (StockUtils.isSinaOrIndex(this)) {
                                warning[i].market.lowercase(java.util.Locale.getDefault())
                            } else {
                                warningMarket(warning[i])
                            }
                        }
                        if (StockUtils.isSinaOrIndex(stock)) {

                            findCachedView(R.id.all_warning_price_down)?.let { v ->
                                (v as TextView).text = (str.toDouble()).formatDecimals(2)
                            }
                        } else {
                            findCachedView(R.id.all_warning_price_down)?.let { v ->
                                (v as TextView).text = (str.toDouble()).formatDecimals(3)
                            }
                        }
                    }
                    warning[i].rule.indexOf(declineAbove, 0, false) >= 0 -> {
                        val substring = warning[i].rule.substring(declineAbove.length, warning[i].rule.length)
                        val str = substring.trim()
                        // The threshold is a fraction, so 0.05 displays as 5.00%.
                        findCachedView(R.id.all_warning_per_up)?.let { v ->
                            (v as TextView).text =
                                (str.toDouble() * 100).formatDecimals(2) + "%"
                        }
                    }
                    warning[i].rule.indexOf(declineBelow, 0, false) >= 0 -> {
                        val substring = warning[i].rule.substring(declineBelow.length, warning[i].rule.length)
                        val str = substring.trim()
                        // Math.abs drops the sign, so a threshold of -0.03 displays as 3.00%, in
                        // the same unsigned form as all_warning_per_up.
                        findCachedView(R.id.all_warning_per_down)?.let { v ->
                            (v as TextView).text = (Math.abs(str.toDouble() * 100)).formatDecimals(2) + "%"
                        }
                    }
                }
            }
        }

        /**
         * View holders are recycled, so every threshold field is cleared before bindRules, which
         * writes only the kinds that have a rule. Without this, a row that lacks a rule kind would
         * show the previous row's value.
         */
        fun resetPrices() {
            findCachedView(R.id.all_warning_price_up)?.let { v ->
                (v as TextView).text = "---"
            }
            findCachedView(R.id.all_warning_price_down)?.let { v ->
                (v as TextView).text = "---"
            }
            findCachedView(R.id.all_warning_per_up)?.let { v ->
                (v as TextView).text = "---"
            }
            findCachedView(R.id.all_warning_per_down)?.let { v ->
                (v as TextView).text = "---"
            }
        }
    }

    override fun onBindViewHolder(holder: AddWarningViewHolder, position: Int) {
        val stock = Stock().apply {
            name = warningList[position][0].stockName
            exchange = warningList[position][0].exchange
            // isHkExchange reads the exchange assigned just above, so that assignment must come
            // first. For HK, 00700 would come from instrument 0700.
            if (isHkExchange()) symbol = "0${warningList[position][0].instrument}" else symbol =
                warningList[position][0].instrument
            market = if (StockUtils.isSinaOrIndex(this)) {
                warningList[position][0].market.lowercase(java.util.Locale.getDefault())
            } else {
                warningMarket(warningList[position][0])
            }
        }
        holder.resetPrices()
        holder.bindStock(stock)
        holder.bindRules(warningList[position])
        bindEditListener(holder, stock)
        // The delete callback receives every warning of the stock together.
        bindDeleteListener(holder, warningList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddWarningViewHolder {

        return AddWarningViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.all_warning_rv_item, parent, false))
    }
}
