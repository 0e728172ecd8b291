/*
 * Renders a target-price forecast as three horizontal bars (high, average, low) plus a divider and
 * label marking the current price. bindData decides visibility from one rule: with null info or a
 * zero count, only the empty-state text shows. Otherwise it fills the price texts and posts
 * updatePriceProgress to run after layout, which sizes every bar and positions the marker with one
 * shared scale factor. updateCurPriceVisibility re-applies the marker rule from bindData without
 * touching the bars, so it can be called after binding.
 */
package com.soltetec.meta.ui.fragment.reportanalysis

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.stock.display.NumberFormatter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util5.getScreenWidthPx
import com.soltetec.meta.data.TargetPriceInfo
import com.soltetec.meta.databinding.MetaReportForecastViewBinding
import binding.ViewBindingProperty
import extensions.toDoubleOrZero

class MetaReportForecastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every child view used below is reached through this binding, including the one passed into
     * updatePriceProgress.
     */
    private val mViewBinding: MetaReportForecastViewBinding by ViewBindingProperty(
        MetaReportForecastViewBinding::class.java
    )

    fun setBarVisible(isVisible: Boolean) {
        // Only the bar container is toggled. Texts and progress views inside it keep whatever
        // state bindData last gave them.
        mViewBinding.clBar.setVisibleOrGone(isVisible)
    }

    fun updateCurPriceVisibility(
        showCurPriceVisible: Boolean,
        targetPriceInfo: TargetPriceInfo?,
        price: Double?
    ) {
        mViewBinding.apply {
            // Same empty-forecast rule as bindData. Keep the two in step, or the marker could show
            // while the bars are hidden.
            val isForecastNo = targetPriceInfo == null || targetPriceInfo.count == 0
            // Passing true hides the divider. The argument is true when there is no forecast or
            // the caller turned the current price off.
            viewCurPriceDivider.setInvisibleOrVisible(isForecastNo || !showCurPriceVisible)
            tvCurPrice.setInvisibleOrVisible(isForecastNo || !showCurPriceVisible)
        }
    }

    fun bindData(
        targetPriceInfo: TargetPriceInfo?,
        price: Double?,
        showCurPriceVisible: Boolean = false
    ) {
        mViewBinding.apply {
            val isForecastNo = targetPriceInfo == null || targetPriceInfo.count == 0
            // The empty-state text is the exact opposite of every forecast view below, so exactly
            // one of the two groups is visible.
            tvForecastNo.setVisibleOrGone(isForecastNo)
            tvPublishTime.setVisibleOrGone(isForecastNo.not())
            tvReportCount.setVisibleOrGone(isForecastNo.not())
            tvHighPriceName.setVisibleOrGone(isForecastNo.not())
            tvHighPrice.setVisibleOrGone(isForecastNo.not())
            viewHighPriceProgress.setVisibleOrGone(isForecastNo.not())
            tvAvgPriceName.setVisibleOrGone(isForecastNo.not())
            tvAvgPrice.setVisibleOrGone(isForecastNo.not())
            viewAvgPriceProgress.setVisibleOrGone(isForecastNo.not())
            tvLowPriceName.setVisibleOrGone(isForecastNo.not())
            tvLowPrice.setVisibleOrGone(isForecastNo.not())
            viewLowPriceProgress.setVisibleOrGone(isForecastNo.not())

            viewCurPriceDivider.setInvisibleOrVisible(isForecastNo || !showCurPriceVisible)
            tvCurPrice.setInvisibleOrVisible(isForecastNo || !showCurPriceVisible)
            if (isForecastNo.not()) {
                tvPublishTime.text = targetPriceInfo?.getTargetTimeInfo()
                tvReportCount.text = targetPriceInfo?.getTargetCountInfo()
                // The formatted high price is kept as a string because updatePriceProgress
                // measures its drawn width to know how much room the bars have.
                val maxPrice =
                    NumberFormatter.formatNumber(targetPriceInfo?.maxPrice.toDoubleOrZero(), 2)
                tvHighPrice.text = maxPrice
                tvAvgPrice.text =
                    NumberFormatter.formatNumber(targetPriceInfo?.avgPrice.toDoubleOrZero(), 2)
                tvLowPrice.text =
                    NumberFormatter.formatNumber(targetPriceInfo?.minPrice.toDoubleOrZero(), 2)
                tvCurPrice.text =
                    "现价 ${NumberFormatter.formatNumber(price.toDoubleOrZero(), 2)}"
                // Posting defers the sizing until after the pending layout pass. Before that,
                // tvCurPrice.width would still be 0 and the label could not be centred on the
                // marker.
                tvHighPrice.post {
                    updatePriceProgress(this, maxPrice, targetPriceInfo, price)
                }
            }
        }
    }

    // Scales the price bars and the current-price marker to the width left beside the high-price label.
    private fun updatePriceProgress(
        binding: MetaReportForecastViewBinding,
        maxPrice: String,
        targetPriceInfo: TargetPriceInfo?,
        price: Double?
    ) {
        // The room for bars is the screen width minus the measured high-price text and 64 dp of
        // fixed spacing. Example: a 1080 px screen, 150 px of text and 64 dp = 192 px at density 3
        // leave 738 px.
        val width = getScreenWidthPx() - binding.tvHighPrice.paint.measureText(maxPrice)
            .toInt() - 24.dpToPx() - 32.dpToPx() - 8.dpToPx()
        width.toString()
        // A zero width is replaced by 1 so the division below cannot divide by zero.
        val maxValue = (if (width == 0) 1 else width).toDouble()
        val maxDataValue = maxOf(targetPriceInfo?.maxPrice.toDoubleOrZero(), price.toDoubleOrZero())
        // y is price units per pixel, so the larger of the high target and the current price spans
        // the full width. Example: max 50, current 40 and 738 px give y ≈ 0.0678, a 738 px high
        // bar and a marker at 590 px.
        var y = maxDataValue / maxValue
        // When both prices are zero, y would be 0 and every width below would divide by zero, so
        // it falls back to 1.
        if (y == 0.0) {
            y = 1.0
        }
        y.toString()
        val layoutParams = binding.viewHighPriceProgress.layoutParams as ConstraintLayout.LayoutParams
        // A zero price hides its bar instead of giving it a zero width.
        if (targetPriceInfo?.maxPrice.toDoubleOrZero() == 0.0) {
            binding.viewHighPriceProgress.setGone()

        } else {
            binding.viewHighPriceProgress.setVisible()
            layoutParams.width =
                (targetPriceInfo?.maxPrice.toDoubleOrZero() / y).toInt()
        }
        // Assigning the params back is what makes the new width take effect in the next layout.
        binding.viewHighPriceProgress.layoutParams = layoutParams

        val layoutParamsAvg = binding.viewAvgPriceProgress.layoutParams as ConstraintLayout.LayoutParams
        if (targetPriceInfo?.avgPrice.toDoubleOrZero() == 0.0) {
            binding.viewAvgPriceProgress.setGone()
        } else {
            binding.viewAvgPriceProgress.setVisible()
            layoutParamsAvg.width = (targetPriceInfo?.avgPrice.toDoubleOrZero() / y).toInt()
        }
        binding.viewAvgPriceProgress.layoutParams = layoutParamsAvg


        val layoutParamsLow = binding.viewLowPriceProgress.layoutParams as ConstraintLayout.LayoutParams
        if (targetPriceInfo?.minPrice.toDoubleOrZero() == 0.0) {
            binding.viewLowPriceProgress.setGone()
        } else {
            binding.viewLowPriceProgress.setVisible()
            layoutParamsLow.width = (targetPriceInfo?.minPrice.toDoubleOrZero() / y).toInt()
        }
        binding.viewLowPriceProgress.layoutParams = layoutParamsLow


        // The current price uses the same scale, so the marker lines up with the bar ends for
        // equal prices.
        val priceDiv = (price.toDoubleOrZero() / y).toInt()
        val layoutParamsPrice = binding.viewCurPriceDivider.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsPrice.marginStart = priceDiv
        binding.viewCurPriceDivider.layoutParams = layoutParamsPrice

        val layoutParamsPriceTv = binding.tvCurPrice.layoutParams as ConstraintLayout.LayoutParams
        // Subtracting half the label's measured width centres it on the marker. Example: marker
        // 590 px and a 120 px label give a margin of 530 px.
        layoutParamsPriceTv.marginStart = priceDiv - binding.tvCurPrice.width / 2
        binding.tvCurPrice.layoutParams = layoutParamsPriceTv
    }
}
