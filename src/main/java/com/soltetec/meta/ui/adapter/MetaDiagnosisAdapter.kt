/*
 * Binds recommended-stock names in one of two styles, fixed by the constructor's viewType. A
 * viewType of 0 uses the recommendation layout with a left icon, a solid drawable in
 * color_14FF6C48 and fixed margins and height. Any other value uses the welcome layout with a
 * gradient built from two colors. Both branches style the same tv_stock_name view and set its
 * background on every bind, because holders are reused.
 */
package com.soltetec.meta.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import display.createGradientDrawableWithDefaults
import app.common2.createSolidDrawable
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem

class MetaDiagnosisAdapter(private val viewType: Int) :
    BaseQuickAdapter<MetaRecommendStockBeanItem, BaseViewHolder>(
        if (viewType == 0) R.layout.meta_recommend_stock_item_view else R.layout.meta_welcome_item_view
    ) {
    /**
     * Holds 8dp in pixels and serves as the icon padding, the margins and, times four, the item
     * height.
     */
    private val padding: Int = dpToPx(8)

    override fun convert(helper: BaseViewHolder, item: MetaRecommendStockBeanItem?) {

        if (item == null) return
        val textView = helper.getView<TextView>(R.id.tv_stock_name)
        helper.setText(R.id.tv_stock_name, item.name.orSpacedDashes())
        if (viewType == 0) {
            //推荐列表
            ContextCompat.getDrawable(mContext, R.mipmap.meta_diagnosis_recommend_stock_item_small)
                .apply {
                    textView.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
                    textView.compoundDrawablePadding = padding

                }
            textView.background =
                createSolidDrawable(mContext, 4, mContext.getColorCompat(R.color.color_14FF6C48))
            // The cast assumes the TextView is the item's root view, placed directly in the
            // RecyclerView.
            val layoutParams = textView.layoutParams as RecyclerView.LayoutParams
            // Odd adapter positions (1, 3, 5) get an 8dp start margin and even ones get none; the
            // height is 4 × 8dp = 32dp.
            layoutParams.marginStart = if (helper.adapterPosition % 2 != 0) padding else 0
            layoutParams.topMargin = padding
            layoutParams.height = padding * 4
            textView.layoutParams = layoutParams
        } else {
            //欢迎区域
            textView.background = createGradientDrawableWithDefaults(
                8f, intArrayOf(mContext.getColorCompat(R.color.color_FFF8F6), mContext.getColorCompat(R.color.color_FFEDEB))
            )
        }


    }


}
