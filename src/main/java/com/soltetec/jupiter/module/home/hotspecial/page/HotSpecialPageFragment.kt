/*
 * Shows one hot-topic page, with a background image, text about the topic and up to two linked
 * stocks whose percent change updates live. newInstance stores the topic bean and source.
 * initViews fills the text and calls bindThemeInfo, which tags two text views with lowercase
 * market+symbol keys. When the page becomes visible, subscribeStocks requests quotes for the
 * topic's stocks. onStockEvent then passes each pushed quote to updatePriceChange, which writes
 * the change to the view whose tag matches. The event bus stays registered from onCreate to
 * onDestroy, and the quote subscription is finished whenever the page is hidden.
 */
package com.soltetec.jupiter.module.home.hotspecial.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.FragmentHotSpecialPageBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import com.soltetec.jupiter.module.home.data.ThemeStockInfo
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import format.friendlyTime
import format.getQuoteColor
import image.loadImage
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.plate.QuoteHelper
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.webbridge.WebViewActivityUtil

/**
 * 单个热点专题详情
 */
@NBSInstrumented
class HotSpecialPageFragment : BaseMVVMFragment<LifecycleViewModel, FragmentHotSpecialPageBinding>() {

    companion object {

        /**
         * A null source becomes "other". That value is passed on when the root view is clicked to
         * open the topic's web page.
         */
        fun newInstance(
            hotSpecialItemBean: HotSpecialItemBean,
            source: String?
        ): HotSpecialPageFragment {
            return HotSpecialPageFragment().apply {
                mHotSpecialItemBean = hotSpecialItemBean
                mSource = source ?: "other"
            }
        }
    }

    /**
     * 专题信息
     */
    var mHotSpecialItemBean: HotSpecialItemBean by requiredArgument()
    /**
     * Registry from the latest quote request. It is finished when the page is hidden and replaced
     * each time it becomes visible again.
     */
    private var mSubscription: SubscriptionRegistry? = null
    /**
     * Keys built as lowercase market followed by lowercase symbol. There are at most two, for the
     * first two stocks. Index 0 tags titleText and index 1 tags priceText.
     */
    private val mStockKeys: MutableList<String> = mutableListOf()

    private var mSource: String by requiredArgument()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(HotSpecialPageFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onStockEvent gets events for the whole
        // fragment lifetime, not only while the view exists.
        registerSubscriber()
        NBSFragmentSession.fragmentOnCreateEnd(HotSpecialPageFragment::class.java.name)
    }

    override fun initViews() {
        binding.apply {
            val item = mHotSpecialItemBean
            ivBg.loadImage(item.imageUrl)
            nameText.text = item.themeBrief ?: ""
            // A missing timestamp shows as empty text instead of a relative time.
            timeText.text = if (item.upDateTimestamp == null) "" else item.upDateTimestamp!!.friendlyTime()
            valueText.text = item.name ?: ""
            bindThemeInfo(binding, item)
        }
    }

    override fun initData() {

    }

    override fun initViewModel() {
        bindViewModel {

        }
    }

