/*
 * Binds each limit-break row and keeps every row's horizontal scroller at one shared offset.
 * convert registers the child-click ids, binds the row's scroll view, fills the name, industry and
 * code, and then calls bindItemTexts for rate, times and amounts. Each bound scroll view is added
 * to scrollViews. When any of them scrolls, its listener stores the new x in scrollPosition and
 * ScrollPositionStore, then moves every registered view to that x. A row that is bound later is
 * first realigned to scrollPosition.
 */
package com.soltetec.jupiter.module.peldatec.performance

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitBrokeListBinding
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.widget.OptiHorizontalScrollView
import format.formatSignedCompact
import quote.bindPercentText
import scroll.ScrollPositionStore
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.util3.DateUtil
import app.util3.QuoteColorUtil

/**
 * 炸板列表 Adapter
 */
class LimitBrokeListAdapter : BaseQuickAdapter<LimitUpBean, BaseViewHolder>(R.layout.item_limit_broke_list) {

    /** 横向滚动位置 */
    var scrollPosition = 0

    /** 需要同步滑动的横向 ScrollView 集合 */
    val scrollViews = HashSet<OptiHorizontalScrollView>()

    override fun convert(helper: BaseViewHolder, bean: LimitUpBean) {
        // These ids only fire the adapter's item-child click listener, so the owner of the adapter
        // decides what each tap does.
        helper.addOnClickListener(R.id.tv_name, R.id.tv_code, R.id.summary_text_12, R.id.llIndustry)

        val binding = ItemLimitBrokeListBinding.bind(helper.itemView)
        val scrollView = binding.scrollView
        // Binding the scroller before the texts puts a recycled row at the shared offset before it
        // shows new data.
        bindScrollView(scrollView)

        binding.boldNameText.text = bean.name.orSpacedDashes()
        binding.secondLabel.text = bean.industryName.orSpacedDashes()
        binding.ninthLabel.text = bean.stockMarketCode()

        bindItemTexts(helper.itemView, bean)
    }

    /**
     * Every registered view is moved, including the one that reported the scroll; y stays 0 unless
     * a caller passes it.
     */
    fun scrollAllViews(x: Int, y: Int = 0): Unit {
        for (view in scrollViews) {
            view.scrollTo(x, y)
        }
    }

    /**
     * 清除保存的滚动位置
     */
    fun clearSyncScroll() {
        ScrollPositionStore.getInstance().clear()
    }

    /**
     * 保存当前的滚动位置
     */
    fun restoreSyncScroll() {
        ScrollPositionStore.getInstance().save(scrollPosition)
    }

    /**
     * 把自身的滚动位置与其他已绑定的滚动位置同步
     * 并设置滚动监听，实现整个列表滚动的效果
     */
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // The scroll is posted so it runs after layout. It is skipped when the view already sits
        // at the shared offset.
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }

        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                // Returns a snapshot list of every registered view, taken at the moment the
                // listener asks.
                return scrollViews.toList()
            }

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // Example: a drag to l = 120 stores 120 and scrolls every registered view to (120,
                // 0).
                scrollPosition = l
                ScrollPositionStore.getInstance().save(scrollPosition)
                // 滚动同步
                scrollAllViews(l)
            }
        })
        // Because scrollViews is a set, a recycled holder that is rebound adds its view only once.
        scrollViews.add(scrollView)
    }

    fun bindItemTexts(v: View, item: LimitUpBean): Unit {
        // This binds the row's views again from the item view, so the method also works on a view
        // that was not bound through convert.
        val binding = ItemLimitBrokeListBinding.bind(v)
        mContext.bindPercentText(binding.tvRate, item.brokeRate)
        binding.thirdLabel.text = DateUtil.formatHourMinute(item.latestUpTime.toLongOrZero())
        binding.eighthLabel.text = DateUtil.formatHourMinute(item.startBoardTime.toLongOrZero())
        // 净流入
        binding.fourthLabel.text = item.netTurnover.formatSignedCompact()
        // The colour comes from the numeric net turnover, while the text beside it is the compact
        // formatted string.
        binding.fourthLabel.setTextColor(QuoteColorUtil.getQuotePriceColor(mContext, item.netTurnover.toDoubleOrZero()))
        // 流通市值
        binding.fifthLabel.text = item.circulationValue.formatSignedCompact()
        binding.firstLabel.text = item.businessBalance.formatSignedCompact()
    }
}
