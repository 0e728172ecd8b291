/*
 * Binds each special-strategy card: name, cover, follow icon, labels, a "latest selections" list
 * and up to three history entries, each list with its own child adapter and click routing into
 * quote detail or web pages. Quotes come from stockMap, which setStockData fills before the data
 * is set and refreshQuotes refreshes in place before rebinding everything. During binding,
 * updateLatestPrices copies those quotes into the latest-selection rows. The autoRefresh flag,
 * driven by the latest list's scroll callback, stops refreshQuotes while that list is scrolled
 * away from the start.
 */
package com.soltetec.newstar.module.special.adapter

import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.widget.CommonTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.databinding.ItemSpecialStockViewBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.special.NewHorizontalScrollView
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.sina.ggt.httpprovider.data.special.BoardListInfo
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.httpprovider.data.special.StrategyModel
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfo
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import image.loadImage
import app.news2.RouterServices
import app.chart4.SelectionState
import app.special.PolicyPageTracker
import app.util3.DateUtil
import extensions.toLongOrZero

class SpecialSelectStockAdapter : BaseQuickAdapter<SpecialStockInfo, BaseViewHolder>(R.layout.item_special_stock_view) {

    /**
     * Quotes keyed by a market+symbol string; updateLatestPrices looks entries up by the trimmed,
     * upper-cased concatenation, so keys must be stored in that form to match.
     */
    private val stockMap = linkedMapOf<String, Stock>()
    /**
     * Written only by the scroll callback of the latest list: true when it reports x == 0, false
     * otherwise.
     */
    private var autoRefresh: Boolean = true

