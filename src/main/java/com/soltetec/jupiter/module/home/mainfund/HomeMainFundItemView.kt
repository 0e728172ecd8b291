/*
 * Shows one row of the home screen's main-fund list: a medal for the row's position, name, last
 * price, change rate and rank movement, plus two tap targets. bindItem fills every part of the row
 * from one item and calls updateChangeRate, which colors both the rate text and the price text by
 * the sign of the rate. updateChangeRate can also be called alone to refresh just the rate.
 * hideDivider and showDivider toggle the bottom divider between invisible and visible.
 */
package com.soltetec.jupiter.module.home.mainfund

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutMainFundItemViewBinding
import com.soltetec.jupiter.module.home.data.HomeMainFundItemBean
import app.stock.display.formatQuoteValue
import likeaction.stockPageParams
import quote.plate.QuoteHelper
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import binding.ViewBindingProperty
import kotlin.math.abs

class HomeMainFundItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is reached through this delegate, and mViewBinding reads it on each access.
     */
    private val viewBindingDelegate = ViewBindingProperty(LayoutMainFundItemViewBinding::class.java)
    private val mViewBinding: LayoutMainFundItemViewBinding by viewBindingDelegate

    fun hideDivider() {
        // Invisible rather than gone, so the divider keeps its space and the row height does not
        // change.
        mViewBinding.divider.setInvisible()
    }

    fun showDivider() {
        mViewBinding.divider.setVisible()
    }

    fun bindItem(item: HomeMainFundItemBean, index: Int) {
        mViewBinding.run {
            // Index 0 gets gold and 1 gets silver. Every other index, including negative ones,
            // falls to copper.
            when(index) {
                0 -> {
                    arrowIcon.setImageResource(R.drawable.ic_rank_gold)
                }
                1 -> {
                    arrowIcon.setImageResource(R.drawable.ic_rank_silver)
                }
                else -> {
                    arrowIcon.setImageResource(R.drawable.ic_rank_copper)
                }
            }
            boldTitleText.text = item.name.orSpacedDashes()
            updateChangeRate(item.pxChangeRate)
            // A null last price shows dashes. Otherwise the value is formatted according to the
            // item's market.
            secondFontText.text = item.lastPx?.let {
                formatQuoteValue(item.market, it)
            } ?: "- -"

            clStock.setClickListener {
                // Only market, name and symbol are copied into the Stock. If appService is null,
                // the safe call skips the call and the tap does nothing.
                RouterServices.appService?.openQuotationDetailLocationActivity(context, Stock().apply {
                    market = item.market
                    name = item.name
                    symbol = item.symbol
                }, DetailLocation(null, null, "main_funds"), "main_page")
            }

            vAnalysis.setClickListener {
                // A null or empty symbol makes the analysis tap do nothing, so the empty-string
                // fallbacks below are never reached for the symbol.
                if (TextUtils.isEmpty(item.symbol)) {
                    return@setClickListener
                }
                RouterServices.newsRouter.logEventWithExtra(context, item.symbol ?: "", "",
                        "", 1, "", item.content ?: "", null,false,
                    stockPageParams(item.symbol ?: "", item.name ?: "", "main_page", "main_funds") as MutableMap<String, Any>)
            }

            // No rank change shows a text label, otherwise an arrow with the size of the change
            val pxChangeLevel = item.marketRankChange
            // A null rank change means the change is unknown and shows dashes. Zero shows the
            // unchanged label.
            if (pxChangeLevel == null) {
                ivRankValue.setGone()
                tvRankValue.setGone()
                tvSame.setVisible()
                tvSame.text = "- -"
            } else if (pxChangeLevel == 0) {
                ivRankValue.setGone()
                tvRankValue.setGone()
                tvSame.setVisible()
                tvSame.text = "无变化"
            } else {
                ivRankValue.setVisible()
                tvRankValue.setVisible()
                tvSame.setGone()
                // A rise gets the up icon and red text, and a fall gets the down icon and green
                // text. The number shows only the size of the change, e.g. -3 shows 3 beside the
                // down arrow.
                if (pxChangeLevel > 0) {
                    ivRankValue.setImageResource(R.drawable.icon_main_fund_rank_up)
                    tvRankValue.setTextColor(getColorCompat(tvRankValue.context, R.color.common_quote_red))
                } else {
                    ivRankValue.setImageResource(R.drawable.icon_main_fund_rank_down)
                    tvRankValue.setTextColor(getColorCompat(tvRankValue.context, R.color.common_quote_green))
                }
                tvRankValue.text = "${abs(pxChangeLevel)}"
            }
        }
    }

    fun updateChangeRate(changeRate: Double?) {
        mViewBinding.firstFontText.run {
            // The price text is recolored here as well, so it always takes the same color as the
            // rate. A null rate turns both gray.
            if (changeRate == null) {
                text = "- -"
                setTextColor(getColorCompat(context, R.color.color_C6C6C6))
                mViewBinding.secondFontText.setTextColor(getColorCompat(context, R.color.color_C6C6C6))
            } else {
                // The rate is stored as a fraction and scaled to a percentage, e.g. 0.0123 becomes
                // 1.23 before formatting.
                text = QuoteHelper.formatSignedPercent(changeRate.times(100))
                val textColor = getColorCompat(context, when {
                    changeRate > 0 -> R.color.common_quote_red
                    changeRate < 0 -> R.color.common_quote_green
                    else -> R.color.common_quote_gray
                })
                mViewBinding.secondFontText.setTextColor(textColor)
                setTextColor(textColor)
            }
        }
    }
}
