/*
 * Binds each broken-limit row and keeps every horizontally scrolling section in step, including
 * the header's scroll view registered by the activity. Each bound scroll view goes into
 * scrollViews. A scroll in any of them updates scrollX and ScrollPositionCache, then moves all
 * tracked views to that offset. Newly bound or recycled rows are scrolled to the stored offset.
 * The activity calls resume from onResume and release from onDestroy.
 */
package com.soltetec.newstar.module.peldatec.performance

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitBrokeListBinding
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.widget.OptiHorizontalScrollView
import display.QuoteColor
import display.TimeFormatter
import format.formatText
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import format.formatSignedCompact
import scroll.ScrollPositionStore as ScrollPositionCache
import quote.bindPercentText

/**
 * 炸板
 **/
class LimitBrokeListAdapter : BaseQuickAdapter<LimitUpBean, BaseViewHolder>(R.layout.item_limit_broke_list) {

    /**
     * Last horizontal offset; it is applied to each view as it is bound.
     */
    private var scrollX = 0
    /**
     * A set, so a recycled row's view that is bound again is not added twice; views are never
     * removed here.
     */
    private val scrollViews = HashSet<OptiHorizontalScrollView>()

    override fun convert(helper: BaseViewHolder, item: LimitUpBean) {
        // These ids reach the activity's item child click listener.
        helper.addOnClickListener(R.id.cny_code, R.id.concept_name, R.id.pibanimg, R.id.industryName)
        val binding = ItemLimitBrokeListBinding.bind(helper.itemView)
        //滚动到上次的位置
        binding.scrollView.let {
            bindScrollView(it)
        }
        binding.tvName.setText(formatText(item.name))
        binding.secondLabel.setText(formatText(item.industryName))

        binding.ninthLabel.setText(item.stockMarketCode())

        bindDetail(helper.itemView, item)
    }

    /**
     * 滑动其他轮播
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        // The view that started the scroll is moved as well, to the same x.
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    fun release() {
        ScrollPositionCache.getInstance().clear()
    }

    fun resume() {
        ScrollPositionCache.getInstance().update(scrollX)
    }

    /**
     * 绑定滑动View
     */
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // Skipped when the view is already at the offset; post defers the scroll until after the
        // view is laid out.
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                // A copy is returned, so later additions do not change the list the caller holds.
                return scrollViews.toList()
            }

            override fun onScrollChanged(x: Int, y: Int, ox: Int, oy: Int) {
                // For example, dragging the header to 120 sets scrollX to 120, stores 120 in the
                // cache and scrolls every tracked view to (120, 0).
                scrollX = x
                ScrollPositionCache.getInstance().update(scrollX)
                scrollAllTo(x, 0)
            }
        })
        scrollViews.add(scrollView)
    }

    fun bindDetail(view: View, item: LimitUpBean) {
        val binding = ItemLimitBrokeListBinding.bind(view)
        mContext.bindPercentText(binding.tvRate, item.brokeRate)
        // Both times go through toLongOrZero before formatting.
        binding.thirdLabel.text = TimeFormatter.formatTime(item.latestUpTime.toLongOrZero())
        binding.eighthLabel.text = TimeFormatter.formatTime(item.startBoardTime.toLongOrZero())
        binding.fourthLabel.text = item.netTurnover.formatSignedCompact()
        binding.fourthLabel.setTextColor(QuoteColor.getColor(mContext, item.netTurnover.toDoubleOrZero()))
        binding.firstLabel.text = item.businessBalance.formatSignedCompact()
        binding.fifthLabel.text = item.circulationValue.formatSignedCompact()
    }
}
