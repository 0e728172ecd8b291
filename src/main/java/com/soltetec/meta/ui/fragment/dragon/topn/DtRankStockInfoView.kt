/*
 * A list section that adds one DtRankStockInfoItemView per NetInfo into contentLayout, with only
 * the first row visible at first. setTopChange later shows or hides every row after the first.
 * bindPeriodNetInfos also keeps the list and picks 5-day or 1-month headings. Both bind methods
 * append to whatever contentLayout already holds rather than replacing it.
 */
package com.soltetec.meta.ui.fragment.dragon.topn

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetec.meta.data.NetInfo
import com.soltetec.meta.databinding.MetaDtRankStockInfoLayoutBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isLess
import app.support.numbers.setPaddingVertical
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import binding.ViewBindingProperty

class DtRankStockInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaDtRankStockInfoLayoutBinding::class.java)
    
    /**
     * Assigned only by bindPeriodNetInfos; bindNetInfos leaves it unchanged.
     */
    var netInfoList: List<NetInfo> = emptyList()

    fun bindNetInfos(netInfos: List<NetInfo>, showMargin: Boolean = true, clickBlock: ((NetInfo) -> Unit)? = null) {
        netInfos.forEachIndexed { index, netInfo ->
            val itemView = DtRankStockInfoItemView(context)
            itemView.bind(netInfo, clickBlock)
            // 默认只显示第一项
            itemView.setVisibleOrGone(index.isLess(1))
            mViewBinding.contentLayout.addView(itemView)
        }
        setBottomMargin(showMargin)
    }

    fun bindPeriodNetInfos(netInfoList: List<NetInfo>, isDay: Boolean = true, showMargin: Boolean = true, clickBlock: ((NetInfo) -> Unit)? = null) {
        this.netInfoList = netInfoList
        // isDay true selects the 5-day title and column header, false the 1-month ones.
        if (isDay) {
            mViewBinding.titleText.text = "近5日上榜最多"
            mViewBinding.totalRateText.text = "5日涨跌幅"
        } else {
            mViewBinding.titleText.text = "近1月上榜最多"
            mViewBinding.totalRateText.text = "近1月涨跌幅"
        }
        netInfoList.forEachIndexed { index, netInfo ->
            val itemView = DtRankStockInfoItemView(context)
            itemView.bindPeriod(netInfo, clickBlock)
            itemView.setVisibleOrGone(index.isLess(1))
            mViewBinding.contentLayout.addView(itemView)
        }
        setBottomMargin(showMargin)
    }
    
    /**
     * Only false changes anything: the root gets 15dp vertical padding. true leaves the existing
     * padding as it is.
     */
    fun setBottomMargin(showMargin: Boolean) {
        if (!showMargin) {
            mViewBinding.root.setPaddingVertical(dpToPx(15))
        }
    }
    
    fun setTopChange(expanded: Boolean) {
        // Walks from the last child down to index 1, so child 0 stays visible in both states. With
        // zero or one child the loop body never runs.
        for (i in mViewBinding.contentLayout.childCount - 1 downTo 1) {
            val view = mViewBinding.contentLayout.getChildAt(i)
            view.setVisibleOrGone(expanded)
        }
    }
}
