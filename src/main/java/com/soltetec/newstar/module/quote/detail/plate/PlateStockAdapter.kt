/*
 * A RecyclerView adapter lists the stocks of a plate, one row per stock. setStocks swaps the whole
 * list and refreshes every row. onBindViewHolder attaches a click handler that reports the row's
 * stock, then fills the icon, name and change through the holder. The ThemeResolver given to the
 * adapter is passed to every holder, which uses it to colour the change text.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_plate_stock.*
import quote.text.StockFormats
import theme.ThemeResolver
import app.util3.StockUtils

@NBSInstrumented
class PlateStockAdapter(private val themeResource: ThemeResolver) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var stocks: List<Stock> = emptyList()
    private var onItemClick: ((Stock) -> Unit)? = null

    /**
     * Returns null for any position outside 0 until size, so callers never index past the list.
     */
    fun getItemStock(position: Int):Stock?{
        return if (position >= 0 && position < stocks.size) stocks[position] else null

    }

    override fun getItemCount(): Int {
        return stocks.size
    }

    /**
     * A null list keeps the current data. A non-null list is stored as the same reference and
     * every row is rebound.
     */
    fun setStocks(data: List<Stock>?) {
        data?.let {
            this.stocks = it
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(callback: ((Stock) -> Unit)?) {
        onItemClick = callback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PlateStockViewHolder) return
        // The listener captures the position at bind time and looks the stock up again on each
        // click. A position that is out of range by then invokes nothing.
        holder.itemView.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            val item = getItemStock(position)
            if(item!=null) {
                onItemClick?.invoke(item)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        getItemStock(position)?.let {
            holder.bindIcon(it)  // 시장 정보 아이콘을 설정합니다.
            holder.bindName(it)  // 주식의 명칭을 설정하고 최신 호가를 공개합니다.
            holder.bindChange(it) // 등락률 또는 정지 상태를 나타낸다.
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plate_stock, parent, false)
        // Every row uses this one holder type, so the type check in onBindViewHolder always passes
        // here.
        return PlateStockViewHolder(parent.context ,view,themeResource)
    }

    class PlateStockViewHolder(context: Context?, override val containerView: View, private val themeResource: ThemeResolver) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindIcon(stock: Stock?) {
            // US is checked before HK, then Shanghai, then Shenzhen. When none match, the image is
            // left as it was, so a recycled row keeps its earlier icon.
            when {
                stock?.isUsExchange == true -> iv.setImageResource(R.drawable.icon_market_us)
                stock?.isHkExchange == true -> iv.setImageResource(R.drawable.icon_market_hk)
                StockUtils.isShStock(stock) -> iv.setImageResource(R.drawable.icon_market_sh)
                StockUtils.isSzStock(stock) -> iv.setImageResource(R.drawable.icon_market_sz)
                else->{}
            }
        }

        fun bindName(stock: Stock?) {
            stock?.apply {
                tv_stock_name.text = name
                tv_stock_id.text = symbol
                // A missing quotation or last price is formatted as 0.0 instead of being left
                // blank.
                tv_lastest_quoted_price.text = StockFormats.formatNumber(dynaQuotation?.lastPrice ?: 0.0, false, 3)
            }
        }

        fun bindChange(stock: Stock?) {
            stock?.apply {
                // A suspended stock shows the suspend text in a fixed colour resource, bypassing
                // the theme resolver.
                if (StockUtils.isSuspendedState(status)){
                    val suspendedStr = tv_quoted_price_change.context?.resources?.getString(R.string.status_suspend)
                    tv_quoted_price_change.text = suspendedStr
                    val color = ContextCompat.getColor(tv_quoted_price_change.context, R.color.ggt_suspend_text)
                    tv_quoted_price_change.setTextColor(color)
                }else{
                    tv_quoted_price_change.setTextColor(themeResource.getThemeColor(StockFormats.lastPriceColor(JupiterApplication.getInstance(), this)))
                    // The percent is computed from last price and previous close as floats. Either
                    // one falls back to 0f when its data is missing.
                    tv_quoted_price_change.text = StockFormats.formatPercentChange(dynaQuotation?.lastPrice?.toFloat() ?: 0f, statistics?.preClosePrice?.toFloat() ?: 0f, 2)
                }

            }
        }
    }
}
