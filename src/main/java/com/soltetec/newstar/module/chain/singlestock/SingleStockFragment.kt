/*
 * Shows one stock's industry-chain page: a quote header, a pie chart and list of main business
 * shares, and a web page for the selected chain theme. The stock comes from the fragment
 * arguments. onViewCreated wires the views, observes an Activity-scoped SingleStockViewModel and
 * asks it to load data; the observers then push business and theme results into the chart, the
 * list and a child WebViewFragment. While the fragment is visible to the user it holds a quote
 * subscription and an EventBus registration, so pushed updates for the same stock redraw the
 * header. renderTheme records the shown theme in viewModel.currentTheme so the same theme is not
 * loaded twice.
 */
package com.soltetec.newstar.module.chain.singlestock

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.IWebData
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.domainconfig.PageType
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentSingleStockBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.sina.ggt.httpprovider.data.chain.SingleStockBusiness
import com.sina.ggt.httpprovider.data.chain.SingleStockTheme
import domain.PageDomains.getPageDomain
import app.support.numbers.dpToPx as dp2Px
import app.support.numbers.setGone
import app.support.numbers.setVisible
import fragments.FragmentUtils
import app.stock.summary.QuoteLevelUtils
import app.lanrivan.ExchangeInfo
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.text.StockFormats
import quote.text.priceChange
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import stocktype.isShenzhenStock
import stocktype.isTradableAStock
import com.sina.ggt.sensorsdata.track
import app.share3.UserHelper
import app.util3.copyNormalized
import app.util3.formatLastPrice
import app.util3.fullSymbol
import app.util3.lowercaseMarketCode
import app.util3.resolveTrendColor
import app.util3.ChartStyleUtil

/**
 * 个股产业链 Fragment。
 *
 * 作用：订阅行情、刷新主营/专题数据，并把专题 URL 包装为 WebView 展示。
 */
