/*
 * Binds each featured-ranking row: name, market-plus-symbol code, change rate, days, continuous
 * net flow and stage gains, with the three numeric columns colored by value. It also shows a
 * diagnosis icon when the lowercased code is in a set read once from KvStore. Every row's
 * horizontal scroll view joins a shared set, and scrolling any of them records the offset and
 * moves all of them to it, so columns stay aligned across rows. A payload of 1, sent by
 * refreshItem, redraws only the change-rate cell from live quotation data instead of rebinding the
 * whole row.
 */
package com.soltetec.newstar.module.quote.mainfund.adapter

import android.widget.ImageView
import app.cache2.KvStore
import app.support.numbers.formatPercent
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemChanceFeatureRankingBinding
import com.soltetec.widget.OptiHorizontalScrollView
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem
import quote.plate.QuoteHelper
import quote.text.StockFormats
import scroll.ScrollPositionStore
import stock.format.DecimalFormatter

/**
 * 机会-特色排行列表Item Adapter
 */
class FeatureRankingItemAdapter : BaseQuickAdapter<FeatureRankingItem, BaseViewHolder>(R.layout.item_chance_feature_ranking) {

    /**
     * Lowercased market+symbol codes that get the diagnosis icon; the adapter reads them only at
     * construction, so later changes to the stored set are not picked up.
     */
    private val diagnosisCodes: HashSet<String> = HashSet()

    private val scrollViews = HashSet<OptiHorizontalScrollView>()

    /**
     * Last horizontal offset reported by any row; bindScrollView scrolls new or recycled rows to
     * it.
     */
    private var scrollPosition = 0

    init {
        diagnosisCodes.clear()
        diagnosisCodes.addAll(KvStore.getStringSet2("diagnosis_file", "market_code_list"))
    }

    override fun convert(helper: BaseViewHolder, item: FeatureRankingItem?) {
        val binding = ItemChanceFeatureRankingBinding.bind(helper.itemView)
        bindScrollView(binding.scrollView)
        binding.plainText.text = item?.name.orSpacedDashes()
        // For example, market "sh" and symbol "600000" show "SH600000"; a null market adds
        // nothing, and a null symbol falls back to orSpacedDashes.
        binding.primaryText.text = item?.market?.uppercase().orEmpty() + item?.symbol.orSpacedDashes()
        binding.quinaryText.text = item?.pxChangeRate.formatPercent()
        val color = QuoteHelper.getNullableChangeColor(mContext, item?.pxChangeRate)
        binding.quinaryText.setTextColor(color)
        binding.quaternaryText.text = item?.days?.toString() ?: "- -"
        binding.tertiaryText.text = DecimalFormatter.formatCompactAbs(item?.continueNetFlow)
        val diagnosisImage = helper.getView<ImageView>(R.id.diagnosis_image)
        // The same example gives the key "sh600000"; unlike the label, a null market or symbol is
        // concatenated as the text "null".
        val key = (item?.market + item?.symbol).lowercase()
        diagnosisImage.setVisibleOrGone(diagnosisCodes.contains(key))
        val color1 = QuoteHelper.getNullableChangeColor(mContext, item?.continueNetFlow)
        binding.tertiaryText.setTextColor(color1)
        binding.secondaryText.text = item?.stageGains.formatPercent()
        val color2 = QuoteHelper.getNullableChangeColor(mContext, item?.stageGains)
        binding.secondaryText.setTextColor(color2)

        // Listeners are registered by view id, so the item-child click callback tells content, tag
        // and diagnosis-icon taps apart by id.
        helper.addOnClickListener(binding.contentLayout.id)
        helper.addOnClickListener(binding.tagsLayout.id)
        helper.addOnClickListener(diagnosisImage.id)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: FeatureRankingItem?, payloads: MutableList<Any>) {
        // Only the first payload is checked, and only the value 1 is handled; any other payload
        // leaves the row as it was.
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            val binding = ItemChanceFeatureRankingBinding.bind(helper.itemView)
            bindStockPrice(binding, item)
        }
    }

    /**
     * 滑动所有ScrollView
     * @param x X轴坐标
     * @param y Y轴坐标
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        if (scrollViews.isEmpty()) return
        for (scrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }
    }

    /**
     * 局部刷新Item
     */
    fun refreshItem(position: Int) {
        // Payload 1 routes the rebind to convertPayloads, which redraws only the change-rate cell.
        notifyItemChanged(position, 1)
    }

    /**
     * 同步滑动位置
     */
    fun syncScrollPosition() {
        // Writes this adapter's last offset into the shared ScrollPositionStore; onScrollChanged
        // also does this on every scroll.
        ScrollPositionStore.getInstance().updateScrollX(scrollPosition)
    }

    /**
     * 重置记录的滑动位置
     */
    fun release() {
        // Clears only the shared store; scrollPosition and the registered views stay as they are.
        ScrollPositionStore.getInstance().reset()
    }

    private fun bindStockPrice(binding: ItemChanceFeatureRankingBinding, data: FeatureRankingItem?) {
        data?.stock?.apply {
            // Missing prices fall back to 0, and the change is computed from the last price
            // against the previous close; if stock is null, the cell keeps its earlier text.
            val currentPrice = dynaQuotation?.lastPrice?.toFloat() ?: 0.0f
            val preClosePrice = statistics?.preClosePrice?.toFloat() ?: 0.0f
            val changePercent = StockFormats.formatPercentChange(currentPrice, preClosePrice, 2)
            val percent = StockFormats.changeRatio(currentPrice, preClosePrice)
            binding.quinaryText.text = changePercent
            binding.quinaryText.setTextColor(QuoteHelper.getChangeColor(mContext, percent))
        }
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

            // Stores the offset, mirrors it to the shared store, and then scrolls every registered
            // view, including this one, to scrollX.
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                scrollPosition = scrollX
                ScrollPositionStore.getInstance().updateScrollX(scrollPosition)
                scrollAllTo(scrollX)
            }
        })
        // Registration makes later scrolls on any row reach this row through scrollAllTo.
        scrollViews.add(scrollView)
    }
}
