/*
 * Provides a header row for an expandable panel, inflated from a layout, that shows a title, a
 * risk badge and an arrow. bindData fills the title and the badge from RiskDrawableHelper, and
 * setArrowExpanded turns the arrow to show the open or closed state.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.soltetec.common.data.R
import pms.ui.RiskDrawableHelper

class MineSweepingExpandableHeaderView@JvmOverloads constructor(
context: Context?,
attr: AttributeSet? = null,
defStyleAttr: Int = 0,
) : RelativeLayout(context, attr, defStyleAttr) {

    private var titleView: TextView? = null
    private var badgeView: TextView? = null
    private var arrowView: ImageView? = null

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.pop_header_mine_sweeping_panel, this, true)
        titleView = findViewById(R.id.tv_title)
        badgeView = findViewById(R.id.tv_badge)
        arrowView = findViewById(R.id.iv_arrow)
    }

    fun bindData(title: String?, badgeType: Int?) {
        //标题
        titleView?.text = title ?: "--"
        //标签
        badgeView?.visibility = if (badgeType == null || badgeType == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        badgeView?.text = RiskDrawableHelper.getRiskTitle(badgeType)
        badgeView?.setBackgroundColor(RiskDrawableHelper.getRiskColor(badgeType))
    }

    fun setArrowExpanded(isExpand: Boolean) {
        // Rotating 180 degrees flips the arrow when expanded, and 0 restores its normal direction.
        if (isExpand) {
            arrowView?.rotation = 180f
        } else {
            arrowView?.rotation = 0f
        }

    }

}
