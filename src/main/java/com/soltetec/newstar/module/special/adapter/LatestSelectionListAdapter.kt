/*
 * Binds StrategyStockListInfo rows into item_strategy_stock_info: stock name, market and symbol,
 * last price and change rate, maximum change rate, trailing PE and industry plate name. It also
 * keeps every row's horizontal scroll view at one shared offset. A row's scroll is stored in
 * scrollX, written to SelectionState's selectedIndex, and replayed on every registered view.
 * convertPayloads allows a partial refresh: when the first payload equals payloadKey, only the
 * price texts are rebound.
 */
package com.soltetec.newstar.module.special.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.widget.StockCodeMarketView
import com.soltetec.common.data.R as DataR
import com.soltetec.newstar.R
import com.soltetec.newstar.module.special.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfo
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import quote.plate.QuoteHelper
import app.chart4.SelectionState
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero

class LatestSelectionListAdapter :
    BaseQuickAdapter<StrategyStockListInfo, BaseViewHolder>(R.layout.item_strategy_stock_info) {

    //同步滚动所有view
    private var scrollX = 0

    //所有需要同步滚动操作的View的集合
    private val scrollViews = HashSet<NewHorizontalScrollView>()

    //只刷新价格和涨跌幅时使用的payload标记
    private val payloadKey: String = "update_subscribe"

    override fun convert(helper: BaseViewHolder, item: StrategyStockListInfo) {
        // Registers four child ids, so the adapter's child-click listener receives taps on any of
        // them.
        helper.addOnClickListener(R.id.itemRoot, DataR.id.rl_container, R.id.llContent, R.id.tvHYName)

        val cbStockCode = helper.getView<StockCodeMarketView>(R.id.cbStockCode).apply {
            // The cast requires cbStockCode's parent to be a LinearLayout. The start margin is
            // rewritten on every bind, and reassigning layoutParams makes the change take effect.
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 0f.dpToPx()
            this.layoutParams = layoutParams
        }
        cbStockCode.setStockInfo(item.name.orSpacedDashes(), item.market, item.symbol.orSpacedDashes())
        bindPriceTexts(helper, item)

        // A null rate shows "--" in color_6581A9 instead of a change colour.
        if (item.maxChangeRate == null) {
            helper.setText(R.id.tvMaxChangeRate, "--")
            helper.setTextColor(R.id.tvMaxChangeRate, mContext.getColorCompat(R.color.color_6581A9))
        } else {
            helper.setText(R.id.tvMaxChangeRate, QuoteHelper.formatScaledPercent(item.maxChangeRate, 100.0))
            helper.setTextColor(
                R.id.tvMaxChangeRate,
                QuoteHelper.getChangeColor(mContext, item.maxChangeRate.toDoubleOrZero())
            )
        }
        // Null shows "--", a negative value shows "亏损", and anything else is formatted. For
        // example, -3.2 gives "亏损" and 15.0 gives QuoteHelper's formatting of 15.0.
        if (item.ttmPeRate == null) {
            helper.setText(R.id.tvPERatio, "--")
        } else {
            if (item.ttmPeRate.toDoubleOrZero() < 0) {
                helper.setText(R.id.tvPERatio, "亏损")
            } else {
                helper.setText(R.id.tvPERatio, QuoteHelper.formatNumber(item.ttmPeRate.toDoubleOrZero()))
            }
        }
        helper.setText(R.id.tvHYName, item.hyPlateName.orSpacedDashes())

        //数据适配：绑定scrollView
        val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        scrollView.apply {
            // Passes an empty callback, so a row's scroll triggers only the shared sync.
            bindScrollView(this) {

            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: StrategyStockListInfo, payloads: MutableList<Any>) {
        // An empty payload list is handed to the base implementation.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            // Only the first payload is examined. Any other first payload leaves the row
            // untouched.
            val data = payloads[0]
            if (data == payloadKey) {
                bindPriceTexts(helper, item)
            }
        }
    }

    //滚动所有的scrollView
    private fun scrollAllTo(x: Int, y: Int = 0) {
        // This also calls scrollTo on the view that just scrolled.
        for (sView in scrollViews) {
            sView.scrollTo(x, y)
        }
    }

    //发出通知，同步所有的fixView
    fun postScrollEvent() {
        SelectionState.getInstance().selectedIndex = scrollX
    }

    /**
     * 绑定滚动监听
     */
    fun bindScrollView(
        scrollView: NewHorizontalScrollView,
        onScrollListener: (scrollX: Int) -> Unit
    ) {
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }

        //监听滚动
        scrollView.scrollListener = object : NewHorizontalScrollView.ScrollListener {
            override fun getScrollViews(): MutableList<NewHorizontalScrollView> {
                return this@LatestSelectionListAdapter.scrollViews.toMutableList()
            }

            // Order per scroll: store the offset, run the caller's callback, publish to
            // SelectionState, then move all registered views.
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                this@LatestSelectionListAdapter.scrollX = x
                onScrollListener.invoke(scrollX)
                postScrollEvent()
                scrollAllTo(x)
            }

        }
        scrollViews.add(scrollView)
    }

    private fun bindPriceTexts(holder: BaseViewHolder, info: StrategyStockListInfo) {
        if (info.lastPx == null) {
            holder.setText(DataR.id.tv_price, "--")
            holder.setTextColor(DataR.id.tv_price, mContext.getColorCompat(R.color.color_6581A9))
        } else {
            holder.setText(DataR.id.tv_price, QuoteHelper.formatNumber(info.lastPx.toDoubleOrZero()))
            holder.setTextColor(DataR.id.tv_price,QuoteHelper.getChangeColor(mContext, info.pxChangRate.toDoubleOrZero()))
        }

        // A null change rate shows "--" in color_6581A9.
        if (info.pxChangRate == null) {
            holder.setText(DataR.id.tv_percent, "--")
            holder.setTextColor(DataR.id.tv_percent, mContext.getColorCompat(R.color.color_6581A9))
        } else {
            holder.setText(DataR.id.tv_percent,QuoteHelper.formatScaledPercent(info.pxChangRate, 100.0))
            holder.setTextColor(DataR.id.tv_percent,QuoteHelper.getChangeColor(mContext, info.pxChangRate.toDoubleOrZero()))
        }
    }
}