    override fun convert(helper: BaseViewHolder, item: SpecialStockInfo) {
        // Child clicks on these views go to whatever item-child-click listener the owner of this
        // adapter registers.
        helper.addOnClickListener(R.id.tv_strategy_name, R.id.close_icon, R.id.follow_stock, R.id.title_view, R.id.check_more)
        helper.setText(R.id.tv_strategy_name, item.name)
        val checkMore = helper.getView<CommonTitleView>(R.id.title_view)
        checkMore.setSeeMoreText("查看更多", true)
        val stockCover = helper.getView<ImageView>(R.id.stock_cover)
        val closeIcon = helper.getView<AppCompatImageView>(R.id.close_icon)
        val llLabels = helper.getView<LinearLayout>(R.id.ll_labels)
        //股票背景图
        stockCover.loadImage(item.coverImage, placeholder = R.drawable.ic_special_bg)
        //是否关注
        closeIcon.setImageResource(if (item.subscribe == 1) R.mipmap.ic_special_stock_follow else R.mipmap.ic_special_stock_unfollow)
        //标签
        llLabels.removeAllViews()
        // A null or empty label list leaves the container empty after removeAllViews.
        if (item.labels?.isNotEmpty() == true) {
            for (index in item.labels?.indices!!) {
                val labelView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_stock_label, llLabels, false) as TextView
                // Blank labels are shown as "--" instead of an empty chip.
                val labelItem = if (TextUtils.isEmpty(item.labels!![index])) "--" else item.labels!![index]
                labelView.text = labelItem
                val layoutParams = labelView.layoutParams as LinearLayout.LayoutParams
                // Only the last chip has no end margin, e.g. three labels get 8dp, 8dp, 0.
                layoutParams.marginEnd = if (index == item.labels!!.size - 1) 0 else 8f.dpToPx()
                labelView.layoutParams = layoutParams
                llLabels.addView(labelView)
            }
        }
        //最新入选列表
        if (item.latestList.isNullOrEmpty()) {
            // setGone(id, true) shows the view and false hides it, so an empty or null list swaps
            // the latest section for the placeholder.
            helper.setGone(R.id.ll_latest_select, false)
            helper.setGone(R.id.ll_no_latest, true)
        } else {
            helper.setGone(R.id.ll_latest_select, true)
            helper.setGone(R.id.ll_no_latest, false)
            // The header date comes only from the first entry; a tradeDay that cannot be parsed
            // becomes 0 through toLongOrZero.
            helper.setText(R.id.tv_time, DateUtil.formatDate(item.latestList?.get(0)!!.tradeDay.toLongOrZero()))
            val recyclerView = helper.getView<RecyclerView>(R.id.latest_recycler)
            // A fresh child adapter and scroll binding are created on every bind, including each
            // rebind from refreshQuotes.
            val latestAdapter = LatestSelectionListAdapter()
            val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
            latestAdapter.bindScrollView(scrollView) { x ->
                autoRefresh = x == 0
            }
            latestAdapter.postScrollEvent()
            // Runs before setNewData so the rows already carry the current stockMap prices when
            // the child adapter binds them.
            updateLatestPrices(item.latestList)
            latestAdapter.setNewData(item.latestList)
            recyclerView.adapter = latestAdapter

            latestAdapter.setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.data[position] as StrategyStockListInfo
                when (view.id) {
                    // Opens quote detail for the tapped stock and passes the whole latest list as
                    // Stocks under the "policy_stock_page" source.
                    R.id.plate_name, R.id.rl_container, com.soltetec.newstar.R.id.llContent -> {
                        Stock().apply {
                            this.name = model.name
                            this.market = model.market
                            this.symbol = model.symbol
                        }.let { stock ->
                            val stockList = adapter.data.map {
                                it as StrategyStockListInfo
                                Stock().apply {
                                    this.name = it.name
                                    this.symbol = it.symbol
                                    this.market = it.market
                                }
                            }
                            mContext.startActivity(
                                QuotationDetailActivity.createIntentWithList(
                                    mContext,
                                    stock,
                                    ArrayList<Parcelable>(stockList),
                                    "policy_stock_page"
                                )
                            )
                        }
                    }
                    // The industry name opens the industry plate itself, built from
                    // hyPlateName/hyPlateCode with the fixed market "AHZSECTOR".
                    com.soltetec.newstar.R.id.tvHYName -> {
                        mContext.startActivity(
                            QuotationDetailActivity.createIntent(
                                mContext,
                                Stock().apply {
                                    this.name = model.hyPlateName
                                    this.symbol = model.hyPlateCode
                                    this.market = "AHZSECTOR"
                                },
                                "policy_stock_page"
                            )
                        )
                    }
                    R.id.tv_name -> {
                        RouterServices.newsRouter.openWebPage(mContext, model.name, "")
                    }
                }
            }
        }
        //历史入选列表
        val recyclerView = helper.getView<RecyclerView>(R.id.history_recycler)
        // Three columns, matching the take(3) below, so the history shows at most one row.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        val historyAdapter = SpecialHistoryRankAdapter()
        historyAdapter.setNewData(item.list?.take(3))
        recyclerView.adapter = historyAdapter
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as BoardListInfo
            when (view.id) {
                // The plate tap opens a web page with a tracking map; a null item.code is passed
                // as an empty string to getCodeShortName.
                R.id.plate -> {
                    RouterServices.newsRouter.openWebPage(
                        mContext, model.name, "policy_stock_page",
                            getDiagnosisWithSelviRelEventMap(
                                model.symbol,
                                model.name,
                                "policy_stock_page",
                                clickStockName = PolicyPageTracker.getCodeShortName(item.code ?: "")
                            ) as Map<String, Any>
                    )
                }
                // Opens quote detail for the tapped entry with all shown history entries (at most
                // three) as the swipeable list.
                com.soltetec.newstar.R.id.llRoot -> {
                    Stock().apply {
                        this.name = model.name
                        this.market = model.market
                        this.symbol = model.symbol
                    }.let { stock ->
                        val stockList = mutableListOf<Stock>()
                        val strategyMode = mutableListOf<StrategyModel>()
                        adapter.data.forEach {
                            it as BoardListInfo
                            val newStock = Stock().apply {
                                this.name = it.name
                                this.symbol = it.symbol
                                this.market = it.market
                            }
                            val model = StrategyModel(item.name, it.inTime)
                            stockList.add(newStock)
                            strategyMode.add(model)
                        }
                        mContext.startActivity(
                            QuotationDetailActivity.createIntentWithList(
                                mContext,
                                stock,
                                ArrayList<Parcelable>(stockList),
                                "policy_stock_page"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * For the "payload_item" payload only the follow icon is re-set from subscribe, leaving lists
     * and images untouched.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: SpecialStockInfo, payloads: MutableList<Any>) {
        super.convertPayloads(holder, item, payloads)
        if (payloads.isEmpty()) {
            super.convertPayloads(holder, item, payloads)
        } else if (payloads[0] == "payload_item") {
            //是否关注
            ItemSpecialStockViewBinding.bind(holder.itemView).closeIcon
                .setImageResource(if (item.subscribe == 1) R.mipmap.ic_special_stock_follow else R.mipmap.ic_special_stock_unfollow)
        }
    }

    /**
     * Mutates the given rows in place. Rows with no stockMap entry keep their old values. A quote
     * with no last price or pre-close reads as 0. The change rate is stored as a fraction and is
     * skipped when pre-close is 0, e.g. last 10.5 and pre-close 10.0 give (10.5 - 10.0) / 10.0 =
     * 0.05.
     */
    fun updateLatestPrices(list: List<StrategyStockListInfo>?) {
        list?.forEach { stone ->
            var lastPrice = 0F
            var yesterdayYearPrice = 0F
            stockMap[(stone.market + stone.symbol).trim().uppercase()]?.let {
                lastPrice = (it.dynaQuotation?.lastPrice ?: 0.0).toFloat()
                yesterdayYearPrice =
                    (it.statistics?.preClosePrice ?: 0.0).toFloat()
                stone.lastPx = lastPrice.toDouble()
                if (yesterdayYearPrice != 0.0F) {
                    stone.pxChangRate = ((lastPrice - yesterdayYearPrice) / yesterdayYearPrice).toDouble()
                }
            }
        }
    }

    /**
     * Does nothing while the map is empty or the latest list is scrolled.
     */
    fun refreshQuotes() {
        if (stockMap.isNotEmpty() && autoRefresh) {
            stockMap.entries.forEach { entry ->
                //找到最新的stock
                val stock = JupiterApplication.getInstance().fillStockExchange(entry.value)
                stock?.let {
                    entry.value.copy(it)
                }
            }
            // A full rebind is what pushes the refreshed quotes into the rows, via convert calling
            // updateLatestPrices.
            notifyDataSetChanged()
        }
    }

    fun unsubscribeQuotes() {
        SelectionState.getInstance().reset()
    }

    /**
     * The map is replaced before setNewData so the binding that setNewData triggers already sees
     * the new quotes.
     */
    fun setStockData(data: List<SpecialStockInfo>, hashMapStock: LinkedHashMap<String, Stock>) {
        stockMap.clear()
        stockMap.putAll(hashMapStock)
        setNewData(data)
    }
}
