/*
 * Binds each limit-up stock row, filling a fixed name and code part and a horizontally scrollable
 * block of figures, and keeps every row's scroll view at one shared horizontal offset. `convert`
 * registers the child click ids, then hands the row's scroll view to `bindScrollView`, then fills
 * the figures through `bindItemDetails`. The `scrollX` field and the `scrollViews` set are shared
 * by all rows. When any row scrolls, the new offset is stored, passed to `ScrollPositionRecorder`
 * and applied to every registered view. A newly bound row is moved to the stored offset.
 */
package com.soltetec.newstar.module.peldatec.performance

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitUpListBinding
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.widget.OptiHorizontalScrollView
import formatter.formatCompactTrimmed
import formatter.formatSignedCompact
import quote.bindPercentText
import display.QuoteColor
import display.TimeFormatter
import scroll.ScrollPositionStore as ScrollPositionRecorder
import commonutils.DoubleUtils
import extensions.orSpacedDashes
import ktx.gone
import ktx.visible

class LimitUpListAdapter : BaseQuickAdapter<LimitUpBean, BaseViewHolder>(R.layout.item_limit_up_list) {
    /**
     * Last offset reported by any row's scroll listener. Rows bound later are moved to this
     * offset.
     */
    private var scrollX: Int = 0

    /**
     * A set, so a recycled row view that is bound again is held only once.
     */
    private val scrollViews: HashSet<OptiHorizontalScrollView> = HashSet()

    /**
     * This also scrolls the view whose own scroll started the update.
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LimitUpBean) {
        // Taps on these child ids reach the adapter's item child click listener, not the row
        // click.
        helper.addOnClickListener(
            R.id.line_type_btn_group,
            R.id.plate_name,
            R.id.fifth_text_view,
            R.id.tv_compare,
            R.id.tv_view_stocks
        )
        val binding = ItemLimitUpListBinding.bind(helper.itemView)
        //处理滚动事件，各个滚动视图之间联动
        val sl = binding.scrollView
        // This runs on every bind, so a recycled view gets a fresh listener and is realigned to
        // the shared offset.
        bindScrollView(sl)

        //设置股票名称
        binding.nameText.text = item.name.orSpacedDashes

        //设置股票代码
        binding.ratioText.text = item.stockMarketCode()

        bindItemDetails(helper.itemView, item)
    }

    fun resetTracking() {
        // Clears whatever the recorder holds. `trackScrollPosition` records into the same recorder
        // again on the next scroll.
        ScrollPositionRecorder.getInstance().clear()
    }

    fun trackScrollPosition() {
        // Called from each scroll change with the offset just stored.
        ScrollPositionRecorder.getInstance().record(scrollX)
    }

    private fun bindItemDetails(itemView: View, item: LimitUpBean) {
        val binding = ItemLimitUpListBinding.bind(itemView)
        //设置连板，当大于3连板的时候才可见，其他的都不可见
        binding.tvRate.let {
            mContext.bindPercentText(it, item.pxChangeRate)

            // Examples: `countContLimit` 4 shows "4连板". A value of 3 or null hides the badge.
            if (item.countContLimit != null && item.countContLimit!! > 3) {
                binding.numText.visible()
                binding.numText.text = "${item.countContLimit}连板"
            } else {
                binding.numText.gone()
            }

        }

        //设置封板时间部分
        binding.secondText.text = TimeFormatter.formatTime(DoubleUtils.toLongValue(item.latestUpTime))

        //设置换手率部分
        binding.turnoverText.text = item.realShare.formatCompactTrimmed()

        binding.fifthText.text = item.realShareMax.formatCompactTrimmed()

        //设置板块部分
        val sectorList = item.sectorList
        // At most two sector names are shown, and entries after index 1 are ignored. A null or
        // empty list hides both labels.
        if (sectorList.isNullOrEmpty()) {
            binding.tvRelationOne.gone()
            binding.tvRelationTwo.gone()
        } else if (sectorList.size == 1) {
            binding.tvRelationOne.text = sectorList[0].plateName.orSpacedDashes
            binding.tvRelationOne.visible()
            binding.tvRelationTwo.gone()
        } else {
            binding.tvRelationOne.text = sectorList[0].plateName.orSpacedDashes
            binding.tvRelationTwo.text = sectorList[1].plateName.orSpacedDashes
            binding.tvRelationOne.visible()
            binding.tvRelationTwo.visible()
        }
        //设置净成交金额部分
        binding.thirdText.text = item.netTurnover.formatSignedCompact()
        // The color is chosen from the numeric value of `netTurnover`, while the text uses the
        // signed compact format.
        binding.thirdText.setTextColor(QuoteColor.getColor(mContext, DoubleUtils.toDoubleValue(item.netTurnover)))

        binding.firstText.text = item.businessBalance.formatSignedCompact()

        binding.fourthText.text = item.circulationValue.formatSignedCompact()
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // The scroll is posted only when this view is not already at the shared offset. Posting
        // defers it to the view's message queue instead of scrolling during the bind.
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }

        // The widget gets a snapshot list of all registered views each time it asks.
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return scrollViews.toList()
            }

            // The order matters: the offset is stored first, then recorded, then pushed to all
            // rows, so rows bound afterwards open at the same place.
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                scrollX = x
                trackScrollPosition()
                scrollAllTo(x)
            }
        })
        scrollViews.add(scrollView)
    }
}
