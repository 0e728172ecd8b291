/*
 * Shows a stock's portrait labels under four tabs, each hosting a PortraitLabelItemFragment built
 * for one PortraitLabelType, above a live quote header. The symbol, market, name and source arrive
 * as intent extras read in initBeforeView. initListeners then builds the four fragments and wires
 * tab clicks through selectTab, which bolds one tab and swaps its fragment in. The view model's
 * labelMaxFlow picks the tab to select and fills the tab counts, while each fragment's option
 * listener refreshes its own tab's count. onResumeVisibility starts the quote subscription and
 * event-bus registration, onPauseVisibility stops both, and onStockEvent repaints the header in
 * between.
 */
package com.soltetec.jupiter.module.stockportrait.label

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics2.trackStockEvent
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.lifecycle2.repeatOnCreateLifecycle as repeatOnCreate
import portrait.getChangeColor
import portrait.getChangePercentText
import portrait.getLastPriceText
import app.portrait.startStockDetail
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setClickListener
import app.util3.StockUtils
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.ActivityStockPortraitLabelBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.utils.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fragments.FragmentUtils
import java.util.Locale

/**
 * @desc 个股画像-标签页
 * */
@NBSInstrumented
class StockPortraitLabelActivity :
    BaseMVVMActivity<StockPortraitViewModel, ActivityStockPortraitLabelBinding>() {

    companion object {

        /**
         * Launches the page with the extras that initBeforeView reads back under the same keys.
         */
        fun start(
            context: Context,
            symbol: String?,
            market: String?,
            name: String?,
            source: String
        ) {
            val intent = Bundles.createIntent(
                context, StockPortraitLabelActivity::class.java,
                "symbol" to symbol,
                "market" to market,
                "name" to name,
                "source" to source
            )
            // A context that is not an Activity has no task to start into, so the intent must ask
            // for a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Empty until initBeforeView fills them from the intent; a missing extra stays as an empty
     * string.
     */
    private var stockName = ""
    private var market = ""
    private var symbol = ""
    private var source = ""
    /**
     * Fragments 1 to 4 match tab indexes 0 to 3, and the same mapping is repeated in showFragment,
     * updateTabCount and the listeners in initListeners.
     */
    private var labelFragment1: PortraitLabelItemFragment? = null // 技术
    private var labelFragment2: PortraitLabelItemFragment? = null // 资金
    private var labelFragment3: PortraitLabelItemFragment? = null // 基本
    private var labelFragment4: PortraitLabelItemFragment? = null // 消息
    private var subscriptionRegistry: SubscriptionRegistry? = null

    override fun afterCreate() {
        trackStockEvent(
            "enter_portrait_label_page",
            symbol,
            stockName,
            "portrait_label_page",
            source
        )
    }

    private fun showFragment(index: Int) {
        // Any index other than 0, 1 or 2 falls to the message fragment.
        val targetFragment = when (index) {
            0 -> labelFragment1
            1 -> labelFragment2
            2 -> labelFragment3
            else -> labelFragment4
        }
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            binding.fragmentContainer.id,
            targetFragment,
            null,
            false,
            true
        )
    }

    /**
     * 订阅数据
     * */
    private fun subscribeStock() {
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(symbol)) return
        // Ends any earlier registry before it is replaced, so a second resume does not leave the
        // old quote request running.
        unsubscribeStock()

        val stock = Stock()
        stock.market = market
        stock.symbol = symbol
        subscriptionRegistry = QuoteRequests.requestFullQuote(stock)
    }

    /**
     * 取消订阅股票事件
     * */
    private fun unsubscribeStock() {
        // The registry is not cleared afterwards, so a later call runs finishAll on the same
        // registry again.
        subscriptionRegistry?.finishAll()
    }

    private fun selectTab(index: Int) {
        // Exactly one tab gets medium text, the one matching index; an index outside 0..3 leaves
        // all four normal.
        binding.tabTech.setMediumText(index == 0)
        binding.tabFund.setMediumText(index == 1)
        binding.tabBase.setMediumText(index == 2)
        binding.tabMessage.setMediumText(index == 3)
        showFragment(index)
    }

    private fun updateTabCount(index: Int, count: Int) {
        // Indexes outside 0..3 are ignored.
        when (index) {
            0 -> {
                binding.tabTech.setCount(count)
            }
            1 -> {
                binding.tabFund.setCount(count)
            }
            2 -> {
                binding.tabBase.setCount(count)
            }
            3 -> {
                binding.tabMessage.setCount(count)
            }
        }
    }

    override fun initViewModel() {
        repeatOnCreate {
            obsFlow({ labelMaxFlow }) {
                if (it != null) {
                    val maxIndex = it.maxIndex
                    // A missing or out-of-range maxIndex changes nothing, not even the counts.
                    // Example: maxIndex 2 with countList [3, 1, 5, 0] selects the base tab and
                    // sets the four counts in tab order; a fifth count would be ignored by
                    // updateTabCount.
                    if (maxIndex in 0..3) { // 选中最大标签数的
                        selectTab(it.maxIndex)
                        it.countList.forEachIndexed { index, count ->
                            updateTabCount(index, count)
                        }
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        stockName = intent.getStringExtra("name") ?: ""
        symbol = intent.getStringExtra("symbol") ?: ""
        market = intent.getStringExtra("market") ?: ""
        source = intent.getStringExtra("source") ?: ""
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.tvStockName.text = stockName
        binding.titleBar.setLeftIconAction {
            finish()
        }
        labelFragment1 = PortraitLabelItemFragment.newInstance(
            PortraitLabelType.TECHNICAL.value,
            market,
            symbol,
            stockName
        )
        // The second value the fragment reports becomes this tab's count, so the count can change
        // after the one from labelMaxFlow.
        labelFragment1?.onOptionSelectedListener = { _, count ->
            updateTabCount(0, count)
        }
        labelFragment2 = PortraitLabelItemFragment.newInstance(
            PortraitLabelType.FUND.value,
            market,
            symbol,
            stockName
        )
        labelFragment2?.onOptionSelectedListener = { _, count ->
            updateTabCount(1, count)
        }
        labelFragment3 = PortraitLabelItemFragment.newInstance(
            PortraitLabelType.BASE.value,
            market,
            symbol,
            stockName
        )
        labelFragment3?.onOptionSelectedListener = { _, count ->
            updateTabCount(2, count)
        }
        labelFragment4 = PortraitLabelItemFragment.newInstance(
            PortraitLabelType.MESSAGE.value,
            market,
            symbol,
            stockName
        )
        labelFragment4?.onOptionSelectedListener = { _, count ->
            updateTabCount(3, count)
        }
        binding.tabTech.setClickListener {
            selectTab(0)
        }
        binding.tabFund.setClickListener {
            selectTab(1)
        }
        binding.tabBase.setClickListener {
            selectTab(2)
        }
        binding.tabMessage.setClickListener {
            selectTab(3)
        }
        // The name, price and percent texts all open the same stock detail page.
        binding.tvStockName.setClickListener {
            startStockDetail(
                this, stockName,
                market, symbol
            )
        }
        binding.tvStockPrice.setClickListener {
            startStockDetail(
                this, stockName,
                market, symbol
            )
        }
        binding.tvStockPercent.setClickListener {
            startStockDetail(
                this, stockName,
                market, symbol
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stockMarket = event.stock.market ?: ""
        // Only the event's market is lowercased before comparing, so a match needs the market from
        // the intent to be in lower case as well as an equal symbol.
        if (stockMarket.lowercase(Locale.ROOT) == market &&
            event.stock.symbol == symbol
        ) {
            binding.tvStockName.text = StockUtils.getDisplayName(event.stock)
            binding.tvStockPrice.text = getLastPriceText(event.stock)
            binding.tvStockPercent.text = getChangePercentText(event.stock)
            // Price and percent share one color, taken from the event's stock.
            val color = getChangeColor(event.stock, this)
            binding.tvStockPrice.setTextColor(color)
            binding.tvStockPercent.setTextColor(color)
        }
    }

    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        // Quotes stop before the bus registration is dropped, and both stop while the page is
        // hidden.
        unsubscribeStock()
        unregisterSubscriber(this)
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        // Registers for events before the subscription starts, so the first quote events can reach
        // onStockEvent.
        registerSubscriber(this)
        subscribeStock()
    }

    override fun observeData() {
        // Uses the symbol and market read in initBeforeView; with missing extras both are empty
        // strings.
        viewModel!!.fetchPortraitLabelCount(
            symbol, market
        )
    }
}
