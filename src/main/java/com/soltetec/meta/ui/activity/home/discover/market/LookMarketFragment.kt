/*
 * Drives a discover card that sums up the market: a Shanghai index chart in a child fragment, the
 * northbound net inflow, the leading hot plate with a live change figure, and up to two ranking
 * stocks. Three view-model streams fill the card. Each success caches its data in a field and
 * redraws, while an error only draws the empty state when nothing is cached. Becoming visible
 * fetches all three, registers for stock events and requests quotes for stockList, and becoming
 * invisible undoes the last two. updateHotPlate refills stockList and resubscribes, onStockEvent
 * repaints the cached plate's change, and each tap opens a chat question.
 */
package com.soltetec.meta.ui.activity.home.discover.market

import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import resource.ui.withCallbacks as onCallback
import com.nortevio.stock.chartmeta.util.StockUtils as StockColorUtil
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.DtRankingStockBean
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaFragmentLookMarketBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.market.adapter.DragonListAdapter
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean
import com.soltetec.meta.ui.activity.home.discover.viewmodel.LookMarkViewModel
import app.util.AmountFormatter
import app.util.QuoteFormatter
import fragments.replaceFragment
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import helper.toStock
import app.support.numbers.orDashes
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.stock.display.MarketIndex
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.SubscriptionRegistry
import common.StockUtils
import likeaction.clickMarketCard

/**
 * The view model is LookMarkViewModel and the binding is MetaFragmentLookMarketBinding; create
 * sets mDiscoverCardData on a new instance.
 */
class LookMarketFragment : BaseDiscoverCardFragment<LookMarkViewModel, MetaFragmentLookMarketBinding>() {

    /**
     * Last successful northbound result, kept so a later error does not wipe a value already on
     * screen.
     */
    private var netFlowData: NetFlowRealData? = null
    /**
     * First plate of the last successful hot plate list, or null. Null makes a plate tap open the
     * general hot plate question instead of one about a single plate.
     */
    private var hotPlate: HotPlateBean? = null
    /**
     * Last successful ranking, used on error the same way as netFlowData.
     */
    private var dragonRanking: DtRankingStockBean? = null

    /**
     * Handle from the latest batch snapshot request; subscribeQuotes finishes it before replacing
     * it.
     */
    private var refreshJob: SubscriptionRegistry? = null

    /**
     * Holds at most the one hot plate stock, because updateHotPlate clears it before adding. It
     * stays empty until a plate arrives, so the first visible subscribe passes an empty list.
     */
    private var stockList = ArrayList<Stock>()

