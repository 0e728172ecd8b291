/*
 * Shows a stock's header card: its name, live price and change, a second related stock (hyStock)
 * with its change, and a two-column grid of recommended tags. initData asks the shared view model
 * to load base info and tags, and initViewModel collects both flows while resumed. Base info fills
 * stockList with the main stock and hyStock, and startCountdown then subscribes full quotes for
 * that list. Each incoming StockEvent is routed by marketCode to the main row or the hyStock row.
 * Quote subscription and EventBus registration follow lazy visibility: they start in onVisibleLazy
 * and stop in onInvisibleLazy.
 */
package com.soltetec.jupiter.module.stockportrait.detail

import androidx.recyclerview.widget.GridLayoutManager
import app.lifecycle2.repeatOnResumeLifecycle as repeatOnFragmentResume
import app.news2.RouterServices
import app.navigation.registerSubscriber
import app.navigation.requiredArgument as argument
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.portrait.getChangeColor
import app.portrait.getChangePercentText
import app.portrait.getLastPriceText
import app.portrait.jumpToStockDetail
import app.portrait.startStockDetail
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener as click
import app.util3.StockUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentStockPortraitHeaderInfoBinding
import com.soltetec.jupiter.databinding.LayoutLookMoreFooterViewBinding
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitRefreshEvent
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem
import com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog
import com.soltetec.jupiter.module.stockportrait.label.StockPortraitLabelActivity
import com.soltetec.jupiter.module.stockportrait.widget.SpaceItemDecoration
import likeaction.stockSourceParams as clickDiagnosisPlay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import app.event.NetworkConnectEvent

