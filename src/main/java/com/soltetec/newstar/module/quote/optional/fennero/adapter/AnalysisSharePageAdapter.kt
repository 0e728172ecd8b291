/*
 * Renders the pages of a share-card pager. Every page carries the signed-in user's avatar,
 * nickname and the current time, and its centre shows one of four result cards, picked by the
 * runtime type of the item. The pager binds its pages through bindView, while getCurrentView
 * builds a separate, freshly inflated copy of the current page. Both go through bindItem, so a
 * change there shows in both, and an item of any other type gets only the header and an empty
 * centre.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.base.adapter.BaseNewViewPagerAdapter
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemAnalysisSharePageBinding
import com.soltetec.jupiter.databinding.ViewShareChangePageBinding
import com.soltetec.jupiter.databinding.ViewShareIndicatorPageBinding
import com.soltetec.jupiter.databinding.ViewShareLimitPageBinding
import com.soltetec.jupiter.databinding.ViewShareUpPageBinding
import com.sina.ggt.httpprovider.data.optional.fennero.ChangeShareBean
import com.sina.ggt.httpprovider.data.optional.fennero.IndicatorShareBean
import com.sina.ggt.httpprovider.data.optional.fennero.LimitShareBean
import com.sina.ggt.httpprovider.data.optional.fennero.UpShareBean
import app.util.formatMonthDay
import dates.formatMonthDayTime
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.toSafeLongString
import image.loadImageWithOptions
import quote.plate.QuoteHelper
import app.text2.orDefault as orDashDefault
import app.share3.UserHelper
import java.util.Locale
import kotlin.math.floor
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero
import extensions.toLongOrZero
import extensions.toSafeLongString
import java.math.BigDecimal

class AnalysisSharePageAdapter(context: Context, viewPager: ViewPager?)
    : BaseNewViewPagerAdapter<Any>(com.soltetec.jupiter.R.layout.item_analysis_share_page) {

    val context = context

    /**
     * Null items leave the page view as inflated, with nothing bound.
     */
    override fun bindView(view: View, position: Int, item: Any?) {
        if (item != null) {
            val binding = ItemAnalysisSharePageBinding.bind(view)
            bindItem(binding, item)
        }
    }

    /**
     * Returns a new view rather than the one the pager shows: it is inflated without a parent and
     * bound again from the item at the pager's current position. Gives null when the adapter has
     * no item there.
     */
    fun getCurrentView(viewPager: ViewPager?): View? {
        val position = viewPager?.currentItem.toIntOrZero()
        val data = getItem(position)
        return if (data != null) {
            val binding = ItemAnalysisSharePageBinding.inflate(LayoutInflater.from(context))
            bindItem(binding, data)
            binding.root
        } else {
            null
        }
    }

    fun bindItem(binding: ItemAnalysisSharePageBinding, data: Any) {
        loadImageWithOptions(
            binding.ivHead, UserHelper.getUserHelper().getUser().headImage ?: "",
            0, R.mipmap.icon_default_head, R.mipmap.icon_default_head
        )
        binding.secondText.text = UserHelper.getUserHelper().getUser().nickname
        binding.firstText.text = formatMonthDayTime(System.currentTimeMillis())
        val inflater = LayoutInflater.from(context)
        // Cleared first because the same page view can be bound more than once; without it, cards
        // would stack up in rlCenter.
        binding.rlCenter.removeAllViews()
        when (data) {
            is ChangeShareBean -> {
                // rlCenter is passed only for layout params (attach is false); the view is added
                // explicitly at the end of the branch.
                val detailBinding = ViewShareChangePageBinding.inflate(inflater, binding.rlCenter, false)
                val pxChangeRateAvg = data.pxChangeRateAvg
                detailBinding.secondText.setTextColor(QuoteHelper.getNullableChangeColor(context, pxChangeRateAvg))
                // The rate is a fraction scaled to a percent, e.g. 0.0123 becomes 1.23 before
                // formatting; a null rate shows dashes and is still passed to
                // getNullableChangeColor.
                detailBinding.secondText.text = if (pxChangeRateAvg != null) QuoteHelper.formatSignedPercent(pxChangeRateAvg.times(100)) else "- -"
                // Worked example for defeat: 0.004 gives 0.4, which is under 1, so 1.0; 0.8567
                // moves two places to 85.67 and floors to 85. BigDecimal shifts the decimal point
                // exactly, without the binary error a plain times(100) can add before flooring.
                val winRate = data.defeat
                // Shares below 1% are shown as 1%, the rest rounded down
                val defeat = if (winRate.toDoubleOrZero() * 100 < 1.0) 1.0 else floor(BigDecimal.valueOf(winRate.toDoubleOrZero()).movePointRight(2).toDouble())
                // The null check uses the raw winRate, so a missing value gets the grey colour and
                // dashes even though defeat was still computed.
                val color = if (winRate != null) {
                    QuoteHelper.getChangeColor(context, defeat, 50.0)
                } else {
                    getColorCompat(context, R.color.color_999999)
                }
                // The colour int goes straight into a font tag parsed by HtmlCompat in legacy
                // mode, so only the percent is coloured.
                detailBinding.firstText.text = HtmlCompat.fromHtml(
                    "已打败了<font color=$color>${
                        if (winRate != null) defeat.toInt().toString() + "%" else "- -"
                    }</font>的用户",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.rlCenter.addView(detailBinding.root)
            }
            is UpShareBean -> {
                val detailBinding = ViewShareUpPageBinding.inflate(inflater, binding.rlCenter, false)
                // The up count sits in a font tag with a fixed hex colour and the total keeps the
                // default colour, giving up/total.
                detailBinding.secondBoldTextView.text = HtmlCompat.fromHtml(
                    "<font color=#ED3437>${data.upCount.toSafeLongString()}</font>/${data.totalCount.toSafeLongString()}",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                detailBinding.firstBoldTextView.text = data.title.orSpacedDashes()
                binding.rlCenter.addView(detailBinding.root)
            }
            is LimitShareBean -> {
                val detailBinding = ViewShareLimitPageBinding.inflate(inflater, binding.rlCenter, false)
                val count = data.count
                // The count's numeric value, not its text, picks the colour.
                detailBinding.secondBoldTextView.setTextColor(QuoteHelper.getChangeColor(context, count.toLongOrZero().toDouble()))
                detailBinding.secondBoldTextView.text = "${count.toSafeLongString()}只"
                detailBinding.firstBoldTextView.text = data.title.orSpacedDashes()
                binding.rlCenter.addView(detailBinding.root)
            }
            is IndicatorShareBean -> {
                val detailBinding = ViewShareIndicatorPageBinding.inflate(inflater, binding.rlCenter, false)
                detailBinding.labelTextView.text = "自选股 ${formatMonthDay(data.time.toLongOrZero())} 触发看多信号"
                detailBinding.firstBoldTextView.text = data.name.orSpacedDashes()
                // Builds symbol.MARKET; Locale.ROOT keeps the upper-casing the same under every
                // device locale.
                detailBinding.textView.text = "${data.symbol.orSpacedDashes()}.${data.market?.uppercase(Locale.ROOT).orDashDefault()}"
                val pxChangeRate = data.pxChangeRate
                detailBinding.secondBoldTextView.setTextColor(QuoteHelper.getNullableChangeColor(context, pxChangeRate))
                // takeIf then let: a null rate falls through to dashes, otherwise it is scaled by
                // 100 like the average rate above.
                detailBinding.secondBoldTextView.text =
                    pxChangeRate.takeIf { it != null }
                        ?.let { QuoteHelper.formatSignedPercent(it.times(100)) } ?: "- -"
                binding.rlCenter.addView(detailBinding.root)
            }
        }
    }
}