    /**
     * The first callback handles a tap on a ranking row and asks about that stock, and the second
     * opens the ranking list question. requireContext is called inside the callbacks, so it is
     * read at tap time.
     */
    val dragonAdapter by lazy {
        DragonListAdapter({
            VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                VirtualStock(it.market, it.symbol, it.name, "", "", "")
            ))
            clickMarketCard("推荐龙虎榜个股", it.name)
        },{
            VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                VirtualStock(question = "龙虎榜单")
            ))
            clickMarketCard("龙虎榜单", "")
        })
    }

    /**
     * Shanghai index stock, built once from MarketIndex.SH and handed to the chart.
     */
    val shStock: Stock by lazy {
        MarketIndex.SH.toStock()
    }

    companion object {
        fun create(
            discoverCardData: DiscoverCardData
        ): LookMarketFragment {
            val fragment = LookMarketFragment()
            fragment.mDiscoverCardData = discoverCardData
            return fragment
        }
    }

    /**
     * Sets up the adapter, chart and card widths before the click listeners; the isAdded guard
     * skips binding work when the fragment is not attached.
     */
    override fun initViews() {
        setupRecyclerView()
        showAvgChart()
        resizeStockViews()
        if (isAdded) {
            viewBinding.llPlateInfo.clView.setClickListener {
                // Without a cached plate the tap falls back to the general question; with one it
                // asks about that plate by market, code and name.
                if(hotPlate == null){
                    VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                        VirtualStock(question = "热门板块")
                    ))
                    clickMarketCard("更多热门板块", "")
                    return@setClickListener
                }
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    VirtualStock(hotPlate!!.market, hotPlate!!.code, hotPlate!!.name, "", "", "")
                ))
                clickMarketCard("推荐热门板块", hotPlate!!.name)
            }
            viewBinding.rlNorthboundFunds.setClickListener {
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    VirtualStock(question = "A股北向资金")
                ))
                clickMarketCard("北向资金", "")
            }
            viewBinding.llHotPlate.setClickListener {
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    VirtualStock(question = "热门板块")
                ))
                clickMarketCard("更多热门板块", "")
            }
            viewBinding.clDragon.setClickListener {
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    VirtualStock(question = "龙虎榜单")
                ))
                clickMarketCard("龙虎榜单", "")
            }
        }
    }

    /**
     * Runs on each visible transition, so the three fetches repeat every time and not only the
     * first.
     */
    override fun onUserVisible(isFirstTime: Boolean) {
        super.onUserVisible(isFirstTime)
        bindViewModel()
        registerSubscriber()
        // Resubscribes with whatever plate stockList still holds from an earlier load.
        subscribeQuotes(stockList)
    }

    /**
     * Stops event delivery and the quote request so the hidden card is not repainted.
     */
    override fun onUserInvisible(isFirstTime: Boolean) {
        super.onUserInvisible(isFirstTime)
        unregisterSubscriber()
        cancelQuotes()
    }

    /**
     * All three observers follow one pattern: cache on success, and on error fall back to an empty
     * state only when nothing is cached.
     */
    override fun initViewModel() {
        obs({ netFlowData }) {
            it.onCallback {
                onSuccess {
                    if (isAdded) {
                        with(viewBinding) {
                            netFlowData = it.data
                            // One value sets both the text and the colour, so the sign and the
                            // colour always agree.
                            val riseFall = netFlowData?.northNetFlow.toDoubleOrZero()
                            tvNetInflow.text = AmountFormatter.formatAmount(riseFall)
                            tvNetInflow.setTextColor(StockColorUtil.getChangeColorType(riseFall.toFloat()))
                        }
                    }
                }

                onError {
                    if (isAdded) {
                        with(viewBinding) {
                            // A failed refresh keeps the last inflow; only a never-loaded card
                            // shows dashes in the zero-change colour.
                            if (netFlowData == null) {
                                tvNetInflow.text = "- -"
                                tvNetInflow.setTextColor(StockColorUtil.getChangeColorType(0F))
                            }
                        }
                    }
                }
            }
        }
        obs({ hotPlateData }) {
            it.onCallback {
                onSuccess {
                    if (isAdded) {
                        with(viewBinding) {
                            // Only the first plate is used; an empty list stores null and clears
                            // the plate row.
                            hotPlate = it.data.firstOrNull()
                            updateHotPlate(hotPlate)
                        }
                    }
                }

                onError {
                    // There is no isAdded check here because updateHotPlate makes it itself.
                    if (hotPlate == null) {
                        updateHotPlate(null)
                    }
                }
            }
        }
        obs({ dtRankingData }) {
            it.onCallback {
                onSuccess {
                    if (isAdded) {
                        with(viewBinding) {
                            dragonRanking = it.data
                            updateDragonList(dragonRanking)
                        }
                    }
                }

                onError {
                    if (isAdded) {
                        with(viewBinding) {
                            // Passes null, which updateDragonList draws as the empty state.
                            if (dragonRanking == null) {
                                updateDragonList(dragonRanking)
                            }
                        }
                    }
                }
            }
        }
    }

    /* ----------------------------- 子组件初始化 ----------------------------- */

    /** 展示上证图表 */
    fun showAvgChart() {
        // The chart is held by childFragmentManager, so its lifecycle follows this fragment.
        childFragmentManager.replaceFragment(R.id.flAvgChart, SimpleSHChartFragment.newInstance(shStock))
    }

    /** 使 Stock1、Stock2 卡片宽度铺满 */
    fun resizeStockViews() {
        // The layout params are changed and then assigned back so the view lays itself out again
        // at full width.
        if (isAdded) {
            viewBinding.llStock1.clView.layoutParams =
                viewBinding.llStock1.clView.layoutParams.apply { width = ConstraintLayout.LayoutParams.MATCH_PARENT }
            viewBinding.llStock2.clView.layoutParams =
                viewBinding.llStock2.clView.layoutParams.apply { width = ConstraintLayout.LayoutParams.MATCH_PARENT }
        }
    }

    /** RecyclerView + Adapter */
    fun setupRecyclerView() {
        if (isAdded) {
            viewBinding.rvDragon.adapter = dragonAdapter
        }
    }

    /* ----------------------------- 实时行情订阅 ----------------------------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock or without dynaQuotation are ignored.
        val snapshotStock = event.stock ?: return
        if (snapshotStock.dynaQuotation == null) return
        // The event only acts as a trigger: the price comes from StockUtils.withExchange on a
        // Stock rebuilt from the cached plate, not from the event's stock. Nothing happens if no
        // plate is cached.
        hotPlate?.let {
            val stock = Stock().apply {
                name = it.name
                symbol = it.code
                market = it.market
            }
            val fullStock = StockUtils.withExchange(stock)
            val last = fullStock?.dynaQuotation?.lastPrice.toDoubleOrZero()
            val pre = fullStock?.statistics?.preClosePrice.toDoubleOrZero()
            // Change as a fraction: last 10.5 and pre-close 10.0 give (10.5 - 10.0) / 10.0 = 0.05,
            // formatted to 2 decimals. A non-positive price on either side gives 0.0, which also
            // rules out dividing by zero.
            val rate = if (last <= 0 || pre <= 0) 0.0 else (last - pre) / pre
            viewBinding.llPlateInfo.tvChange.text = QuoteFormatter.formatSignedPercent(rate.toDoubleOrZero(), 2)
            viewBinding.llPlateInfo.tvChange.setTextColor(
                QuoteFormatter.getChangeColor(requireContext(), rate, 0.0)
            )
        }
    }

    // ---------- 数据同步 ----------
    fun bindViewModel() = bindViewModel {
        // Requests the ranking, hot plates and northbound data; results return through the
        // observers set up in initViewModel.
        fetchDtRankingStock()
        fetchHotPlateList()
        fetchNorthboundFundsInfo()
    }

    fun subscribeQuotes(datas: List<Stock>) {
        // Cancelling first keeps one live request per fragment.
        cancelQuotes()
        refreshJob = StockDataLoader.requestBatchSnapshot(datas)
    }

    /** 取消订阅 */
    fun cancelQuotes() {
        // Does nothing before the first subscribe, since refreshJob is still null.
        refreshJob?.finishAll()
    }

    // ---------- UI ----------
    fun updateDragonList(dragon: DtRankingStockBean?) {
        // netInfoTop3 is cut to at most two rows: three entries show two, and one entry shows one.
        val items = dragon?.netInfoTop3?.take(2)
        // A null ranking, a null list and an empty list all show the empty view and clear both the
        // adapter and the trade day.
        if(items.isNullOrEmpty()){
            viewBinding.llEmptyDragon.setVisible()
            viewBinding.rvDragon.setGone()
            dragonAdapter.setNewData(null)
            viewBinding.tradeDay.text = ""
        }else{
            // This branch always has items, so the two visibility calls below show the list and
            // hide the empty view.
            viewBinding.tradeDay.text = QuoteFormatter.formatMonthDay(dragon?.tradingDay)
            dragonAdapter.setNewData(items)
            viewBinding.llEmptyDragon.setVisibleOrGone(items.isNullOrEmpty())
            viewBinding.rvDragon.setVisibleOrGone(!items.isNullOrEmpty())
        }
    }

    fun updateHotPlate(plate: HotPlateBean?) {
        if (isAdded) {
            with(viewBinding) {
                // Null clears the name and change and stretches the row to full width; a plate
                // shrinks the row to WRAP_CONTENT.
                if (plate == null) {
                    llPlateInfo.tvName.text = ""
                    llPlateInfo.tvChange.text = ""
                    llPlateInfo.clView.layoutParams =
                        llPlateInfo.clView.layoutParams.apply { width = ConstraintLayout.LayoutParams.MATCH_PARENT }
                } else {
                    llPlateInfo.tvName.text = plate.name.orDashes()
                    val changeStr = plate.plateRate
                    llPlateInfo.clView.layoutParams =
                        llPlateInfo.clView.layoutParams.apply { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                    // plateRate fills the change until a stock event arrives, after which
                    // onStockEvent overwrites tvChange.
                    llPlateInfo.tvChange.text = QuoteFormatter.formatSignedPercent(changeStr.toDoubleOrZero(), 2)
                    llPlateInfo.tvChange.setTextColor(
                        StockColorUtil.getChangeColorType(changeStr.toDoubleOrZero().toFloat())
                    )

                    // stockList is replaced by this one plate and subscribed at once; the
                    // isNotEmpty check is always true after the add.
                    stockList.clear()
                    stockList.add(
                        Stock().apply {
                            name = plate.name
                            symbol = plate.code.orEmpty()
                            market = plate.market.orEmpty()
                        }
                    )
                    //添加订阅
                    if (stockList.isNotEmpty()) {
                        subscribeQuotes(stockList)
                    }
                }
            }
        }
    }


    /**
     * No work is done here; loading starts in onUserVisible.
     */
    override fun onViewModelReady() {

    }
}
