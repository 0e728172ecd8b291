/*
 * Shows one stock's price header and a grid of quote fields, and opens a detail popup with a
 * longer field list on request. initViews chooses the flag, the level icon and the grid column
 * count by market kind. initData asks the view model for extra data, and observeData stores each
 * result in a field. updateQuote rebuilds the price texts, the grid list and extraList; it runs
 * when called from outside and each time sySj data arrives. refreshLanrivan creates the popup from
 * those fields or refreshes it, and onDestroyView dismisses it.
 */
package com.belromex.lanrivan

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.mvvm.LibBaseMVVMFragment
import com.belromex.lanrivan.data.Handicap
import com.belromex.lanrivan.data.LanriVanData
import com.belromex.lanrivan.data.PkSySj
import com.belromex.lanrivan.databinding.LayoutLanriVanViewBinding
import lanrivan.detail.LanrivanDetailPopup
import quotation.util.QuotationUtils
import app.quote.util2.StockQuoteUtils
import util.formatDate
import app.quote.format.LanriVanItemFactory
import app.quote.format.StockFormatter
import app.quote.format.ClickDebounce
import app.renrovio.LanriVanServiceLocator
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.navigation.requiredArgument
import java.text.DecimalFormat

/**
 * Fragment over LibLanriVanViewModule and the LayoutLanriVanViewBinding layout; newInstance fills
 * its stock, mode and callbacks on a fresh instance.
 */
@NBSInstrumented
class LibLanriVanFragment : LibBaseMVVMFragment<LibLanriVanViewModule, LayoutLanriVanViewBinding>() {

    // ===== 属性 =====
    private val stockDelegate = requiredArgument<Stock>()
    /**
     * Read and written through stockDelegate; updateQuote replaces it with every stock it
     * receives.
     */
    private var mStock: Stock by stockDelegate
    /**
     * Grid adapter, created on first use in initViews; updateQuote replaces its list.
     */
    private val adapter by lazy { LibLanriVanAdapter() }
    /**
     * Latest value from pkSySjLiveData, passed to the Shanghai/Shenzhen panel builders; null until
     * the first arrival.
     */
    private var sySj: PkSySj? = null

    /**
     * Set by newInstance; when true, initViews opens the popup at once and refreshLanrivan skips
     * its empty-list return.
     */
    private var isPopup: Boolean = false
    /**
     * Only handed to the LanrivanDetailPopup constructor.
     */
    private var hostView: View? = null
    /**
     * Latest handicap label data, rebound to the popup each time it is shown.
     */
    private var handicap: Handicap? = null
    /**
     * Created on the first refreshLanrivan and reused afterwards; cleared in onDestroyView.
     */
    private var lanrivanView: LanrivanDetailPopup? = null
    /**
     * Longer field list for the popup, rebuilt by updateQuote; the futures and other-market
     * branches leave it unchanged, so it can stay null or empty.
     */
    private var extraList: List<LanriVanData>? = null
    /**
     * Five entries built from ztGeneLiveData, passed to the popup constructor.
     */
    private var ztList: List<LanriVanData>? = null
    /**
     * Read when choosing the level icon and passed to the popup.
     */
    private var hasLevel2: Boolean = false
    /**
     * hideDetailIcon sets this false, after which onToggleClick ignores taps.
     */
    private var isDetailEnabled: Boolean = true
    /**
     * Both callbacks are only passed into the popup constructor.
     */
    private var onFirstAction: (() -> Unit)? = null
    private var onSecondAction: (() -> Unit)? = null

