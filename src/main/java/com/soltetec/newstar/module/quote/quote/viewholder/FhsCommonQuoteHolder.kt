/*
 * Binds one quote row: it writes a stock's name, code, last price, market logo and percent change
 * into views looked up once at construction, colours the change through the injected
 * ThemeResolver, and routes row clicks to the caller's listener. Callers call bind for each
 * position, and setBottomLineHidden toggles the divider separately.
 */
package com.soltetec.newstar.module.quote.quote.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.StockCodeView
import com.soltetec.newstar.support.widget.ViewHolder
import app.util3.PriceStyles
import quote.text.StockFormats
import theme.ThemeResolver

/**
 * 通用行情ViewHolder
 */
class FhsCommonQuoteHolder(
        itemView: View,
        var clickListener: ((Stock) -> Unit)?,
        val themeResource: ThemeResolver
) : ViewHolder(JupiterApplication.getInstance(), itemView) {

    val stockNameView: TextView = itemView.findViewById(R.id.tv_stock_name)
    val lastPriceView: TextView = itemView.findViewById(R.id.tv_lastest_quoted_price)
    /**
     * The safe casts let layouts that lack a stock_code or logo view, or use another view type
     * there, bind without crashing; those parts are then skipped.
     */
    val stockCodeView: StockCodeView? = itemView.findViewById<View>(R.id.stock_code) as? StockCodeView
    val priceChangeView: TextView = itemView.findViewById(R.id.tv_quoted_price_change)
    var logoView: ImageView? = itemView.findViewById<View>(R.id.iv_stock_logo) as? ImageView
    val bottomCutLine: View = itemView.findViewById(R.id.v_bottom_cut_line)

    fun bindClick(stock: Stock?) {
        // The listener is replaced on every bind, so a recycled row reports its current stock. The
        // adapters' listeners take a non-null stock, so a row without one reports no click.
        itemView.setOnClickListener {
            stock?.let { clickListener?.invoke(it) }
        }
    }

    fun bind(stock: Stock?) {
        stockNameView.text = stock?.name
        stockCodeView?.bindStockCode(stock?.symbol, stock?.market)
        bindLastPrice(lastPriceView, stock)
        bindLogo(logoView, stock)
        // Missing last or previous-close prices become 0 before the two-decimal percent is
        // formatted, so a stock with no quote data still reaches the formatter.
        val lastPriceFloatValue = (stock?.dynaQuotation?.lastPrice ?: 0.0).toFloat()
        val preClosePriceFloatValue = (stock?.statistics?.preClosePrice ?: 0.0).toFloat()
        val currentPercent = StockFormats.formatPercentChange(lastPriceFloatValue, preClosePriceFloatValue, 2)
        // The colour resource is chosen from the stock and mapped to the active theme; the percent
        // text is written only when a colour was obtained, so text and colour change together.
        val currentColor = priceChangeView.context?.let {
            StockFormats.lastPriceColor(it, stock).let { colorRes ->
                themeResource.getThemeColor(colorRes)
            }
        }

        currentColor?.let {
            priceChangeView.text = currentPercent
            priceChangeView.setTextColor(it)
        }

        //点击事件
        bindClick(stock)
    }

    fun bindLogo(logoView: ImageView?, stock: Stock?) {
        logoView?.setImageDrawable(themeResource.getThemeMipmap(PriceStyles.getMarketIconRes(stock)))
    }

    fun bindLastPrice(tvPrice: TextView, stock: Stock?) {
        // A missing last price leaves the field blank rather than showing zero; otherwise the
        // stock's own decimalDigits sets the precision.
        val price = if (stock?.dynaQuotation?.lastPrice != null) {
            StockFormats.formatNumber(stock.dynaQuotation?.lastPrice ?: 0.0, false, stock.decimalDigits)
        } else {
            ""
        }
        tvPrice.text = price
    }

    /**
     * 是否隐藏view底部的分割线
     * @param isHide
     */
    fun setBottomLineHidden(isHide: Boolean) {
        // INVISIBLE keeps the divider's space, so the row height is the same whether the line
        // shows or not.
        bottomCutLine.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
    }
}
