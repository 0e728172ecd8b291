/*
 * Shows a side-by-side fundamentals comparison of two categories. Both are loaded through the view
 * model, and value scores and report charts are rendered when the view model signals that loading
 * has finished. Two quote rows are kept live from stock events. While the fragment is visible, it
 * registers for events and, after a 200 ms delay, requests trade data for each selected category.
 * It keeps the returned registries so they can be finished when the fragment hides or shows again.
 */
package com.soltetec.meta.ui.fragment.fundamentals

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentFundamentalsBinding
import com.soltetec.meta.widget.FloatWindowManager
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.live.ChartConfig
import app.live.StockDataLoader
import app.live.StockNameArg
import app.live.StockRequest
import navigation.StockNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chart6.UranusPackageCheck
import app.socket.SubscriptionRegistry

/**
 * 基本面对比
 */
class CompareFundamentalsFragment : BaseMVVMFragment<FundamentalsViewModel, MetaFragmentFundamentalsBinding>() {
    companion object {
        /**
         * The two categories and the chat go through optionalArgument delegates, while firstStock
         * and secondStock are plain fields seeded from each category's stock.
         */
        fun newInstance(categoryInfo: CategoryInfo, categoryInfo2: CategoryInfo, chat: ZalriTiaChat?): CompareFundamentalsFragment {
            return CompareFundamentalsFragment().also {
                it.categoryInfo = categoryInfo
                it.firstStock = categoryInfo.stock
                it.categoryInfo2 = categoryInfo2
                it.secondStock = categoryInfo2.stock
                it.mZalriTiaChat = chat
            }
        }
    }

    private var categoryInfo: CategoryInfo? by optionalArgument()
    private var categoryInfo2: CategoryInfo? by optionalArgument()

    /**
     * Used only as match keys in onStockEvent, compared by marketCode, and replaced by each
     * matching event's stock.
     */
    private var firstStock: Stock? = null
    private var secondStock: Stock? = null

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Holds both categories or stays empty, so if either is null the header gets an empty list and
     * no trade requests are made.
     */
    private val selectedCategories = ArrayList<CategoryInfo>()
    /**
     * Registries returned by requestTrades, finished and cleared before each new schedule and on
     * cancel so earlier batches are not left open.
     */
    private val pendingTasks = mutableListOf<SubscriptionRegistry?>()

    private val refreshRunnable: Runnable = Runnable { subscribeCategoryStocks() }

    override fun initViews() {
        // Cleared first so repeated initViews calls don't add the pair twice.
        selectedCategories.clear()
        // Both categories are needed for a comparison
        if (categoryInfo != null && categoryInfo2 != null) {
            selectedCategories.add(categoryInfo!!)
            selectedCategories.add(categoryInfo2!!)
        }
        if (isAdded) {
            viewBinding.run {
                tvLefLegend.text = categoryInfo?.name ?: ""
                tvRightLegend.text = categoryInfo2?.name ?: ""
                stockHeader.setup(selectedCategories)
                viewFirst.setOnClickListener {
                    openCategory(categoryInfo)
                }
                viewSecond.setOnClickListener {
                    openCategory(categoryInfo2)
                }
            }
        }
    }

    /**
     * Mirrors onUserVisible, stopping event delivery and finishing open trade requests.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        cancelRefresh()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        scheduleRefresh()
    }

    override fun initViewModel() {
        bindViewModel {
            detailFinishedData.observe(this@CompareFundamentalsFragment) {
                updateValueScore()
            }
            financeFinishedData.observe(this@CompareFundamentalsFragment) {
                // Both report lists are passed as their current values, which may be null.
                viewBinding.lcChatView.updateData(leftReportsData.value, rightReportsData.value)
            }
        }
    }

    /**
     * Null codes or markets are passed through to the view model unchanged.
     */
    override fun onViewModelReady() {
        viewModel.loadAll(
            categoryInfo?.code,
            categoryInfo?.market,
            categoryInfo2?.code,
            categoryInfo2?.market,
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun expandStatusChange(event: ChartConfig) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the score block re-measures to fit its
        // content after a ChartConfig event.
        viewBinding.llValueScore.updateLayoutParams<ViewGroup.LayoutParams> { height = -2 }
    }

    /**
     * A null category does nothing. Under isUranusApp it hides the float window and opens
     * quotation detail with a Stock built from name, market and code, and nothing opens if
     * primaryService is null. Otherwise it posts StockNameArg and then StockRequest, both carrying
     * the name.
     */
    private fun openCategory(categoryInfo: CategoryInfo?) {
        categoryInfo?.let {
            if (UranusPackageCheck.isUranusApp()) {
                FloatWindowManager.instance.hideFloatWindow()
                app.service.ServiceHolder.primaryService?.apply {
                    openQuotationDetailActivity(requireActivity(), Stock().apply {
                        name = it.name
                        market = it.market
                        symbol = it.code
                    }, "")
                }
            } else {
                EventBus.getDefault().post(StockNameArg(it.name))
                EventBus.getDefault().post(StockRequest(it.name, it.name))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events of type 7 are dropped before any matching.
        if (event.type == 7) return
        val stock = event.stock ?: return
        // Matching ignores case, and the two checks are independent, so a stock matching both
        // sides updates the left row (true) and the right row (false).
        if (stock.marketCode.equals(firstStock?.marketCode, true)) {
            firstStock = stock
            viewBinding.llStockView.bindQuote(true, stock)
        }
        if (stock.marketCode.equals(secondStock?.marketCode, true)) {
            secondStock = stock
            viewBinding.llStockView.bindQuote(false, stock)
        }
    }

    private fun updateValueScore() {
        // Guards against LiveData callbacks arriving while detached.
        if (!isAdded) return
        viewBinding.apply {
            llValueScore.setData(
                viewModel.leftValueScoreData.value,
                viewModel.rightValueScoreData.value
            )
        }
    }

    private fun scheduleRefresh() {
        // Finishing the previous batch first keeps each visible period to one open batch.
        pendingTasks.forEach { it?.finishAll() }
        pendingTasks.clear()
        mainHandler.postDelayed(refreshRunnable, 200L)
    }

    private fun cancelRefresh() {
        pendingTasks.forEach { it?.finishAll() }
        pendingTasks.clear()
        mainHandler.removeCallbacks(refreshRunnable)
    }

    /**
     * Runs on the main looper, issuing one request per selected category, which means two
     * registries when both categories exist.
     */
    private fun subscribeCategoryStocks() {
        selectedCategories.forEach { category ->
            pendingTasks.add(StockDataLoader.requestTrades(category.stock))
        }
    }

    /**
     * Created lazily on the first schedule or cancel. Being bound to the main looper puts the
     * refresh on the same thread as the event handlers that touch pendingTasks.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