    /**
     * Configures the header by market kind, then attaches the layout manager, spacing, adapter and
     * click handlers in that order.
     */
    override fun initViews() {
        // 根据不同交易所显示不同的国旗和 Tab
        viewBinding?.let { binding ->
            // 设置 RecyclerView 为 3 列的 GridLayoutManager
            val layoutManager = GridLayoutManager(requireContext(), 3)
            // The first matching branch wins, so an index, AH sector or Beijing stock takes the CN
            // flag before the exchange checks run; unmatched stocks keep three columns and no
            // flag.
            when {
                // 指数、AH板块、北京：CN 国旗
                StockQuoteUtils.isIndexStock(mStock) ||
                        StockQuoteUtils.isAhSectorStock(mStock) ||
                        StockQuoteUtils.isBeijingStock(mStock) -> {
                    binding.imgCountry.setVisible()
                    binding.imgCountry.setImageResource(R.mipmap.pk_icon_china_flag)
                }

                // 美股：US 国旗
                StockQuoteUtils.isUsExchange(mStock.exchange) -> {
                    binding.imgCountry.setVisible()
                    binding.imgCountry.setImageResource(R.mipmap.pk_icon_us_flag)
                }
                // 港股：HK 国旗
                StockQuoteUtils.isHkExchange(mStock.exchange) -> {
                    binding.imgCountry.setVisible()
                    binding.imgCountry.setImageResource(R.mipmap.pk_icon_hk_flag)
                    val tag = mStock.getMarketCode()

                    if (StockQuoteUtils.isHkIndexTag(tag)) {
                        // Hong Kong stocks whose market code is an index tag get two columns;
                        // other Hong Kong stocks keep three.
                        layoutManager.spanCount = 2
                    }
                }
                // 沪深 A股：CN 国旗 + Level 图标
                StockQuoteUtils.isShSzStock(mStock) -> {
                    // Shanghai/Shenzhen stocks use four columns.
                    layoutManager.spanCount = 4
                    binding.imgCountry.setVisible()
                    binding.imgCountry.setImageResource(R.mipmap.pk_icon_china_flag)

                    binding.imgLevelPk.setVisible()
                    binding.imgLevelPk.setImageResource(
                        when {
                        // Shanghai stocks without hasLevel2 take L1 before the restricted check,
                        // so a restricted Shanghai stock with hasLevel2 false shows L1 while a
                        // restricted Shenzhen stock shows L2.
                        mStock.isShStock() && !hasLevel2 -> R.mipmap.pk_icon_quote_l1
                        LanriVanItemFactory.isRestrictedStock(mStock) -> R.mipmap.pk_icon_quote_l2
                        else -> R.mipmap.pk_icon_quote_l1
                    })
                }
                // 期货
                mStock.isFuExchange() -> {
                    // Futures use the larger price text and the futures-only views, because
                    // updateQuote's futures branch writes to tvFuPriceChanged and tvFuPricePercent
                    // instead of tvChange and tvChangePercent.
                    binding.tvCurrentPrice.textSize = 32f
                    binding.tvFuCurPriceUnit.setVisible()
                    binding.tvFuPriceChanged.setVisible()
                    binding.tvFuPricePercent.setVisible()
                    binding.tvFuContractUnitTitle.setVisible()
                    binding.tvFuContractUnitValue.setVisible()
                    binding.tvChange.setGone()
                    binding.tvChangePercent.setGone()

                    // Case-insensitive match on the exchange; this hides the icon but leaves
                    // isDetailEnabled unchanged, so taps on content still reach refreshLanrivan.
                    if ("FU".equals(mStock.exchange, true) ||
                        "FHSI".equals(mStock.exchange, true)) {
                        binding.ivDetail.setGone()
                    }
                }
            }
            // 设置 LayoutManager
            binding.rvContent.layoutManager = layoutManager
            // 添加间距装饰
            val spacing = dpToPx(5)
            // The decoration reads spanCount here, so it must be created after the when block has
            // adjusted the count.
            val decoration = LanriVanSpacingItemDecoration(layoutManager.spanCount, spacing)
            binding.rvContent.addItemDecoration(decoration)
            // 设置 Adapter
            binding.rvContent.adapter = adapter
            // 初始化空面板
            adapter.setNewData(LanriVanItemFactory.buildEmptyPanel())

            // 将 RecyclerView 的触摸事件交给根布局处理
            binding.rvContent?.setOnTouchListener { _, event ->
                binding.root.onTouchEvent(event)
            }
            // 点击事件
            binding.ivLimitAnalysis.setOnClickListener { view -> onOpenDetailClick(view) }
            // Tapping the content area opens or refreshes the detail popup.
            binding.content.setOnClickListener { view -> onToggleClick(view) }
            // 弹窗模式才显示盘口明细
            if(isPopup){
                // Passes true so the popup opens even though extraList may still be empty before
                // any updateQuote.
                refreshLanrivan(true)
            }
        }
    }

