/*
 * Shows one stock recommendation card: label, stock name, a colored change percentage, and a body
 * whose ${...}$ markers become blue clickable links. bind fills the views, wires the click
 * handlers and starts a trade subscription for the stock. After that, StockEvent messages received
 * while the window is visible recompute the percentage from the latest price and previous close.
 * Window visibility starts and stops the event-bus registration and the quote subscription
 * together. Every click handler acts only when this card's page is the pager's current item, so
 * taps on side pages are left to the pager.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.live.StockDataLoader
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import formatting.formatPercent
import app.support.numbers.ColorClickableSpan
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import binding.ViewBindingProperty
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaHomeStockRecommendItemBean
import com.soltetec.meta.databinding.MetaHomeStockRecommendItemViewBinding
import likeaction.clickStockCardButton
import likeaction.stockLabelParams
import meta.home2.openPageWithParams
import meta.home2.openStockRecommend
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

class StockRecommendItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaHomeStockRecommendItemViewBinding::class.java)
    var closeListener: (() -> Unit)? = null
    private var stock: Stock? = null
    private var quoteSubscription: SubscriptionRegistry? = null

    /**
     * Gives common_zhang for a positive percent, common_die for a negative one, and common_ping
     * for zero or null.
     */
    private fun colorFor(percent: Double?): Int {
        if (percent == null) {
            return context.getColorCompat(R.color.common_ping)
        }
        val color = if (percent > 0) R.color.common_zhang else {
            if (percent < 0) R.color.common_die else R.color.common_ping
        }
        return context.getColorCompat(color)
    }

    /**
     * Finishes any earlier subscription before requesting trades, so rebinding or becoming visible
     * again replaces the subscription instead of adding another.
     */
    private fun subscribeQuote() {
        stock ?: return

        unsubscribeQuote()

        quoteSubscription = StockDataLoader.requestTrades(stock!!)
    }

    private fun unsubscribeQuote() {
        quoteSubscription?.finishAll()
    }

    fun bind(viewPager: ViewPager, item: MetaHomeStockRecommendItemBean, position: Int) {
        // 标签文案
        val showLabel = !TextUtils.isEmpty(item.getLabelName())
        mViewBinding.labelIcon setVisibleOrGone showLabel
        mViewBinding.labelName setVisibleOrGone showLabel
        mViewBinding.labelName.text = item.getLabelName().orSpacedDashes()

        // 股票名称
        mViewBinding.stockName.text = item.stockName.orSpacedDashes()

        // 涨跌幅
        mViewBinding.stockPercent.text = if (item.percent == null) "- -" else formatPercent(item.percent.toDoubleOrZero() * 100)
        val labelName = item.getSensorLabelName()
        // item.percent is multiplied by 100 for the text above but passed unscaled here, since
        // only its sign chooses the color.
        mViewBinding.stockPercent.setTextColor(colorFor(item.percent))

        // 内容
        val stockRecommendPattern = Pattern.compile("\\$\\{[^$]+\\}\\$")
        val matcher = stockRecommendPattern.matcher(item.content ?: "")

        var roundContent = item.content ?: ""
        val spannableStringBuilder = SpannableStringBuilder(roundContent)
        // LinkMovementMethod makes the ClickableSpans react to taps; the transparent highlight
        // hides the tint it applies to a pressed link.
        mViewBinding.content.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.content.highlightColor = Color.TRANSPARENT
        while (matcher.find()) {
            val fullMatchString = matcher.group()
            val matchedString = fullMatchString.substring(2, fullMatchString.length - 2)
            // The search runs in the builder instead of using matcher offsets, because each
            // earlier replacement has shortened the builder by four characters. Searching from 0
            // finds the first remaining copy, so repeated markers are replaced in order.
            val startIndex = spannableStringBuilder.indexOf(fullMatchString, 0)
            if (startIndex >= 0) {
                spannableStringBuilder.replace(startIndex, startIndex + fullMatchString.length, matchedString)
                spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#447EFF")), startIndex, startIndex + matchedString.length.toIntOrZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // On the current page only, the link closes the card and opens the inner text as a
                // page with stock and label tracking parameters.
                spannableStringBuilder.setSpan(ColorClickableSpan(matchedString, Color.parseColor("#447EFF")) {
                    if (viewPager.currentItem == position) {
                        closeListener?.invoke()
                        openPageWithParams(context, matchedString,
                                stockLabelParams(item.stockName ?: "", item.symbol ?: "", "virtual_main_page", "stock_recommendation", labelName))
                        clickStockCardButton(item.symbol, item.stockName, labelName)
                    }
                }, startIndex, startIndex + matchedString.length.toIntOrZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        mViewBinding.content setClickListener {
            // A tap on a clickable span leaves that span selected; the span has already handled it.
            if (viewPager.currentItem == position && mViewBinding.content.selectionStart == -1 && mViewBinding.content.selectionEnd == -1) {
                closeListener?.invoke()
                openStockRecommend(context, item.stockName, item.symbol, item.question, labelName)
                clickStockCardButton(item.symbol, item.stockName, labelName)
            }
        }

        mViewBinding.content.setText(spannableStringBuilder)

        // 点击
        mViewBinding.root setClickListener {
            if (viewPager.currentItem == position) {
                closeListener?.invoke()
                openStockRecommend(context, item.stockName, item.symbol, item.question, labelName)
                clickStockCardButton(item.symbol, item.stockName, labelName)
            }
        }

        // Rebuilt on every bind so that onStockEvent matches events against the stock now shown.
        stock = Stock().apply {
            name = item.stockName ?: ""
            market = item.market ?: ""
            symbol = item.symbol ?: ""
        }

        subscribeQuote()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val eventStock = event.stock
        eventStock ?: return
        stock ?: return
        // Events for other stocks are ignored; missing market codes compare as empty strings, so
        // two stocks that both lack one match.
        if ((stock?.marketCode ?: "") != (eventStock.marketCode ?: "")) return

        val lastPrice = eventStock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClose = eventStock.statistics?.preClosePrice.toDoubleOrZero()

        // Avoids dividing by zero when no previous close is known.
        if (preClose <= 0) return

        // For example, lastPrice 10.5 and preClose 10.0 give 0.5 * 100 / 10.0 = 5.0, already in
        // percent, unlike item.percent, which bind multiplies by 100.
        val percent = (lastPrice - preClose) * 100 / preClose
        mViewBinding.stockPercent.text = formatPercent(percent)
        mViewBinding.stockPercent.setTextColor(colorFor(percent))
    }

    /**
     * VISIBLE registers for events and resubscribes; GONE or INVISIBLE undoes both, so a hidden
     * card gets no quote updates.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        when (visibility) {
            VISIBLE -> {
                registerSubscriber(this)
                subscribeQuote()
            }
            GONE, INVISIBLE -> {
                unregisterSubscriber(this)
                unsubscribeQuote()
            }
        }
    }

}