class SingleStockFragment :
    BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentSingleStockBinding>() {

    /** 当前 Activity 作用域 ViewModel。 */
    private val viewModel: SingleStockViewModel by lazy {
        // Scoped to the Activity, so this state is shared with anything else in the same Activity
        // and outlives this fragment's view.
        ViewModelProvider(requireActivity()).get(SingleStockViewModel::class.java)
    }

    /** 行情订阅，Fragment 可见时挂载，不可见时取消。 */
    private var subscription: SubscriptionRegistry? = null

    /** 参数传入的股票，用于展示名称和请求数据。 */
    private var stock: Stock? = null

    private fun loadArguments() {
        // Reads the same key that newInstance writes; stock stays null when the key is absent, and
        // most later steps then do nothing.
        stock = arguments?.takeIf { it.containsKey("key_stock_data") }?.getParcelable("key_stock_data")
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Paired with the register call in onUserVisible, so events and quote pushes arrive only
        // while the user can see the page.
        EventBus.getDefault().unregister(this)
        unsubscribeQuote()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        subscribeQuote()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events for other stocks are ignored; a matching event replaces the whole stored stock,
        // so the header is rebuilt from the newest quote.
        val stock = event.stock
        // 通过市场代码判断是否同一只股票
        if (stock != null && stock.lowercaseMarketCode() == this.stock?.lowercaseMarketCode()) {
            this.stock = stock
            refreshUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupViews()
        initView()
        // Cleared because the shared ViewModel may still hold a theme from an earlier page, and
        // renderTheme returns early when the incoming themeCode equals currentTheme's, which would
        // keep the web page from loading.
        viewModel.currentTheme = null
        // Observers are registered before the load request so this view's lifecycle owner receives
        // the first results.
        observeVM()
        requestStockData()
    }

    /** 订阅个股行情。 */
    private fun subscribeQuote() {
        // Ends any earlier subscription first, so repeated visibility changes do not stack several
        // live quote streams.
        unsubscribeQuote()
        stock?.let {
            // Stores the registry so unsubscribeQuote can finish it; a null stock leaves the field
            // unchanged.
            subscription = QuoteRequests.requestFullQuote(it.copyNormalized())
        }
    }

    /** 取消行情订阅。 */
    private fun unsubscribeQuote() {
        // The reference is kept after finishing; the next subscribeQuote overwrites it.
        subscription?.finishAll()
    }

    private fun refreshUi() {
        binding.apply {
            stock?.let {
                mediumBoldTextView1.text = "${it.name}(${fullSymbol(it)})"
                fontTextView2.text = it.formatLastPrice()
                // One colour from the price change is used for both the last price and the percent
                // change, so the two always agree.
                val priceStrColor = it.priceChange().resolveTrendColor(binding.root.context)
                fontTextView2.setTextColor(priceStrColor)
                // Missing price or previous close falls back to 0F, and the percent is formatted
                // with 2 decimals.
                val percentChange = StockFormats.formatPercentChange(
                    it.dynaQuotation?.lastPrice?.toFloat() ?: 0F,
                    it.statistics?.preClosePrice?.toFloat() ?: 0F,
                    2
                )
                // The "--" placeholder is shown as "- -", the same text renderTheme uses when
                // there is no theme.
                fontTextView3.text = if (percentChange == "--") "- -" else percentChange
                fontTextView3.setTextColor(priceStrColor)
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Click listeners and icons are only set up when a stock was passed in.
            stock?.let {
                imageView5.setOnClickListener { onBackClick() }
                imageView1.setOnClickListener { onSearchClick() }
                ivStockMarket.setVisible()
                ivStockMarket.setImageResource(ExchangeInfo.of(it).iconRes)
                // The level badge is shown only for tradable A shares; Shenzhen stocks at level 3
                // get the gray icon, all others the white one.
                if (it.isTradableAStock()) {
                    // 深市且满足行情等级时切换等级图标
                    ivLevel.setImageResource(
                        if (it.isShenzhenStock() && QuoteLevelUtils.isLevel3()) {
                            R.drawable.level_icon_2_gray
                        } else {
                            R.drawable.level_icon_white
                        }
                    )
                    ivLevel.setVisible()
                } else {
                    ivLevel.setGone()
                }
            }
        }
        // Fills the header even when no stock is set, in which case refreshUi leaves it untouched.
        refreshUi()
    }

    private fun onBackClick() {
        handleBack()
    }

    private fun onSearchClick() {
        activity?.let {
            // Opens search with the industry-chain entrance; nothing happens if the fragment is
            // detached from its Activity.
            val intent = SearchActivity.createIntentWithEntrance(it, SearchUsage.INDUSTRY_CHAIN, false)
            it.startActivity(intent)
        }
    }

    private fun showLoading() {
        binding.progressContent.showContent()
    }


    private fun showContent() {
        binding.progressContent.showProgress()
    }

    private fun showError() {
        binding.progressContent.showError()
    }

    /**
     * 初始话控件
     */
    private fun setupViews() {
        binding.apply {
            clChainSel.setOnClickListener { onChainSelectClick() }
            // 列表最大高度：(根布局高度 - 44dp) 的 40% 再减去 150dp
            root.post {
                recyclerView.setMaxHeight(((root.height - 44.dp2Px()) * 0.4F).toInt() - 150.dp2Px())
            }
            // The adapter and the pie chart take colours from the same chartColors list, so list
            // rows and slices can share colours by index.
            val adapter = SingleStockAdapter(chartColors)
            recyclerView.adapter = adapter
            ChartStyleUtil.stylePieChartBase(pieChart)
            pieChart.minOffset = 0f
            pieChart.setExtraOffsets(0f, 0f, 0f, 0f)
            pieChart.isDrawHoleEnabled = true
            //中心孔的颜色，0表示完全透明
            pieChart.setHoleColor(0)
            pieChart.holeRadius = 58f
            pieChart.transparentCircleRadius = 0f
            // Retry on the main area reloads everything through loadAll, while the theme area's
            // retry reloads only the themes.
            progressContent.setProgressItemClickListener {
                requestStockData()
            }
            progressContent2.setProgressItemClickListener {
                stock?.let { stock ->
                    viewModel.loadThemes(stock.symbol)
                }
            }
        }
    }


    private fun observeVM() {
        viewModel.apply {
            // Status codes: 0, 1 and 3 are handled here; any other value leaves the main area as
            // it is.
            businessStatus.observe(viewLifecycleOwner, { status ->
                when (status) {
                    0 -> {
                        showLoading()
                    }
                    1 -> {
                        showContent()
                    }
                    3 -> {
                        showError()
                    }
                }
            })

            businessData.observe(viewLifecycleOwner, { business ->
                renderBusinessList(business)
            })

            // Only the first theme is rendered automatically; other themes are reached through the
            // chain selector dialog.
            themeData.observe(viewLifecycleOwner, { themes ->
                if (themes.isNullOrEmpty()) {
                    renderTheme(null)
                } else {
                    renderTheme(themes[0])
                }
            })

            // Status 2 means an empty theme list: the selector is hidden and the title gets the
            // no-data suffix.
            themeStatus.observe(viewLifecycleOwner, { status ->
                when (status) {
                    0 -> {
                        binding.clChainSel.setVisible()
                        binding.progressContent2.showContent()
                    }
                    1 -> {
                        binding.clChainSel.setGone()
                        binding.progressContent2.showProgress()
                    }
                    3 -> {
                        binding.clChainSel.setGone()
                        binding.progressContent2.showError()
                    }
                    2 -> {
                        binding.progressContent2.showEmpty()
                        binding.clChainSel.setGone()
                        // Appends the suffix to the current text unless it is already there.
                        if (!binding.mediumBoldTextView2.text.endsWith("(暂无)")) {
                            binding.mediumBoldTextView2.text = "${binding.mediumBoldTextView2.text}(暂无)"
                        }
                    }
                }
            })

        }
    }

    private fun renderBusinessList(list: List<SingleStockBusiness>?) {
        //绘制图表
        val adapter = binding.recyclerView.adapter
        if (adapter is SingleStockAdapter) {
            // The adapter receives the list even when it is null or empty, so the list always
            // reflects the latest result.
            adapter.setNewData(list)
        }
        val entries = ArrayList<PieEntry>()
        val chartColor = ArrayList<Int>()
        // Each business becomes one slice sized by its rate, with null rates counted as 0. Colours
        // cycle through chartColors, so with its 15 entries index 16 reuses the colour at index 1.
        list?.forEachIndexed { index, singleStockBusiness ->
            entries.add(PieEntry(singleStockBusiness.rate?.toFloat() ?: 0F, singleStockBusiness.projectNameNotNull))
            chartColor.add(chartColors[index % chartColors.size])
        }
        // With no entries the chart keeps whatever data it last drew.
        if (entries.isEmpty()) {
            return
        }
        val dataSet = PieDataSet(entries, null)
        dataSet.sliceSpace = 0f
        dataSet.colors = chartColor
        dataSet.setDrawValues(false)
        binding.pieChart.data = PieData(dataSet)
        binding.pieChart.postInvalidate()
    }

    private fun renderTheme(singleStockTheme: SingleStockTheme?) {
        if (singleStockTheme == null) {
            binding.textView.text = "- -"
            binding.fontTextView1.text = "- -"
        } else {
            // Skips everything, including tracking and the web reload, when this theme has the
            // same non-null themeCode as the one already shown; a null incoming theme always falls
            // through to the placeholders.
            if (viewModel.currentTheme?.themeCode != null
                && singleStockTheme.themeCode != null
                && viewModel.currentTheme?.themeCode == singleStockTheme.themeCode
            ) return
            binding.textView.text = singleStockTheme.themeNameNotNull
            binding.fontTextView1.text = singleStockTheme.increaseStrNotNull
            context?.apply {
                binding.fontTextView1.setTextColor(singleStockTheme.increase?.toDouble().resolveTrendColor(this))
            }
        }
        // The selector arrow appears only when there is more than one theme, and the same test
        // gives the "on" or "off" status sent with the tracking event.
        val stockChainIsDynamic = if ((viewModel.themeData.value
                ?: emptyList<SingleStockTheme>()).size > 1
        ) {
            binding.ivChainSel.setVisible()
            "on"
        } else {
            binding.ivChainSel.setGone()
            "off"
        }
        stock?.let {
            track("enter_Course_Cyl_Gg", "code" to it.symbol, "status" to stockChainIsDynamic)
        }
        // Stored for the same-theme check above and for the next call from the selector dialog.
        viewModel.currentTheme = singleStockTheme
        singleStockTheme?.let {
            // A null themeCode is passed as an empty string rather than skipping the web page.
            showWebFragment(it.themeCode ?: "")
        }
    }

    private fun showWebFragment(themeCode: String) {
        val tagName = WebViewFragment::class.java.simpleName
        var currentWebFragment = childFragmentManager.findFragmentByTag(tagName)
        // Any attached web fragment is removed first, so each call loads its themeCode in a new
        // web fragment.
        if (currentWebFragment is WebViewFragment) {
            childFragmentManager.beginTransaction().remove(currentWebFragment).commitNow()
            currentWebFragment = null
        }
        if ((currentWebFragment == null) || (currentWebFragment !is WebViewFragment)) {
            // The new fragment is added under tagName, so the next call finds and removes it.
            currentWebFragment = WebViewFragment.newInstance(buildChainWebData(themeCode))
            FragmentUtils.showFragment(
                childFragmentManager,
                R.id.frameLayout,
                currentWebFragment,
                tagName,
                false,
                false
            )
        }
    }

    /**
     * 请求个股相关数据。
     */
    private fun requestStockData() {
        stock?.let {
            // Loads business and theme data together; the results arrive through the observers set
            // up in observeVM.
            viewModel.loadAll(it.symbol)
        }
    }

    private fun onChainSelectClick() {
        val themes = viewModel.themeData.value
        // Returns when there are zero or one themes or no list yet, so the non-null assertion
        // below only runs on a list with at least two themes.
        if ((themes?.size ?: 0) <= 1) return
        ChainSelectDialogFragment.newInstance(themes!!).showWithCallback(childFragmentManager, "SingleStockFragment") {
            // The chosen theme goes through renderTheme, which ignores it if it matches the theme
            // already shown.
            renderTheme(it)
        }
        track("click_Course_Cyl_Gg_Xl", "code" to stock?.symbol.orEmpty())
    }

    private fun buildChainWebData(themeCode: String): IWebData {
        val url = getPageDomain(PageType.CHAIN_STRUCTURE_PAGE)
        // The page template's placeholders are filled in order with an empty string, "1", the
        // themeCode and the current user token.
        val web = String.format(url, "", "1", themeCode, UserHelper.getInstance().getToken())
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, web)
            .setWhiteTitle(false)
            .hasTheme(true)
            .canShowH5Title(false)
            .canShowTitleBarBottomLine(false)
            .title("")
            .subTitle("")
            .build()
    }

    companion object {
        /**
         * Stores the stock under the key that loadArguments reads back in onViewCreated.
         */
        fun newInstance(stock: Stock): SingleStockFragment {
            val fragment = SingleStockFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_stock_data", stock)
            }
            return fragment
        }
        /**
         * Slice and row colours, taken by index modulo the list size.
         */
        private val chartColors = listOf(
            Color.parseColor("#FF693C"), Color.parseColor("#2CC8FF"),
            Color.parseColor("#378EFF"), Color.parseColor("#7C6DFF"),
            Color.parseColor("#47D467"), Color.parseColor("#C6E217"),
            Color.parseColor("#F6BE48"), Color.parseColor("#C086DD"),
            Color.parseColor("#71B9AB"), Color.parseColor("#769FCD"),
            Color.parseColor("#E18491"), Color.parseColor("#85D299"),
            Color.parseColor("#C2CCCF"), Color.parseColor("#AF9BB8"),
            Color.parseColor("#D0C7B5")
        )
    }

    override fun createBinding(): FragmentSingleStockBinding {
        return FragmentSingleStockBinding.inflate(layoutInflater)
    }
}
