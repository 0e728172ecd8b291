/*
 * Shows a three-tab market summary strip and fills its figures from callers. Clicks on the three
 * containers go through selectTab, which records the tab, notifies clickPositionListener, swaps
 * the highlighted background and reports the switch to analytics. The update methods write the
 * limit-up counts, a net amount and the northbound flow into the bound views, and show dash
 * placeholders when the market is halted or not trading.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.marketsummary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.analytics.market.trackSwitchMarketTab
import app.format2.AmountFormat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutSmartSummaryBinding
import quote.plate.QuoteHelper as QuoteColorHelper
import binding.ViewBindingProperty
import extensions.toDoubleOrZero

class MarketSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // current selected tab 0 -> 大盘概况; 1 -> 北向资金; 2 -> 主力净流入
    var currentTab = 0

    // notified with the newly selected tab position
    var clickPositionListener: ((position: Int) -> Unit)? = null

    /**
     * Views are reached through this delegate, so every update method and click handler reads the
     * same binding.
     */
    private val viewBinding: LayoutSmartSummaryBinding by ViewBindingProperty(LayoutSmartSummaryBinding::class.java)

    init {
        // This runs selectTab(0) while clickPositionListener is still null, so tab 0 is
        // highlighted and tracked but no listener is called.
        initListeners()
    }

    /**
     * The guard compares currentTab, not position, with the pager's current item, so any call is
     * dropped while the pager shows the stored tab. A position outside 0 to 2 still updates
     * currentTab and the listener, but no background changes.
     */
    fun selectTab(position: Int, quoteIndicator: ViewPager? = null) {
        if (quoteIndicator != null && currentTab == quoteIndicator.getCurrentItem()) {
            return
        }

        currentTab = position
        clickPositionListener?.invoke(position)

        viewBinding.run {
            when (position) {
                0 -> {
                    clOverView.setSelectedBackground()
                    clNorth.setUnselectedBackground()
                    clNorthMainNetInflow.setUnselectedBackground()
                }
                1 -> {
                    clOverView.setUnselectedBackground()
                    clNorth.setSelectedBackground()
                    clNorthMainNetInflow.setUnselectedBackground()
                }
                2 -> {
                    clOverView.setUnselectedBackground()
                    clNorth.setUnselectedBackground()
                    clNorthMainNetInflow.setSelectedBackground()
                }
            }
        }

        // Every call that gets past the guard reports the tab, including the first call from init.
        trackSwitchMarketTab(currentTab, "market_page")

    }

    fun initListeners() {
        selectTab(0)
        viewBinding.clOverView.setOnClickListener { selectTab(0) }
        viewBinding.clNorth.setOnClickListener { selectTab(1) }
        viewBinding.clNorthMainNetInflow.run {
            setOnClickListener {
                selectTab(2)
            }
        }
    }

    fun View.setSelectedBackground() {
        setBackgroundResource(R.drawable.shape_border_red_stroke)
    }

    fun View.setUnselectedBackground() {
        setBackgroundResource(R.drawable.shape_stock_name_bg)
    }

    fun updateLimitUp(
        up: Int, down: Int, blast: Int, trading: Boolean?
    ) {
        viewBinding.limitUpBinding.run {
            // Only trading == true shows the placeholders, while false or null shows the three
            // counts.
            if (trading == true) {
                this.up.text = "- -"
                this.down.text = "- -"
                this.blast.text = "- -"
            } else {
                this.up.text = up.toString()
                this.down.text = down.toString()
                this.blast.text = blast.toString()
            }
        }
    }

    fun updateNetValueText(value: Double?, halted: Boolean) {
        viewBinding.run {
            this.title.setTextColor(QuoteColorHelper.getNullableChangeColor(this@MarketSummaryView.context, value.toDoubleOrZero()))
            if (halted) {
                this.title.text = "--"
            } else {
                this.title.text = AmountFormat.formatAmount(value)
            }
        }
    }

    fun updateNorthFlow(value: Double?, halted: Boolean, trading: Boolean?) {
        viewBinding.run {
            // Only an explicit false swaps in the no-trade label, so a null trading flag is
            // handled as trading.
            if (trading == false) {
                tvNoTrade.setVisible()
                ftNorth.setGone()
            } else {
                ftNorth.setVisible()
                tvNoTrade.setGone()
                ftNorth.setTextColor(QuoteColorHelper.getNullableChangeColor(this@MarketSummaryView.context, value.toDoubleOrZero()))
                if (halted) {
                    ftNorth.text = "--"
                } else {
                    ftNorth.text = AmountFormat.formatAmount(value)
                }
            }
        }
    }
}
