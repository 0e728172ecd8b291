/*
 * Binds each limit-up stock row and keeps the horizontally scrolling column area of every row at
 * one shared offset. convert registers the tappable child views, fills name and code, hands the
 * row's scroll view to bindScrollView and then fills the numeric and sector columns through
 * bindItemDetails. The shared state is scrollX plus the set of every scroll view bound so far.
 * When any row scrolls, the new offset is stored, passed to ScrollPositionStore and applied to all
 * collected views, and a newly bound row is moved to that offset.
 */
package com.soltetec.jupiter.module.peldatec.performance

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitUpListBinding
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.widget.OptiHorizontalScrollView
import app.support.numbers.setGone as gone
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.support.numbers.setVisible as visible
import formatter.formatCompactTrimmed
import formatter.formatSignedCompact
import app.quote5.bindPercentText
import scroll.ScrollPositionStore
import app.util3.DateUtil
import app.util3.QuoteColorUtil
import extensions.orSpacedDashes
import extensions.toDoubleOrZero
import extensions.toLongOrZero


class LimitUpListAdapter : BaseQuickAdapter<LimitUpBean, BaseViewHolder>(R.layout.item_limit_up_list) {

    /**
     * Every scroll view handed to bindScrollView; a set, so a recycled row that binds the same
     * view again is not added twice.
     */
    private val scrollViews = HashSet<OptiHorizontalScrollView>()
    /**
     * Last horizontal offset reported by any row, used to align rows as they are bound.
     */
    private var scrollX = 0

    override fun convert(helper: BaseViewHolder, bean: LimitUpBean) {
        // Taps on these child views go to the adapter's item-child click listener rather than the
        // whole-row click.
        helper.addOnClickListener(R.id.tv_name, R.id.tv_stock_code, com.soltetec.common.data.R.id.change_text_6, com.soltetec.common.data.R.id.volume_text_4, R.id.newsText)
        val binding = ItemLimitUpListBinding.bind(helper.itemView)
        val scrollView = binding.scrollView
        bindScrollView(scrollView)
        with(binding) {
            nameText.text = bean.name.orSpacedDashes
            ratioText.text = bean.stockMarketCode()
        }

        bindItemDetails(helper.itemView, bean)
    }

    fun scrollAllTo(x: Int, y: Int = 0) {
        for (scrollView: OptiHorizontalScrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }
    }

    fun clearSyncListeners() {
        ScrollPositionStore.getInstance().clear()
    }

    fun syncScrollPosition() {
        ScrollPositionStore.getInstance().syncScrollX(scrollX)
    }

    // 所有行的横向滚动保持同步
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // Only a row that is off the shared offset is moved, and the scroll is posted to the
        // view's queue so it runs after the current bind pass.
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The value is stored before the other rows are scrolled, so the store and
                // scrollAllTo use the same offset; scrollTo to a position a view already has
                // reports no change, so the other rows' listeners settle after one pass.
                scrollX = l
                syncScrollPosition()
                scrollAllTo(scrollX)
            }

            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return scrollViews.toList()
            }
        })

        // Added after its listener is set, so the set only holds views that already report
        // scrolls.
        scrollViews.add(scrollView)
    }

    fun bindItemDetails(view: View, bean: LimitUpBean) {
        val binding = ItemLimitUpListBinding.bind(view)

        with(binding) {
            //涨跌幅
            bindPercentText(mContext, tvRate, bean.pxChangeRate)

            //连板天数
            if (bean.countContLimit?.let {
                        it > 3
                    } == true) {
                numText.visible()
                numText.text = "${bean.countContLimit}连板"
            } else {
                numText.gone()
            }

            //封板时间
            secondText.text = DateUtil.formatHourMinute(bean.latestUpTime.toLongOrZero())

            //换手率
            turnoverText.text = bean.realShare.formatCompactTrimmed()

            fifthText.text = bean.realShareMax.formatCompactTrimmed()

            //板块
            val sectorList = bean.sectorList
            // At most two sectors are shown and any further entries are ignored; a null or empty
            // list hides both labels.
            if (sectorList.isNullOrEmpty()) {
                tvRelationOne.gone()
                tvRelationTwo.gone()
            } else if (sectorList.size == 1) {
                tvRelationOne.text = sectorList[0].plateName.orSpacedDashes
                tvRelationOne.visible()
                tvRelationTwo.gone()
            } else {
                tvRelationOne.text = sectorList[0].plateName.orSpacedDashes
                tvRelationTwo.text = sectorList[1].plateName.orSpacedDashes
                tvRelationOne.visible()
                tvRelationTwo.visible()
            }

            //主力净额
            thirdText.text = bean.netTurnover.formatSignedCompact()
            // The text colour follows the net amount after it is converted to a double.
            thirdText.setTextColor(
                QuoteColorUtil.getQuotePriceColor(
                    mContext,
                    bean.netTurnover.toDoubleOrZero()
                )
            )

            firstText.text = bean.businessBalance.formatSignedCompact()

            //流通市值
            binding.fourthText.text = bean.circulationValue.formatSignedCompact()
        }
    }

}