internal class StockPortraitHeaderInfoFragment :
    BaseMVVMFragment<
            StockPortraitViewModel,
            FragmentStockPortraitHeaderInfoBinding,
            >() {

    /**
     * Comes from the fragment arguments, so it must be set through newInstance before any view
     * code reads it; base info later overwrites its name, market and symbol in place.
     */
    private var mIndividualStock by argument<Stock>()
    /**
     * Stays null until base info arrives, so a tap on llPlateRoot before then passes null name,
     * market and symbol to startStockDetail.
     */
    private var hyStock: Stock? = null
    /**
     * Holds the registry returned by requestFullQuotes so the running quote subscription can be
     * ended with finishAll.
     */
    private var countdownJob: SubscriptionRegistry? = null

    /**
     * Empty until base info arrives, then always holds the main stock first and hyStock second;
     * quotes are only requested while it is non-empty.
     */
    private var stockList: MutableList<Stock> = mutableListOf()

    /**
     * Symbol, market and name are read once, on first access in initViews, with nulls turned into
     * empty strings, so later base-info updates to mIndividualStock do not reach the adapter.
     */
    private val tagAdapter: StockPortraitTagAdapter by lazy {
        StockPortraitTagAdapter(
            mIndividualStock.symbol.orEmpty(),
            mIndividualStock.market.orEmpty(),
            mIndividualStock.name.orEmpty()
        ).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as? StockPortraitRecommendLabelItem
                    ?: return@setOnItemClickListener

                // Opens the tag dialog in childFragmentManager using the label tapped plus the
                // stock identity the adapter was built with.
                StockPortraitTagDialog.newInstance(
                    labelId = item.labelId,
                    labelName = item.labelName,
                    stockName = stockName,
                    stockSymbol = symbol,
                    stockMarket = market,
                    pageSource = "stock_portrait_details_page"
                ).show(
                    childFragmentManager,
                    "StockPortraitHeaderInfoFragment",
                )
            }
        }
    }

    companion object {
        fun newInstance(stock: Stock): StockPortraitHeaderInfoFragment {
            return StockPortraitHeaderInfoFragment().apply {
                mIndividualStock = stock
            }
        }
    }

    override fun initViews() {
        with(binding) {
            boldText.text = StockUtils.getDisplayName(mIndividualStock)
            recyclerTag.apply {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // Tags are laid out two per row, and the decoration spaces them 8dp apart to match
                // that column count.
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(
                    SpaceItemDecoration(
                        2,
                        8.dpToPx(),
                        8.dpToPx()
                    )
                )
                adapter = tagAdapter
            }

            // Opens a web page titled with the stock name; its parameters are built from the
            // symbol, the name and the page source.
            tvDiagnosisPlay.click {
                RouterServices.newsRouter.openWebPage(
                    requireContext(),
                    mIndividualStock.name.orEmpty(),
                    "",
                    clickDiagnosisPlay(
                        mIndividualStock.symbol.orEmpty(),
                        mIndividualStock.name.orEmpty(),
                        "stock_portrait_details_page"
                    )
                )
            }

            // Opens the detail page for hyStock, the second row of the header.
            llPlateRoot.click {
                startStockDetail(
                    requireContext(),
                    hyStock?.name,
                    hyStock?.market,
                    hyStock?.symbol
                )
            }

            clStockRoot.click {
                startStockDetail(
                    requireContext(),
                    mIndividualStock.name,
                    mIndividualStock.market,
                    mIndividualStock.symbol,
                )
            }

            // After jumpToStockDetail completes, the star icon is refreshed and an
            // OptionalPortraitRefreshEvent is posted for other subscribers.
            ivOptional.click {
                jumpToStockDetail(requireContext(), mIndividualStock) {
                    updateMarketIcon()
                    EventBus.getDefault().post(OptionalPortraitRefreshEvent())
                }
            }
        }
    }

    /**
     * Also rerun by onNetworkConnect, so both requests are reissued after a reconnect.
     */
    override fun initData() {
        bindViewModel {
            fetchStockBaseInfoFlow(
                mIndividualStock.symbol.orEmpty(),
                mIndividualStock.market.orEmpty()
            )
            fetchPortraitRecommendLabels(
                mIndividualStock.symbol.orEmpty(),
                mIndividualStock.market.orEmpty()
            )
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Quotes are stopped before the EventBus subscriber is removed, so no more StockEvents are
        // expected once the header is hidden.
        stopCountdown()

        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // The star is refreshed each time the header is shown, so it matches the current
        // OptionalStockManager state.
        updateMarketIcon()

        // Registration happens before startCountdown, so the first quote events can already be
        // received.
        registerSubscriber()
        startCountdown()
    }

    override fun initViewModel() {
        // Collection runs only while the fragment is resumed and restarts on each resume.
        repeatOnFragmentResume {
            observeModelFlow(
                flowData = {
                    baseInfoFlow
                },
                function = { data ->
                    data?.let { info ->
                        mIndividualStock.apply {
                            name = info.name.orEmpty()
                            market = info.market.orEmpty()
                            symbol = info.symbol.orEmpty()
                        }
                        // hyStock is always created once base info arrives, even when its fields
                        // are empty, so stockList ends up with two entries.
                        hyStock = Stock().apply {
                            name = info.hyName.orEmpty()
                            market = info.hyMarket.orEmpty()
                            symbol = info.hyCode.orEmpty()
                        }
                        stockList.clear()
                        stockList.add(mIndividualStock)
                        hyStock?.let { stock -> stockList.add(stock) }

                        viewModel.updateShareData(mIndividualStock, hyStock)

                        // Restarts quotes for the new list, since the call in onVisibleLazy finds
                        // an empty list if base info had not arrived yet.
                        startCountdown()
                    }
                }
            )
            observeModelFlow(
                flowData = { recommendLabelsResourceFlow },
                function = { labels ->
                    labels?.data?.also {
                        viewModel.updateShareData(recommendLabels = it)
                        // Only the first four tags are shown, while the full list goes into the
                        // shared data; the footer is added only when at least one tag exists.
                        tagAdapter.setNewData(it.take(4))
                        if (it.isNotEmpty()) {
                            refreshFooterView()
                        }
                    }
                }
            )
        }
    }

    /**
     * Removes any existing footer first, so repeated tag emissions never stack more than one
     * footer.
     */
    private fun refreshFooterView() {
        // 看更多
        if (tagAdapter.footerLayoutCount > 0) {
            tagAdapter.removeAllFooterView()
        }
        LayoutLookMoreFooterViewBinding.inflate(layoutInflater, null, false).apply {
            root.click {
                StockPortraitLabelActivity.start(
                    requireContext(),
                    mIndividualStock.symbol.orEmpty(),
                    mIndividualStock.market.orEmpty(),
                    StockUtils.getDisplayName(mIndividualStock),
                    "stock_portrait_details_page"
                )
            }
            tagAdapter.addFooterView(root)
        }
    }

    override fun usesParentViewModel(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnect(event: NetworkConnectEvent) {
        // Reruns both fetches; the flows observed in initViewModel then refresh the rows.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Skips events that arrive when the fragment is not attached, since the handler reads
        // binding and requireContext.
        if (!isAdded) {
            return
        }
        with(binding) {
            stockEvent.stock.apply {
                // Each stockList entry is compared to the event's stock by marketCode, ignoring
                // case. If the event code is "SH600000" and the list is ["sh600000", X], the first
                // entry matches; it also equals the main stock's code, so the main row is updated.
                stockList.forEachIndexed { _, iterStock ->
                    if (marketCode.lowercase(Locale.ROOT) == iterStock.marketCode.lowercase(Locale.ROOT)) {
                        if (mIndividualStock.marketCode.orEmpty().lowercase(Locale.ROOT) == iterStock.marketCode.orEmpty().lowercase(
                                Locale.ROOT
                            )
                        ) {
                            boldText.text = StockUtils.getDisplayName(this)
                            thirdFontText.text = getLastPriceText()
                            secondFontText.text = this.getChangePercentText()
                            thirdFontText.setTextColor(this.getChangeColor(requireContext()))
                            secondFontText.setTextColor(this.getChangeColor(requireContext()))
                            viewModel.updateShareData(stock = this)
                        } else {
                            // A matched entry that is not the main stock is hyStock, so its name
                            // and change go into the second row and into plateStock in the shared
                            // data.
                            this@StockPortraitHeaderInfoFragment.binding.secondText.text =
                                StockUtils.getDisplayName(this@apply)
                            firstFontText.text = this@apply.getChangePercentText()
                            firstFontText.setTextColor(this@apply.getChangeColor(requireContext()))
                            viewModel.updateShareData(plateStock = this)
                        }
                    }
                }
            }
        }
    }

    private fun startCountdown() {
        if (stockList.isNotEmpty()) {
            // Ends the previous subscription first, so only one quote request stays active for
            // stockList.
            stopCountdown()
            countdownJob = QuoteRequests.requestFullQuotes(stockList)
        }
    }

    private fun stopCountdown() {
        countdownJob?.finishAll()
    }

    /**
     * The filled star is shown when the lowercased marketCode is in OptionalStockManager;
     * otherwise the empty star is shown.
     */
    private fun updateMarketIcon() {
        binding.ivOptional.setImageResource(
            if (OptionalStockManager.containsMarketCode(
                    mIndividualStock.marketCode.lowercase()
                )
            )
                R.drawable.ic_selected_star
            else
                R.drawable.ic_star
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