    /**
     * Stops the quote pushes for this page's stocks before the base class handles hiding.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        mSubscription?.finishAll()
        super.onInvisibleLazy(firstHide)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // The previous registry is passed in so subscribeStocks can finish it before making a new
        // request. The request covers every stock in the list, not only the two shown.
        mSubscription = subscribeStocks(mHotSpecialItemBean.themeStockInfo, mSubscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindThemeInfo(binding: FragmentHotSpecialPageBinding, item: HotSpecialItemBean) {

        // These show the names of the first two stocks. The orSpacedDashes placeholder is used
        // when the stock or its name is missing.
        binding.subtitleText.text = item.themeStockInfo?.getOrNull(0)?.name.orSpacedDashes()
        binding.changeText.text = item.themeStockInfo?.getOrNull(1)?.name.orSpacedDashes()

        // Only the first two entries become quote keys, matching the two rows whose names are
        // shown above. The list is never cleared, so a second bind adds nothing once
        // two keys exist. A null market or symbol concatenates as the text "null".
        item.themeStockInfo?.take(2)?.forEach {
            if (mStockKeys.size < 2) {
                mStockKeys.add(it?.market?.lowercase() + it?.symbol?.lowercase())
            }
        }
        // A stock row becomes visible only when its key exists. The tag is what updatePriceChange
        // later compares an incoming quote against.
        mStockKeys.getOrNull(0)?.let {
            binding.titleText.tag = it
            binding.llStockFirst.setVisible()
        }
        mStockKeys.getOrNull(1)?.let {
            binding.priceText.tag = it
            binding.llStockSecond.setVisible()
        }

        // Each row opens the detail page for its own stock. If the list has one entry, the second
        // row gets no listener.
        item.themeStockInfo?.getOrNull(0)?.let {
            binding.llStockFirst.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                openStockDetail(it)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        item.themeStockInfo?.getOrNull(1)?.let {
            binding.llStockSecond.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                openStockDetail(it)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun subscribeStocks(
        stocks: List<ThemeStockInfo?>?,
        last: SubscriptionRegistry?
    ): SubscriptionRegistry? {

        // A null or empty list returns null and does not touch last.
        if (stocks.isNullOrEmpty()) {
            return null
        }
        if (last != null) {
            last.finishAll()
        }
        // 创建股票列表
        val stockList = stocks.map {
            Stock().apply {
                this.name = it?.name
                this.market = it?.market
                this.symbol = it?.symbol
            }
        }
        return QuoteRequests.requestFullQuotes(stockList)
    }

    /**
     * Computes rate = (price - preClose) / preClose. For example, price 10.5 and preClose 10.0
     * give 0.05, which formatScaledPercent scales by 100.0. A missing or non-positive price or
     * previous close gives a rate of 0.0.
     */
    private fun updatePriceChange(stock: Stock) {
        val stocks = mHotSpecialItemBean.themeStockInfo
        if (stocks.isNullOrEmpty()) return
        // Market is compared without case and symbol exactly. The index is only used to drop
        // quotes for stocks outside this topic.
        val index =
            stocks.indexOfFirst { it?.market?.lowercase() == stock.market?.lowercase() && it?.symbol == stock.symbol }
        if (index >= 0) {
            val price = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            val rate = if (price <= 0.0 || preClose <= 0.0) 0.0 else (price - preClose) / preClose
            // Built the same way as the entries in mStockKeys, so it can equal one of the tags.
            // The when branches compare it to each tag by equality.
            val code = stock.market?.lowercase() + stock.symbol?.lowercase()
            when (code) {
                binding.titleText.tag -> {
                    binding.titleText.text =
                        QuoteHelper.formatScaledPercent(rate, 100.0).orSpacedDashes()
                    // The color comes from the sign of the rate through getQuoteColor, so the
                    // number and its color stay in step.
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            rate.getQuoteColor()
                        )
                    )
                }

                binding.priceText.tag -> {
                    binding.priceText.text =
                        QuoteHelper.formatScaledPercent(rate, 100.0).orSpacedDashes()
                    binding.priceText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            rate.getQuoteColor()
                        )
                    )
                }
            }
        }
    }

    /**
     * Only name, market and symbol are carried over. "main_page" is passed to the detail screen as
     * the entry label.
     */
    private fun openStockDetail(stock: ThemeStockInfo) {
        val targetStock = Stock().apply {
            this.name = stock.name
            this.market = stock.market
            this.symbol = stock.symbol
        }
        startActivity(
            QuotationDetailActivity.createIntent(
                context,
                targetStock,
                "main_page"
            )
        )
    }

    /**
     * MAIN thread mode makes the view updates run on the main thread. Events with no stock or no
     * dynamic quotation are ignored, because the rate needs lastPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val stock = stockEvent.stock ?: return
        stock.dynaQuotation ?: return
        updatePriceChange(stock)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The instrumentation begin and end calls bracket the base inflation, so the timing covers
        // only creating the view.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            HotSpecialPageFragment::class.java.name,
            "com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment",
            container
        )
        // The root view from the base class gets a click listener. It opens the topic's web page
        // with its name, introduction, code and the source given to newInstance.
        var inflate = super.onCreateView(inflater, container, savedInstanceState)
        if (inflate != null) {
            inflate.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it);
                startActivity(
                    WebViewActivityUtil.openSpecialNews(
                        requireContext(),
                        mHotSpecialItemBean.name,
                        mHotSpecialItemBean.introduction,
                        mHotSpecialItemBean.code,
                        mSource
                    )
                );
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(
            HotSpecialPageFragment::class.java.name,
            "com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment"
        )
        return inflate
    }

    override fun onDestroy() {
        // Unregistered before the base teardown, matching the registration in onCreate.
        unregisterSubscriber()
        super.onDestroy()
    }

    override fun onStart() {
        // As in the other lifecycle overrides, the instrumentation calls wrap the super call and
        // add no page behavior.
        NBSFragmentSession.getInstance().fragmentSessionStarted(HotSpecialPageFragment::class.java.name,"com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(HotSpecialPageFragment::class.java.name,"com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,HotSpecialPageFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(HotSpecialPageFragment::class.java.name,this);
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(HotSpecialPageFragment::class.java.name,"com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(HotSpecialPageFragment::class.java.name,  "com.soltetec.jupiter.module.home.hotspecial.page.HotSpecialPageFragment");
    }
}
