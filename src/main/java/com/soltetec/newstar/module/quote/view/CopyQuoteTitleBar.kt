/*
 * Extends the quote title bar with a name-and-code header, a price and change-percent area,
 * previous/next switch views and an optional icon that runs a callback. initViews looks up every
 * child view, and the other methods then update those views. Before initViews runs the views are
 * null, so the safe calls make those updates do nothing. The stock passed to applyStockLanriVan
 * decides whether the code or the price is shown and which color the numbers get.
 */
package com.soltetec.newstar.module.quote.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorneza.data.Stock
import com.google.common.base.Strings
import com.soltetec.jupiter.R
import quotation.util.QuotationUtils
import quote.text.StockChanges
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone as setVisibleOrGoneWidget

class CopyQuoteTitleBar : QuoteTitleBar {

    /**
     * Public so callers can attach their own click handlers; prepareMultiStockMode makes both
     * visible.
     */
    var switchLeft: View? = null
    var switchRight: View? = null

    private var singleTitleView: View? = null
    private var nameText: TextView? = null
    private var singleTitleDivider: View? = null
    private var codeText: TextView? = null
    private var priceText: TextView? = null
    private var changeText: TextView? = null
    private var priceLayout: LinearLayout? = null
    private var unscrambleIcon: ImageView? = null

    var unscrambleCallback: (() -> Void)? = null

    /**
     * Setting true shows the icon and attaches a click listener that reads unscrambleCallback at
     * click time, so the callback can be assigned later; setting false hides the icon with GONE.
     */
    var unscrambleVisible = false
        set(value) {
            field = value
            unscrambleIcon?.run {
                setVisibleOrGoneWidget(value)
                if (value) setClickListener {
                    unscrambleCallback?.invoke()
                }
            }
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initViews() {
        super.initViews()

        switchLeft = findViewById(R.id.switch_tv_left)
        switchRight = findViewById(R.id.switch_tv_right)

        singleTitleView = findViewById(R.id.title_ll)
        nameText = findViewById(R.id.tv_name)
        singleTitleDivider = findViewById(R.id.single_divider)
        codeText = findViewById(R.id.code_tv)
        priceLayout = findViewById(R.id.ll_price)
        priceText = findViewById(R.id.tv_price)
        changeText = findViewById(R.id.tv_change)
        unscrambleIcon = findViewById(R.id.unscramble_iv)

        // The self-assignment re-runs the setter, so a value set before the views existed now
        // reaches the icon.
        unscrambleVisible = unscrambleVisible
        hideRefreshButton()

        // Removes any click listener on the bar itself.
        setOnClickListener(null)
    }

    /**
     * When showAB is true only the code is shown. Otherwise the last price and its change percent
     * against the previous close are shown, both colored by the sign of the price change.
     */
    override fun applyStockLanriVan(showAB: Boolean, stock: Stock) {
        priceLayout?.let { setVisibleOrGone(it, !showAB) }
        codeText?.let { setVisibleOrGone(it, showAB) }
        val color = getChangeColor(StockChanges.priceChange(stock))
        if (!showAB) {
            // Stays 0.0 when the stock has no dynamic quotation, and the percent below is then
            // computed from that value.
            var price = 0.0
            stock.dynaQuotation?.let {
                price = it.lastPrice
                priceText?.text = QuotationUtils.formatPrice(price, false, 2)
                priceText?.setTextColor(color)
            }
            stock.statistics?.let {
                changeText?.text = QuotationUtils.formatChangePercent(price.toFloat(), it.preClosePrice.toFloat(), 2)
                changeText?.setTextColor(color)
            }
        }
    }

    override fun setNameCodeText(name: String?, code: String?) {
        // Nothing changes when either text is null or empty or the inherited nameCodeView is
        // missing.
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) || nameCodeView == null) return
        singleTitleView?.visibility = View.GONE

        nameText?.visibility = View.VISIBLE
        nameText?.text = name

        singleTitleDivider?.visibility = View.GONE

        codeText?.visibility = View.VISIBLE
        codeText?.text = code
    }

    override fun setNameCodeTextWithMarket(name: String, code: String, market: String) {
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) || nameCodeView == null) return
        singleTitleView?.visibility = View.GONE

        nameText?.visibility = View.VISIBLE
        nameText?.text = name

        singleTitleDivider?.visibility = View.GONE

        codeText?.visibility = View.VISIBLE
        // For example, code 600000 and market SH are shown as 600000.SH.
        codeText?.text = "$code.$market"
    }

    /**
     * Multi-stock mode: the previous/next switch views are shown.
     */
    fun prepareMultiStockMode() {
        switchLeft?.visibility = View.VISIBLE
        switchRight?.visibility = View.VISIBLE
    }

    /**
     * Re-lays out the title after its views changed visibility.
     */
    fun updateTitleLayout() {
        requestLayout()
    }

    /**
     * Positive, negative and zero changes each get their own fixed color.
     */
    fun getChangeColor(change: Double): Int {
        return when {
            change > 0 -> Color.parseColor("#ED3437")
            change < 0 -> Color.parseColor("#0B9452")
            else -> Color.parseColor("#FF61697E")
        }
    }
}
