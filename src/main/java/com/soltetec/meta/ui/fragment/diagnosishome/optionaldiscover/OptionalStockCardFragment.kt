/*
 * Shows the signed-in user's watchlist as a grid of stock cards and keeps each card's change
 * percent current while the fragment is visible. The list comes from the view model's
 * optionalStockLive, which fills the adapter and rebuilds the stocks cache. From that cache,
 * updateStocks asks StockDataLoader for a batch snapshot subscription. Visibility callbacks pair
 * event-bus registration with that subscription, so quote events reach onStockEvent only between
 * onUserVisible and onUserInvisible. Signed-out users see only the login layout, and no list
 * request is made for them.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.config.AppConfigHelper
import app.login3.LoginManager
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.ui.helper.ProgressErrorHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.databinding.FragmentOptionalStockCardBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.OptionalStockGridAdapter
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import common.StockUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.withProgressCallbacks

class OptionalStockCardFragment : BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentOptionalStockCardBinding>() {

    /**
     * Holds the single active snapshot subscription; it is finished before each replacement and
     * when the fragment becomes invisible.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Watchlist mirror used to resubscribe on later visibility without refetching; it is rebuilt
     * from scratch on every successful load.
     */
    private var stocks = ArrayList<Stock>()

    companion object {
        fun newInstance() = OptionalStockCardFragment()
    }

    private val adapter: OptionalStockGridAdapter by lazy {
        OptionalStockGridAdapter().apply {
            // Opens the virtual chat welcome screen for the tapped card, passing tracking values
            // that name the page, the tab and the stock.
            setOnItemClickListener { _, _, position ->
                val bean = data[position] as MetaOptionalStockBean
                val data = mapOf(
                    "page_source" to "virtual_main_page",
                    "tab_title" to "optional",
                    "stock_no" to bean.symbol,
                    "stock_name" to bean.stockName
                )
                VirtualChatLauncher.openWelcome(requireContext(), bean.stockName, data)
            }
        }
    }

    override fun initViews() {
        if (!isAdded) return
        viewBinding.run {
            progressContent.setProgressItemClickListener { onViewModelReady() }
            progressContent.setEmptyText("您还没有将股票加入过自选")
        }
        bindTitle()
        bindLoginClick()
        setupRecycler()
    }

    /**
     * Registering here and unregistering in onUserInvisible confines quote events to the visible
     * period.
     */
    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
        registerSubscriber()
        // Restores the quote subscription from the cached list, because onUserInvisible finished
        // it.
        if (stocks.isNotEmpty()) {
            updateStocks(stocks)
        }
        updateLoginVisibility()
        
        // Only repeat visits reload the list here; the first visit makes no fetch from this
        // method.
        if (!firstVisible) {
            onViewModelReady()
        }
    }

    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        unregisterSubscriber()
        cancelSubscription()
    }

    override fun initViewModel() {
        // Updates are ignored once the fragment is detached, because the binding is not touched
        // then.
        observeViewModelLiveData({ optionalStockLive }) { resource ->
            if (isAdded) {
                val binding = viewBinding
                resource.withProgressCallbacks {
                    setSuccessCallback { datas ->
                        stocks.clear()
                        if (datas.isEmpty()) {
                            binding.progressContent.showEmpty()
                        } else {
                            binding.progressContent.showContent()
                            adapter.setNewData(datas)
                            // Each bean is converted to a Stock with only name, symbol and market,
                            // which is all the snapshot request and StockUtils.withExchange are
                            // given.
                            val newList = datas
                            for (data in newList) {
                                val stock = Stock().apply {
                                    name = data.stockName
                                    symbol = data.symbol
                                    market = data.market
                                }
                                stocks.add(stock)
                            }
                            if (stocks.isNotEmpty()) {
                                updateStocks(stocks)
                            }
                        }
                    }
                    setProgressCallback {
                        binding.progressContent.showEmpty()
                    }
                    setErrorCallback {
                        showErrorContent()
                    }
                }
            }
        }
    }

    /**
     * Without a user token nothing is requested, and the login layout from updateLoginVisibility
     * is the only feedback.
     */
    override fun onViewModelReady() {
        if (AppConfigHelper.hasUserToken()) {
            withViewModel {
                if (isAdded) {
                    viewBinding.progressContent.showProgress()
                }
                fetchOptionalList(1)
            }
        }
    }

    /**
     * Exactly one of the login prompt and the list container is visible, decided by whether a user
     * token exists at call time.
     */
    private fun updateLoginVisibility() {
        if (!isAdded) return
        val binding = viewBinding
        if (AppConfigHelper.hasUserToken()) {
            binding.layoutLogin.setGone()
            binding.progressContent.setVisible()
        } else {
            binding.progressContent.setGone()
            binding.layoutLogin.setVisible()
        }
    }

    private fun bindTitle(){
        if (!isAdded) return
        viewBinding.run {
            layoutTitle.imageRefresh.setInvisibleOrVisible(true)
            val color = requireContext().getColorCompat(R.color.color_ED3437)
            val blue = ForegroundColorSpan(color)
            val str = "我的自选"
            val ssb = SpannableStringBuilder()
            ssb.append(str)
            // With the four-character title, the span covers indexes 2 to 4, so only the last two
            // characters take the colour.
            ssb.setSpan(blue, 2, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            layoutTitle.tvTitle.text = ssb
        }
    }

    private fun bindLoginClick(){
        if (!isAdded) return
        // Taps within 500 ms of the last one are dropped, which avoids opening login twice.
        viewBinding.layoutLogin.setThrottleClickListener(500L) {
            LoginManager.startLogin(requireContext(), "")
        }
    }

    private fun setupRecycler(){
        if (!isAdded) return
        viewBinding.run {
            // Adds an 8 dp gap between grid cells; since this runs on each initViews call, a
            // repeated call would stack another decoration.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(dpToPx(8)))
            recyclerView.adapter = adapter
        }
    }

    private fun showErrorContent() {
        viewBinding.progressContent.run {
            showError()
            ProgressErrorHelper.highlightRetryText(this)
        }
    }

    private fun updateStocks(stocks: List<Stock>) {
        // Finishing first keeps at most one subscription alive when the list reloads.
        cancelSubscription()
        subscription = StockDataLoader.requestBatchSnapshot(stocks)
    }

    private fun cancelSubscription() {
        subscription?.finishAll()
    }

    // Any quote update refreshes the change percent and name of every listed stock from the cached quotes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The event only acts as a trigger once it carries a quotation; the values written come
        // from StockUtils.withExchange, not from this event.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        if (adapter.data.isNullOrEmpty()) return
        adapter.data.forEachIndexed { index, data ->
            val newsBean = data as MetaOptionalStockBean
            val currentStock = StockUtils.withExchange(Stock().apply {
                name = newsBean.stockName
                symbol = newsBean.symbol
                market = newsBean.market
            })
            val lastPrice = currentStock?.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClosePrice = currentStock?.statistics?.preClosePrice.toDoubleOrZero()
            // The ratio is stored as a fraction, for example last 11.0 and previous close 10.0
            // give 0.1; a zero or missing price on either side gives 0.0.
            newsBean.changePercent = if (lastPrice > 0 && preClosePrice > 0) (lastPrice - preClosePrice) / preClosePrice else 0.0
            // The name is overwritten with whatever withExchange returns, so a null result clears
            // the displayed name.
            newsBean.stockName = currentStock?.name
            // The payload lets the adapter do a partial rebind of the card instead of a full one.
            adapter.notifyItemChanged(index, "payload_item_stock")
        }
    }
}
