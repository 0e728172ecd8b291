/*
 * Gives the tab and ad rows of a skeleton placeholder a flat grey rounded background once its
 * layout is inflated; all the work happens in onFinishInflate, which walks each row's direct
 * children through the binding.
 */
package com.soltetec.jupiter.module.home.recommendstock.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentRecommendSkeletonLayoutBinding
import app.support.numbers.dpToPx
import ui.drawable.GradientBuilder
import binding.ViewBindingProperty

class RecommendStockSkeletonView(
    val mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {
    val mViewBing: FragmentRecommendSkeletonLayoutBinding by ViewBindingProperty(FragmentRecommendSkeletonLayoutBinding::class.java)
    /**
     * Runs after the XML children exist, so the binding's views can be styled here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (view in mViewBing.tabLayout.children) {
            // Each child gets the drawable from its own builder.
            GradientBuilder(context).run {
                setSolidColorRes(R.color.color_F4F4F4)
                setCornerRadiusDp(17.dpToPx())
                view.background = build()
            }
        }
        // Same fill as the tabs, but with a much smaller corner radius.
        for (view in mViewBing.adLayout.children) {
            GradientBuilder(context).run {
                setSolidColorRes(R.color.color_F4F4F4)
                setCornerRadiusDp(2.dpToPx())
                view.background = build()
            }
        }
    }
}
