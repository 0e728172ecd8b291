/*
 * A ConstraintLayout row that shows one OnDate entry: the name, the change percent, the net amount
 * and the listing count. The label text is chosen once, at construction, from a styleable boolean.
 * setData stores the item and fills the bound views; the click listener reads that stored item, so
 * a tap before setData, or on an item whose symbol is empty, does nothing. Missing values are
 * shown in the grey colour.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.news2.RouterServices
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setInvisibleOrVisible
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeDragonOnListItemViewBinding
import com.soltetec.jupiter.module.home.data.OnDate
import likeaction.stockSourceParams as buildTrackMap
import binding.ViewBindingProperty
import quote.plate.QuoteHelper
import stock.format.DecimalFormatter

class DragonOnListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: HomeDragonOnListItemViewBinding by ViewBindingProperty(HomeDragonOnListItemViewBinding::class.java)
    private var currentItem: OnDate? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DragonOnListItemView).apply {
            // Defaults to true when the attribute is absent, so the five-day label is shown.
            val isFiveDays = getBoolean(R.styleable.DragonOnListItemView_isFiveDays, true)
            mViewBinding.textLabel.text = if (isFiveDays) {
                "近5日上榜"
            } else {
                "近1月上榜"
            }
            // The TypedArray must be recycled only after every attribute has been read.
            recycle()
        }
        mViewBinding.root.setClickListener {
            if (currentItem == null) return@setClickListener
            if (TextUtils.isEmpty(currentItem?.symbol)) return@setClickListener
            // newsRouter is called with a safe call, so nothing is logged when it is null. The
            // question goes in as extra, and a tracking map is built from the symbol, the name and
            // "main_page".
            RouterServices.newsRouter?.logEventWithExtra(
                    context,
                    currentItem?.symbol ?: "",
                    "",
                    "",
                    1,
                    "",
                    extra = currentItem?.question ?: "",
                    extras = buildTrackMap(currentItem?.symbol ?: "", currentItem?.name ?: "", "main_page"))
        }
    }

    fun setData(item: OnDate) {
        currentItem = item
        mViewBinding.apply {
            textBold.text = item.name.orSpacedDashes()
            // An empty name falls back to the grey colour instead of the dark title colour.
            textBold.setTextColor(context.getColorCompat(if (TextUtils.isEmpty(item.name)) com.soltetec.common.data.R.color.color_C6C6C6 else R.color.text_title_dark))
            divider.setInvisibleOrVisible(TextUtils.isEmpty(item.name))
            tvStockPercent.text = QuoteHelper.formatScaledPercent(item.pxChangeRate, 100.0)
            tvStockPercent.setTextColor(QuoteHelper.getNullableChangeColor(context, item.pxChangeRate))
            val lp = tvStockPercent.layoutParams as ConstraintLayout.LayoutParams
            // Uses a 42dp start margin when the change rate is null and 8dp otherwise.
            lp.marginStart = if (item.pxChangeRate == null) 42.dpToPx() else 8.dpToPx()
            tvStockPercent.layoutParams = lp
            textDetail.text = DecimalFormatter.formatSignedCompact(item.netSum)
            textDetail.setTextColor(QuoteHelper.getNullableChangeColor(context, item.netSum))
            // The count is shown without its sign, e.g. -3 becomes "3次" in the red quote colour;
            // null shows "- -" in grey.
            textValue.text = if (item.onNum == null) "- -" else "${kotlin.math.abs(item.onNum!!)}次"
            textValue.setTextColor(context.getColorCompat(if (item.onNum != null) com.soltetec.common.data.R.color.common_quote_red else com.soltetec.common.data.R.color.color_C6C6C6))
        }
    }
}
