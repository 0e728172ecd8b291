/*
 * Shows one watchlist analysis bubble at a time: a name, a percentage change coloured by its sign,
 * and a message line. setBubbleData keeps the bubbles whose isShow() is true in a deque and at
 * once removes and displays the first one. The rest stay in bubbleData for callers to poll and
 * pass to showBubble. showTime depends on how many bubbles were kept. Clicks anywhere on the root
 * go to clickListener.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.diagnosis

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaHomeFenneRoViewBinding
import com.sina.ggt.httpprovidermeta.data.optional.fennero.Bubble
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener as setOnSingleClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import formatting.formatPercent
import java.util.concurrent.LinkedBlockingDeque
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero
import java.math.BigDecimal

/**
 * 自选股分析
 */
class MetaHomeFenneRoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attributeSet, def) {
    private val mViewBinding by ViewBindingProperty(MetaHomeFenneRoViewBinding::class.java)
    /**
     * Holds only the bubbles not yet shown, because the first is polled out as soon as the deque
     * is refilled.
     */
    var bubbleData = LinkedBlockingDeque<Bubble>()
        private set
    /**
     * Set by every showBubble call with a non-null bubble, so it reflects what is on screen.
     */
    var curBubbleBean: Bubble? = null
        private set
    /**
     * Taken before the first bubble is polled, so keeping a single bubble gives 1, not 0.
     */
    private var bubbleCount = 0
    var clickListener: (() -> Unit)? = null

    /**
     * Returns 5 when the last setBubbleData kept more than one bubble, and 8 otherwise, including
     * before any data arrives.
     */
    val showTime: Long
        get() {
            return if (bubbleCount > 1) {
                5L
            } else {
                8L
            }
        }

    /**
     * Null and zero give gray, positive gives red and negative gives green. showBubble passes a
     * percent value, but only its sign matters.
     */
    fun getChangeColor(changeRate: Double?): Int {
        changeRate ?: let {
            return getColorCompat(context, R.color.common_quote_gray)
        }
        return getColorCompat(
            context,
            when {
                changeRate > 0 -> {
                    R.color.common_quote_red
                }
                changeRate < 0 -> {
                    R.color.common_quote_green
                }
                else -> {
                    R.color.common_quote_gray
                }
            }
        )
    }


    /**
     * A null bubble is ignored and leaves curBubbleBean and the texts unchanged. In each branch
     * the rate field is multiplied by 100 for both the text and the colour.
     */
    fun showBubble(bubble: Bubble?) {
        bubble ?: return
        curBubbleBean = bubble
        var changeRate = 0.00
        //判断是否是上证指数数据
        if (bubble.isSzIndex()) {
            mViewBinding.optionalName.text = "上证指数"
            mViewBinding.optionalChanged.text =
                (bubble.szzsPxChangeRate.toDoubleOrZero() * 100).formatPercent()
            changeRate = bubble.szzsPxChangeRate.toDoubleOrZero() * 100
            mViewBinding.optionalDefeat.text = bubble.bubbleMsg ?: ""
        } else {
            if (bubble.isOptionalReal()) {
                mViewBinding.optionalName.text =
                    bubble.stockOverLimit?.name.orSpacedDashes()
                mViewBinding.optionalChanged.text =
                    (bubble.stockOverLimit?.pxChangeRate.toDoubleOrZero() * 100).formatPercent()
                changeRate = (bubble.stockOverLimit?.pxChangeRate.toDoubleOrZero() * 100)
                mViewBinding.optionalDefeat.text = bubble.bubbleMsg ?: ""
            } else {
                mViewBinding.optionalName.text = "自选股当前涨跌"
                mViewBinding.optionalChanged.text =
                    (bubble.pxChangeRateAvg.toDoubleOrZero() * 100).formatPercent()
                changeRate = bubble.pxChangeRateAvg.toDoubleOrZero() * 100
                // Turns the fraction into a whole percent rounded down through BigDecimal, so 0.29
                // gives 29 where 0.29 * 100 would floor to 28, and 0.456 gives 45. Anything below
                // 1 percent, including zero or a missing value, shows as 1.
                val defeat =
                    if ((bubble.defeat.toDoubleOrZero() * 100) < 1) 1 else Math.floor(BigDecimal.valueOf(bubble.defeat.toDoubleOrZero()).movePointRight(2).toDouble())
                        .toInt()
                // Exactly 50 takes the third colour, and values above or below 50 each take their
                // own.
                var textColor = when {
                    defeat > 50 -> "<font color = \"#ED3437\">"
                    defeat < 50 -> "<font color = \"#0B9452\">"
                    else -> {
                        "<font color = \"#666666\">"
                    }
                }
                val defeatString = "打败了${textColor}${defeat}%</font>的用户"
                mViewBinding.optionalDefeat.text = Html.fromHtml(defeatString)
            }
        }

        mViewBinding.optionalChanged.setTextColor(
            getChangeColor(changeRate)
        )
    }

    /**
     * A null or empty list returns without clearing, so the earlier queue and bubble stay. Null
     * entries and bubbles whose isShow() is false are skipped. If none remain, pollFirst returns
     * null, showBubble ignores it, and bubbleCount becomes 0.
     */
    fun setBubbleData(bubbleList: List<Bubble>?) {
        if (bubbleList.isNullOrEmpty()) return
        bubbleData.clear()
        bubbleList.forEach {
            it ?: return@forEach
            if (it.isShow()) {
                bubbleData.add(it)
            }
        }
        bubbleCount = bubbleData.size
        showBubble(bubbleData.pollFirst())
    }

    init {
        mViewBinding.root.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }
}
