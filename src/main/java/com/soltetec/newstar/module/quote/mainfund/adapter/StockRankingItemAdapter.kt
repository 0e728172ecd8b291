/*
 * Binds each stock row of a fund ranking: code label, name, industry, change rate, net turnover,
 * previous-day net turnover, and main buy and main sell turnover, each colored by value. It also
 * shows a diagnosis marker when the lowercased code is in a set read from KvStore at construction.
 * Row scroll views share one offset: scrolling any registered view stores that offset and scrolls
 * all of them to it, and rows bound later are scrolled to it too. There is no payload path here,
 * so each bind redraws the whole row.
 */
package com.soltetec.newstar.module.quote.mainfund.adapter

import android.view.View
import app.cache2.KvStore
import app.fund.board.FundBoardUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.R
import com.soltetec.jupiter.databinding.ItemStockRankingBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.soltetec.widget.OptiHorizontalScrollView
import quote.plate.QuoteHelper
import scroll.ScrollPositionStore
import stock.format.DecimalFormatter

/**
 * 个股排名适配器
 *
 */
class StockRankingItemAdapter : BaseQuickAdapter<IndividualStockFundBeanItem, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_stock_ranking) {

    /**
     * Lowercased codes that get the diagnosis marker; they are read only in init.
     */
    private val diagnosisCodes = HashSet<String>()

    private val scrollViews = HashSet<OptiHorizontalScrollView>()


    /**
     * Last offset reported by any row; rows bound later are moved to it.
     */
    private var scrollPosition = 0

    init {
        diagnosisCodes.clear()
        diagnosisCodes.addAll(KvStore.getStringSet2("diagnosis_file", "market_code_list"))
    }

    override fun convert(helper: BaseViewHolder, item: IndividualStockFundBeanItem) {
        val binding = ItemStockRankingBinding.bind(helper.itemView)
        binding.subtitleText.text = item.name.orSpacedDashes()
        // For example, market "sz" and symbol "000001" give "SZ000001", and the lowercase form
        // "sz000001" is the diagnosis lookup key; null parts add nothing.
        val label = item.market.orEmpty().uppercase() + item.symbol.orEmpty()
        binding.titleText.text = label

        // 行业
        binding.changeText.text = item.industry?.name.orSpacedDashes()
        val color = QuoteHelper.getNullableChangeColor(mContext, item.pxChangeRate)
        // The rate is scaled by 100 before formatting, so 0.0123 is passed as 1.23; a null rate
        // shows "- -", and the color still comes from the nullable helper.
        binding.peText.text = item.pxChangeRate?.let { QuoteHelper.formatSignedPercent(it * 100) } ?: "- -"
        binding.peText.setTextColor(color)

        // 净额
        binding.turnoverText.text = formatTurnover(item.netTurnover)
        binding.turnoverText.setTextColor(FundBoardUtils.getChangeColor(binding.turnoverText.context, item.netTurnover))

        // 前一日净额
        binding.marketCapText.text = formatTurnover(item.prevDayNetTurnover)
        binding.marketCapText.setTextColor(FundBoardUtils.getChangeColor(binding.marketCapText.context, item.prevDayNetTurnover))

        // 主力买入
        binding.priceText.setTextColor(FundBoardUtils.getChangeColorWithFlag(mContext, item.mainTurnoverIn, true))
        binding.priceText.text = formatTurnover(item.mainTurnoverIn)

        // 主力卖出
        binding.volumeText.setTextColor(FundBoardUtils.getChangeColorWithFlag(mContext, item.mainTurnoverOut, false))
        binding.volumeText.text = formatTurnover(item.mainTurnoverOut)

        // 诊断icon
        binding.tvDiagnosis.setVisibleOrGone(diagnosisCodes.contains(label.lowercase()))

        // Taps on content, rank area and diagnosis marker are told apart by view id in the
        // item-child click callback.
        helper.addOnClickListener(binding.contentLayout.id)
        helper.addOnClickListener(binding.rankLayout.id)
        helper.addOnClickListener(binding.tvDiagnosis.id)

        // The id comes from com.lorneza.data.R. The cast requires the view with that id to be an
        // OptiHorizontalScrollView.
        val scrollView = helper.getView<View>(R.id.scrollView)
        bindScrollView(scrollView as OptiHorizontalScrollView)
    }

    /**
     * 格式化成交额
     */
    private fun formatTurnover(value: Long?): String {
        // Null shows "- -"; otherwise the Long is widened to Double for compact signed formatting,
        // which loses exactness above 2^53.
        if (value == null) return "- -"
        return DecimalFormatter.formatSignedCompact(value.toDouble())
    }

    /**
     * 滑动所有ScrollView
     * @param x X轴坐标
     * @param y Y轴坐标
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        // A no-op until at least one row has been bound.
        if (scrollViews.isEmpty()) return
        for (scrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }
    }

    /**
     * 重置记录的滑动位置
     */
    fun release() {
        // Clears only the shared store; this adapter's scrollPosition and registered views stay as
        // they are.
        ScrollPositionStore.getInstance().reset()
    }

    /**
     * 同步滑动位置
     */
    fun syncScrollPosition() {
        // Writes this adapter's last offset into the shared store; onScrollChanged also does this
        // on every scroll.
        ScrollPositionStore.getInstance().updateScrollX(scrollPosition)
    }

    /**
     * 重新绑定可以监听滑动的ScrollView
     */
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // Posting is skipped when the view is already aligned; post defers the scroll until after
        // the current bind pass.
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post { scrollView.scrollTo(scrollPosition, 0) }
        }
        scrollView.setScrollListener(object : OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                return scrollViews.toList()
            }

            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                // Stores the offset, mirrors it to the shared store, and then scrolls every
                // registered view, including the source, to scrollX.
                scrollPosition = scrollX
                ScrollPositionStore.getInstance().updateScrollX(scrollPosition)
                scrollAllTo(scrollX)
            }
        })
        // Registration lets later scrolls on any row move this row as well.
        scrollViews.add(scrollView)
    }
}