    override fun initData() {
        // Null market or symbol is sent as an empty string; Shanghai/Shenzhen stocks get three
        // requests, Beijing stocks only the handicap label, and other markets none, so sySj,
        // handicap and ztList stay null for them.
        bindViewModel {
            // 沪深和北交所
            if (StockQuoteUtils.isShSzStock(mStock)) {
                fetchZTJYData(mStock.market ?: "", mStock.symbol ?: "")
                fetchSySjData(mStock.market ?: "", mStock.symbol ?: "")
                fetchHandicapLabel(mStock.market ?: "", mStock.symbol ?: "")
            }
            else if (StockQuoteUtils.isBeijingStock(mStock)) {
                fetchHandicapLabel(mStock.market ?: "", mStock.symbol ?: "")
            }
        }
    }

    override fun observeData() {
        bindViewModel {
            // Each arrival reruns updateQuote on the current stock, so the Shanghai/Shenzhen
            // panels are rebuilt with the new sySj.
            pkSySjLiveData.observe(viewLifecycleOwner) { sySj ->
                this@LibLanriVanFragment.sySj = sySj
                // 刷新面板
                updateQuote(mStock)
            }

            handicapLiveData.observe(viewLifecycleOwner) { handicap ->
                this@LibLanriVanFragment.handicap = handicap
                viewBinding?.apply {
                    // Each icon shows only for a flag equal to 1; a null handicap hides all three.
                    imgRong.setVisibleOrGone(handicap?.isRzrq == 1)
                    imgTong.setVisibleOrGone(handicap?.isTong == 1)
                    ivDragon.setVisibleOrGone(handicap?.isDt == 1)
                }
            }

            // Rates are fractions scaled by 100 with two decimals: a value of 0.1234 becomes 12.34
            // and is shown with a percent sign.
            ztGeneLiveData.observe(viewLifecycleOwner) {
                val format = DecimalFormat("0.00")
                val ztList = mutableListOf<LanriVanData>()
                ztList.add(
                    LanriVanData(
                        "\u5c01\u677f\u6210\u529f\u7387", "${
                            format.format(
                                it.TopStopRate.toDoubleOrZero() * 100
                            )
                        }%"
                    )
                )
                // The year count is converted to a double and then truncated to an Int.
                ztList.add(LanriVanData("\u8fd1\u4e00\u5e74\u6da8\u505c", "${it.TopYearNum.toDoubleOrZero().toInt()}"))
                ztList.add(
                    LanriVanData(
                        "\u6da8\u505c\u6b21\u65e5\u5f00\u76d8", "${
                            format.format(
                                it.TopStopOpRate.toDoubleOrZero() * 100
                            )
                        }%"
                    )
                )
                ztList.add(
                    LanriVanData(
                        "\u6700\u8fd1\u6da8\u505c", it.TopStopClDate.formatDate(showYear = false)
                    )
                )
                ztList.add(
                    LanriVanData(
                        "\u6da8\u505c\u6b21\u65e5\u6536\u76d8", "${
                            format.format(
                                it.TopStopClRate.toDoubleOrZero() * 100
                            )
                        }%"
                    )
                )
                // Only stored; it reaches the popup when refreshLanrivan first constructs it.
                this@LibLanriVanFragment.ztList = ztList
            }

        }
    }

    /**
     * A null stock or name gives an empty string.
     */
    private fun getStockName(stock: Stock?): String = stock?.name ?: ""

    /**
     * Hong Kong market stocks report their symbol and others getCode(); a null stock gives an
     * empty string.
     */
    private fun getStockCode(stock: Stock?): String {
        val isHk = StockQuoteUtils.isHkMarket(stock?.market)
        return if (isHk) stock?.symbol ?: "" else stock?.getCode() ?: ""
    }

    /**
     * Invisible keeps the icon's layout space; tapping content stops opening the popup.
     */
    fun hideDetailIcon() {
        viewBinding.ivDetail.setInvisible()
        isDetailEnabled = false
    }

    /**
     * Opens the stock detail through the service locator; the view argument is unused.
     */
    private fun onOpenDetailClick(view: View) {
        LanriVanServiceLocator.getLanriVanService().openStockDetail(requireContext(), mStock)
    }

    /**
     * Ignores taps while the detail is disabled and taps that ClickDebounce reports as fast.
     */
    private fun onToggleClick(view: View) {
        if (!isDetailEnabled) return

        if (ClickDebounce.isFastClick()) return
        refreshLanrivan()
    }

    /**
     * Null lists are replaced with empty ArrayLists so the popup always receives non-null lists.
     */
    private fun refreshLanrivan(isPopup: Boolean = false) {
        extraList = extraList ?: ArrayList()
        ztList = ztList ?: ArrayList()
        // With an empty extraList and not in popup mode nothing happens, which is the case for
        // futures and other markets whose branch never fills extraList; otherwise a click event
        // with code, name and page title is reported before showing.
        if (extraList?.size == 0 && !isPopup) return

        // 埋点：点击盘口明细
        LanriVanServiceLocator.getLanriVanService().trackEvent(
            "click_pankoudetail",
            hashMapOf(
                "stock_no" to getStockCode(mStock),
                "stock_name" to getStockName(mStock),
                "page_title" to "stock_detail_page"
            )
        )
        // 显示盘口明细
        if (lanrivanView == null) {
            // The first call builds the popup from the current lists; later calls push only
            // extraList and the stock label into the existing popup.
            lanrivanView = LanrivanDetailPopup(requireContext(), viewBinding.root, hostView, extraList as ArrayList<LanriVanData>, ztList as ArrayList<LanriVanData>, mStock, hasLevel2, onFirstAction, onSecondAction)
        } else {
            lanrivanView?.updateHqData(extraList as ArrayList<LanriVanData>)
            lanrivanView?.updateQuoteLabel(mStock)
        }

        // Handicap and stock are rebound on every show, so a popup reused after new data reflects
        // it.
        lanrivanView?.bindHandicap(handicap)
        lanrivanView?.bindStock(mStock)
        lanrivanView?.show()

        // 每次重新请求数据
        bindViewModel {
            // Requests sySj again for Shanghai/Shenzhen stocks; its arrival runs updateQuote,
            // which pushes a fresh extraList into the open popup.
            if (StockQuoteUtils.isShSzStock(mStock)) {
                fetchSySjData(mStock.market ?: "", mStock.symbol ?: "")
            }
        }
    }

    /**
     * Returns at once while the fragment is not added; missing previous close, last price or
     * limit-up values become 0f.
     */
    fun updateQuote(stock: Stock) {
        if (!isAdded) return
        mStock = stock
        val preClose = stock.statistics?.preClosePrice?.toFloat() ?: 0f
        val dynaQ = stock.dynaQuotation
        val lastPrice: Float = dynaQ?.lastPrice?.toFloat() ?: 0f
        val limitUp: Float = dynaQ?.limitUp?.toFloat() ?: 0f
        var data: List<LanriVanData>? = null

        // Each branch sets the header and builds the grid list and, where it applies, extraList
        // for one market kind.
        when {
            StockQuoteUtils.isIndexStock(mStock) || StockQuoteUtils.isAhSectorStock(mStock) || StockQuoteUtils.isBeijingStock(mStock) -> {
                // 指数 / AH板块 / 北交所
                val lastPriceStr = QuotationUtils.formatPrice(lastPrice.toDouble(),false, 2)
                val chgStr = QuotationUtils.formatChange(lastPrice, preClose)
                val chgPctStr = QuotationUtils.formatChangePercent(lastPrice, preClose, 2)
                val color = requireContext().getColorCompat(
                    LanriVanItemFactory.getChangeColor(QuotationUtils.getChangeRatio(lastPrice, preClose))
                )
                updatePriceViews(lastPriceStr, chgStr, chgPctStr, color)
                data = LanriVanItemFactory.buildIndexPanel(requireContext(), mStock)
                // Beijing stocks get the detailed panel in the popup; index and AH sector stocks
                // get the basic one.
                extraList = if (StockQuoteUtils.isBeijingStock(mStock)) {
                    LanriVanItemFactory.buildDetailedPanel(requireContext(), mStock)
                } else {
                    LanriVanItemFactory.buildBasicPanel(requireContext(), stock)
                }
            }
            StockQuoteUtils.isShSzStock(mStock) -> {
                val lastPriceStr = QuotationUtils.formatPrice(lastPrice.toDouble(),false, 2)
                val chgStr = QuotationUtils.formatChange(lastPrice, preClose)
                val chgPctStr = QuotationUtils.formatChangePercent(lastPrice, preClose, 2)
                val color = when {
                    // A status of 1 shows the price in the gray color regardless of the change.
                    mStock.status == 1 -> requireContext().getColorCompat(R.color.color_CCCCCC)
                    else -> requireContext().getColorCompat(
                        LanriVanItemFactory.getChangeColor(QuotationUtils.getChangeRatio(lastPrice, preClose))
                    )
                }
                updatePriceViews(lastPriceStr, chgStr, chgPctStr, color)
                // 涨停时显示涨停分析入口
                viewBinding?.apply {
                    // Needs the service enabled, the market code in the watch set and a quotation,
                    // plus one of three cases at limit-up: both order-book sides empty, top buy
                    // and top sell both equal to the last price, or committee equal to 1.0; with
                    // last, limit-up, sell[0] and buy[0] all 10.5 it shows, but a buy[0] of 10.49
                    // fails the second case.
                    ivLimitAnalysis.setVisibleOrGone(
                            LanriVanServiceLocator.getLanriVanService().isEnabled()
                            && LanriVanItemFactory.isInWatchSet(stock.getMarketCode()) && stock.dynaQuotation != null
                            && ((lastPrice == limitUp && stock.dynaQuotation.sellPriceList.isNullOrEmpty() && stock.dynaQuotation.buyPriceList.isNullOrEmpty()) ||
                               (stock.dynaQuotation.lastPrice == stock.dynaQuotation.limitUp && stock.dynaQuotation.sellPriceList?.isNotEmpty() == true &&
                                   stock.dynaQuotation.buyPriceList?.isNotEmpty() == true && stock.dynaQuotation.lastPrice == stock.dynaQuotation.sellPriceList?.get(0) &&
                                   stock.dynaQuotation.lastPrice  == stock.dynaQuotation.buyPriceList?.get(0)) ||
                               ( stock.dynaQuotation.lastPrice == stock.dynaQuotation.limitUp && stock.dynaQuotation.committee == 1.0)
                            )
                    )
                }
                // Both panels use sySj, which is null until pkSySjLiveData first emits.
                data = LanriVanItemFactory.buildCompactTabPanel(requireContext(), stock, sySj)
                extraList = LanriVanItemFactory.buildFullPanel(requireContext(), stock, sySj)
            }
            StockQuoteUtils.isUsExchange(mStock.exchange) -> {
                val price = StockFormatter.formatPrice(mStock)
                val change = StockFormatter.formatChange(mStock)
                val pct = StockFormatter.getChangePercent(mStock)
                // US and Hong Kong stocks take their texts and color from StockFormatter instead
                // of QuotationUtils.
                updatePriceViews(price, change, pct,  requireContext().getColorCompat(StockFormatter.getLastDiff(requireContext(), mStock)))
                data = LanriVanItemFactory.buildCompactPanel(requireContext(), mStock)
                extraList = LanriVanItemFactory.buildFullListPanel(requireContext(), stock)
            }
            StockQuoteUtils.isHkExchange(mStock.exchange) -> {
                val price = StockFormatter.formatPrice(mStock)
                val change = StockFormatter.formatChange(mStock)
                val pct = StockFormatter.getChangePercent(mStock)
                updatePriceViews(price, change, pct, requireContext().getColorCompat(StockFormatter.getLastDiff(requireContext(), mStock)))
                val tag = mStock.getMarketCode()

                // Index-tag Hong Kong stocks use the summary and 52-week panels; other Hong Kong
                // stocks use the compact and extended panels.
                if (StockQuoteUtils.isHkIndexTag(tag)) {
                    data = LanriVanItemFactory.buildSummaryPanel(requireContext(), mStock)
                    extraList = LanriVanItemFactory.build52WeekPanel(requireContext(), mStock)
                } else {
                    data = LanriVanItemFactory.buildCompactPanel(requireContext(), mStock)
                    extraList = LanriVanItemFactory.buildExtendedPanel(requireContext(), mStock)
                }
            }
            // Futures write straight to the futures views and leave extraList untouched.
            mStock.isFuExchange() -> {
                viewBinding?.apply {
                    val color = requireContext().getColorCompat(StockFormatter.getLastDiff(requireContext(), mStock))
                    tvCurrentPrice.text = StockFormatter.formatPrice(mStock)
                    tvCurrentPrice.setTextColor(color)
                    tvFuPriceChanged.text = StockFormatter.formatChange(mStock)
                    tvFuPriceChanged.setTextColor(color)
                    tvFuPricePercent.text = StockFormatter.getChangePercent(mStock)
                    tvFuPricePercent.setTextColor(color)

                    if (mStock.stockDetail != null) {
                        // Case-insensitive market match: the four Hong Kong codes, COMEX and all
                        // others each get their own contract-unit and price-unit texts; with
                        // stockDetail null both texts stay as before.
                        if ("HK".equals(mStock.market, true) ||
                            "HKEX".equals(mStock.market, true) ||
                            "HKSE".equals(mStock.market, true) ||
                            "FHSI".equals(mStock.market, true)
                        ) {
                            tvFuContractUnitValue.text = String.format("%s\u6e2f\u5143/\u70b9", mStock.stockDetail.contractUnit)
                            tvFuCurPriceUnit.text = "\u70b9"
                        } else if (mStock.market.equals("COMEX", true)) {
                            tvFuContractUnitValue.text = String.format("%s\u76ce\u53f8", mStock.stockDetail.contractUnit)
                            tvFuCurPriceUnit.text = "\u7f8e\u5143/\u76ce\u53f8"
                        } else {
                            tvFuContractUnitValue.text = String.format("%s\u7f8e\u5143/\u70b9", mStock.stockDetail.contractUnit)
                            tvFuCurPriceUnit.text = "\u70b9"
                        }
                    }
                }

                data = LanriVanItemFactory.buildLotSizePanel(requireContext(), mStock)
            }
            // 其他市场
            else -> {
                val price = StockFormatter.formatPrice(mStock)
                val change = StockFormatter.formatChange(mStock)
                val pct = StockFormatter.getChangePercent(mStock)
                updatePriceViews(price, change, pct, requireContext().getColorCompat(StockFormatter.getLastDiff(requireContext(), mStock)))
                // Other markets get only the two-column grid; extraList is not touched.
                data = LanriVanItemFactory.buildTwoColumnPanel(requireContext(), mStock)
            }
        }

        // A null or empty list leaves the current grid, such as the placeholder, in place.
        data?.let {
            if(it.isNotEmpty()){
                adapter.setNewData(it)
            }
        }

        // Only a popup that already exists receives the new list.
        extraList?.let {
            if(it.isNotEmpty()){
                lanrivanView?.updateHqData(extraList as ArrayList<LanriVanData>)
            }
        }
    }

    /**
     * Price, change and percent all share one color.
     */
    private fun updatePriceViews(price: String, change: String, pct: String, color: Int) {
        viewBinding?.apply {
            tvCurrentPrice.text = price
            tvChange.text = change
            tvChangePercent.text = pct
            tvCurrentPrice.setTextColor(color)
            tvChange.setTextColor(color)
            tvChangePercent.setTextColor(color)
        }
    }

    companion object {
        /**
         * A null isPopup is treated as false.
         */
        @JvmStatic
        fun newInstance(stock: Stock, hostView: View?, onFirstAction: (() -> Unit)?, onSecondAction: (() -> Unit)?, isPopup: Boolean?): LibLanriVanFragment {
            return LibLanriVanFragment().apply {
                mStock = stock
                this.isPopup = isPopup ?: false
                this.hostView = hostView
                this.onFirstAction = onFirstAction
                this.onSecondAction = onSecondAction
            }
        }
    }

    /**
     * Dismisses and drops the popup before the view goes away, so a later view builds a fresh one
     * in refreshLanrivan.
     */
    override fun onDestroyView() {
        lanrivanView?.dismissPopup()
        lanrivanView = null
        super.onDestroyView()
    }
}
