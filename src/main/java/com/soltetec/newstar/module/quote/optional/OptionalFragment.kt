/*
 * Drives a watchlist screen with four parts: a vertical banner of three market indexes, a banner
 * of abnormal stocks, a row of shortcut buttons that open other screens, and a tabbed pager of
 * watchlist groups. When the fragment becomes visible, it registers on EventBus, hands the index
 * quotes to the base class for subscription and asks the view model for energy data. When hidden,
 * it unregisters and unsubscribes. Index prices come in through onStockEventReceived and energy
 * arrives through the view model observer. Both update the shared banner beans in place and then
 * notify the banner adapter. The group pager is rebuilt only when the group names change or a
 * shared dirty flag is set, and the selected group is kept across the rebuild.
 */
package com.soltetec.newstar.module.quote.optional

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.common2.MarketIndex
import app.login.LoginHelper
import app.model.status.StatusInfo
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.quote.util.NetworkToasts
import advertisement.HeaderBarFragment
import app.viewmodel.ViewModelUtil
import app.base.onCallbackV2
import quotes.toStocks
import com.nortevio.arch.ShareViewModel
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOptionalBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecActivity
import com.soltetec.jupiter.module.portrait.ui.OptionalPortraitActivity
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.adapter.AbnormalBannerAdapter
import com.soltetec.newstar.module.quote.optional.adapter.MarketIndexBannerAdapter
import com.soltetec.newstar.module.quote.optional.data.MarketIndexBannerBean
import com.soltetec.newstar.module.quote.optional.data.OptionalStock
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowActivity
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowType
import com.soltetec.newstar.module.quote.optional.hotStock.BaseMVVMSubscribeFragment
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.soltetec.newstar.module.quote.optional.news.LannoTroActivity
import com.soltetec.newstar.module.quote.optional.fennero.FenneRoActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.setting.OptionalStockSettingActivity
import com.soltetec.newstar.module.special.SpecialStockActivity
import com.sina.ggt.httpprovider.data.EnergyBean
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import optional.GroupNameFilter
import stock.track.StockEventTracker
import stock.format.isFinishedOrDestroyed
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale
import extensions.toDoubleOrZero

/**
 * The base class supplies the lazy visible and invisible hooks, the binding, the view model and
 * the stock subscription used below.
 */
@NBSInstrumented
class OptionalFragment :
    BaseMVVMSubscribeFragment<OptionalFragmentViewModel, FragmentOptionalBinding>(),
    View.OnClickListener {

    /**
     * Set by the pager's page listener and passed to the settings screen so it opens on the group
     * being viewed; it stays 0 until a page is selected.
     */
    private var currentPageIndex: Int = 0
    /**
     * Built once from indexQuotes and given to the index banner adapter. Price and energy updates
     * mutate these beans in place and then notify the adapter.
     */
    private var marketIndexBeans: List<MarketIndexBannerBean>? = null
    private var floatingWindow: HeaderBarFragment? = null
    /**
     * Both adapters are assigned in initViews; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var marketIndexBannerAdapter: MarketIndexBannerAdapter
    private lateinit var abnormalBannerAdapter: AbnormalBannerAdapter

    companion object {
        fun newInstance(): OptionalFragment {
            return OptionalFragment()
        }
    }

    /**
     * Reverses onVisibleLazy so no StatusInfo or quote events are handled while the page is
     * hidden.
     */
    override fun onInvisibleLazy(isFirstCreate: Boolean) {
        super.onInvisibleLazy(isFirstCreate)
        EventBus.getDefault().unregister(this)
        unsubscribeStocks()
    }

    /**
     * Registration happens on every visible transition and pairs with the unregister in
     * onInvisibleLazy. The energy request names three codes, each with a market suffix, in one
     * comma-separated string.
     */
    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        NetworkToasts.showNetworkErrorIfOffline(requireContext())
        EventBus.getDefault().register(this)
        subscribeQuotes()
        bindViewModel { fetchEnergy("000001sh,399001sz,399006sz") }
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_my_xuangupage")
            .track()
    }

    /**
     * Sets up two observers: one toggles the abnormal banner against its empty text, and the other
     * merges energy results into the index banner beans.
     */
    override fun initViewModel() {
        bindViewModel {
            getAbnormalStockList().observe(this@OptionalFragment) {
                binding.abnormalLayout.apply {
                    // An empty list hides the banner and the "all" link and shows the empty text;
                    // a non-empty list does the reverse and loads the data.
                    if (it.isEmpty()) {
                        abnormalBanner.setVisibleOrGone(false)
                        textAll.setVisibleOrGone(false)
                        textEmpty.setVisibleOrGone(true)
                    } else {
                        abnormalBanner.setVisibleOrGone(true)
                        textAll.setVisibleOrGone(true)
                        textEmpty.setVisibleOrGone(false)
                        abnormalBanner.setDatas(it)
                    }
                }
            }
            // Each energy entry is matched to a banner bean by code and market, ignoring case. For
            // example, symbol "000001" with market "SH" matches an index whose code is "000001"
            // and market is "sh".
            obs({ getEnergyData() }) {
                it.onCallbackV2 {
                    setValueSuccessCallback { result ->
                        val list = result.list
                        // A null list is treated like an empty one.
                        if (list?.isNotEmpty() == true) {
                            list.forEach { energyBean ->
                                val bannerBean =
                                    marketIndexBeans?.find { bean ->
                                        bean.indexQuote.code.lowercase(Locale.ROOT) ==
                                            energyBean.symbol?.lowercase(Locale.ROOT) &&
                                            bean.indexQuote.market.lowercase(Locale.ROOT) ==
                                            energyBean.market?.lowercase(Locale.ROOT)
                                    }
                                // An entry with no matching bean is skipped. If two entries match
                                // the same bean, the later one wins.
                                bannerBean?.energy = energyBean
                            }
                        } else {
                            // With no results, every bean gets a fresh EnergyBean so values from
                            // an earlier response are not shown.
                            marketIndexBeans?.forEach { bean ->
                                bean.energy = EnergyBean()
                            }
                        }
                        binding.apply {
                            // A full refresh is used because any number of beans may have changed.
                            marketIndexBannerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        initIndexBanner()
        initAbnormalBanner()
    }

    override fun refreshUi() {
    }

    /**
     * The pager, click handlers and header bar are set up after the view exists because all three
     * use the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        bindClickListeners()
        showFloatingWindow()
    }

    /**
     * The index banner scrolls vertically with user swiping turned off. A tap on any item opens
     * the same activity, whatever the position.
     */
    private fun initIndexBanner() {
        marketIndexBeans = indexQuotes.map { MarketIndexBannerBean(it) }.toMutableList()
        marketIndexBannerAdapter = MarketIndexBannerAdapter(marketIndexBeans)
        binding.bannerView.apply {
            setAdapter(marketIndexBannerAdapter)
            setOrientation(LinearLayout.VERTICAL)
            setOnBannerListener { data, position ->
                PeldaTecActivity.start(requireContext(), "optional_page")
            }
            setUserInputEnabled(false)
        }
    }

    private fun initAbnormalBanner() {
        binding.abnormalLayout.apply {
            abnormalBannerAdapter = AbnormalBannerAdapter()
            abnormalBanner.apply {
                setAdapter(abnormalBannerAdapter)
                setOrientation(LinearLayout.VERTICAL)
                // The cast expects every abnormal banner item to be an IndividualStockResult, and
                // a click opens that stock's detail page.
                setOnBannerListener { data, position ->
                    onIndividualStockClick((data as IndividualStockResult))
                }
                setUserInputEnabled(false)
            }
            textAll.setClickListener {
                IndividualStockActivity.launch(requireContext(), 1, "optional_page")
            }
        }
    }

    /**
     * Six text buttons each go to their own open* method. The header, title and refresh views
     * share this fragment's onClick instead.
     */
    private fun bindClickListeners() {
        binding.apply {
            tvOptionalChange.setClickListener {
                openVariation()
            }

            tvOptionalFund.setClickListener {
                openFunds()
            }
            tvOptionalNordeBex.setClickListener {
                openAnalysis()
            }
            tvLannoTro.setClickListener {
                openOpinion()
            }

            tvOptionalPortrait.setClickListener {
                openPortrait()
            }

            tvOptionalSelectStock.setClickListener {
                openStockPicking()
            }
            tabHeaderLayout.setOnClickListener(this@OptionalFragment)
            titleText.setOnClickListener(this@OptionalFragment)
            refreshIcon.setOnClickListener(this@OptionalFragment)
        }
    }

    /**
     * Only the title view's id is handled here, and it opens the group settings.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_text -> openOptionalSettings()
        }
    }

    override fun fetchStocks(): MutableList<Stock> {
        return stocks
    }

    /**
     * Called with quote updates. It returns early when the activity is finishing or the view is
     * gone, because the binding and adapter are then unusable.
     */
    override fun onStockEventReceived(event: StockEvent) {
        if (isFinishedOrDestroyed(this.activity) || this.view == null) {
            return
        }
        val stock = event.stock
        if (stock == null) {
            return
        }
        if (marketIndexBeans.isNullOrEmpty()) {
            return
        }
        // The match ignores case on both market and symbol. A stock with a null market never
        // matches, because the lowercased index market is never null.
        val position = marketIndexBeans!!.indexOfFirst { result: MarketIndexBannerBean ->
            result.run {
                stock.market?.lowercase(Locale.ROOT) == indexQuote.market.lowercase(Locale.ROOT) &&
                    stock.symbol.lowercase(Locale.ROOT) == indexQuote.code.lowercase(Locale.ROOT)
            }
        }
        if (position < 0) {
            return
        }
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClosePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
        val change = lastPrice - preClosePrice
        // The rate is a fraction, not a percentage: last 3050, pre-close 3000 gives change 50 and
        // rate 50 / 3000 ≈ 0.0167. With no positive last price or a zero pre-close price the
        // rate is forced to 0.
        val dynaChangeRate = if (lastPrice <= 0.0 || preClosePrice == 0.0) 0.0 else change / preClosePrice
        // For example, last 3050 and pre-close 3000 store price 3050, change 50 and percent about
        // 0.0167 on that index quote.
        marketIndexBeans?.get(position)?.indexQuote?.apply {
            price = lastPrice
            percent = dynaChangeRate
            this.change = change
        }
        // Only the changed position is notified, with a payload string so the adapter can bind
        // just that row.
        marketIndexBannerAdapter.notifyItemChanged(position, "payload_item_stock")
    }

    /**
     * Reads the group name shown at the pager's current item from the adapter already in place,
     * then finds that name in the new list. For example, old tabs [A, B, C] on item 2 give "C",
     * and new list [A, C] gives 1. It returns -1 when there is no adapter, there are no groups,
     * the current item is out of range or the name is missing.
     */
    private fun findCurrentGroupIndex(groupList: List<GroupStockName>?): Int {
        val currentPageAdapter = binding.contentPager.adapter as? OptionalPageAdapter
        val currentGroups = currentPageAdapter?.getGroupList()
        if (currentGroups.isNullOrEmpty()) {
            return -1
        }
        if (binding.contentPager.currentItem >= currentGroups.size) {
            return -1
        }
        val currentGroupName = currentGroups[binding.contentPager.currentItem].groupName
        groupList?.forEachIndexed { index, group ->
            if (group.groupName == currentGroupName) {
                return index
            }
        }
        return -1
    }

    /**
     * 检查分组列表是否有实质性变化
     */
    private fun isGroupListUnchanged(): Boolean {
        val shareViewModel = ViewModelUtil.createViewModel(
            requireContext().applicationContext,
            ShareViewModel::class.java
        )

        // The dirty flag is used once: it is cleared and a rebuild is forced, so the next call
        // falls back to comparing names.
        if (shareViewModel?.isDirty == true) {
            shareViewModel.clearDirty()
            return false
        }

        val currentPageAdapter = binding.contentPager.adapter as? OptionalPageAdapter
        val currentGroups = currentPageAdapter?.getGroupList()
        // No adapter yet, as on first creation, counts as changed so the pager gets built.
        if (currentGroups.isNullOrEmpty()) return false

        val newGroupNames = GroupNameFilter.getFilteredGroupNames()
        // Comparing the joined name lists means a change in order alone also triggers a rebuild.
        val oldGroupNamesStr = newGroupNames.map { it.groupName }.toString()
        val newGroupNamesStr = currentGroups.map { it.groupName }.toString()
        return oldGroupNamesStr == newGroupNamesStr
    }

    private fun initViewPager() {
        // Skipped when the fragment is detached, because requireContext and childFragmentManager
        // would fail.
        if (context == null || host == null) return

        if (isGroupListUnchanged()) return

        val groupList = GroupNameFilter.getFilteredGroupNames()
        // This must run before the adapter is replaced, since findCurrentGroupIndex reads the old
        // adapter's groups.
        val currentGroupIndex = findCurrentGroupIndex(groupList)

        val pagerAdapter =
            OptionalPageAdapter(requireContext(), childFragmentManager, groupList, false)
        binding.contentPager.adapter = pagerAdapter
        binding.slidingTabs?.setViewPager(binding.contentPager)
        binding.slidingTabs.setSnapOnTabClick(true)
        binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Setting the limit to the page count keeps every group page alive instead of recreating
        // pages on swipe.
        binding.contentPager.offscreenPageLimit = pagerAdapter.count
        // A result of 0 or -1 both go to the first tab. Only in that branch are the tabs told
        // their data changed.
        if (currentGroupIndex > 0) {
            binding.contentPager.setCurrentItem(currentGroupIndex, false)
            binding.slidingTabs.currentTab = currentGroupIndex
        } else {
            binding.slidingTabs.currentTab = 0
            binding.slidingTabs.notifyDataSetChanged()
        }
    }

    private fun openOptionalSettings() {
        // Returns without doing anything when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        activity.startActivity(
            OptionalStockSettingActivity.createIntent(
                requireActivity(),
                currentPageIndex
            )
        )
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_optional_manage_page")
            .withParam("page_title", "optional_manage_page")
            .withParam("page_source", "optional_page")
            .track()
    }

    private fun openVariation() {
        StockEventTracker.trackOptionalButtonClick("variation")
        // The arguments match the abnormal banner's "all" link, so both open the same screen.
        IndividualStockActivity.launch(requireActivity(), 1, "optional_page")
    }

    private fun openFunds() {
        StockEventTracker.trackOptionalButtonClick("funds")
        FundFlowActivity.start(
            requireActivity(),
            FundFlowType.OPTIONAL_FUND_FLOW,
            true
        )
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_money_selectpage")
            .track()
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_icon")
            .withParam("position", "optional")
            .withParam("rank", "2")
            .track()
    }

    private fun openAnalysis() {
        StockEventTracker.trackOptionalButtonClick("analyze")
        // The analysis screen opens only through the login check callback.
        LoginHelper.checkLogin(requireContext()) {
            FenneRoActivity.start(
                requireContext(),
                false,
                "optional_page",
                "button_icon"
            )
        }
    }

    private fun openOpinion() {
        StockEventTracker.trackOptionalButtonClick("opinion")
        // Both the navigation and the two tracking events run inside the login callback, so
        // nothing is recorded if the login check does not invoke it.
        LoginHelper.checkLogin(requireContext()) {
            LannoTroActivity.start(requireActivity(), "optional_page")
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_news_selectpage")
                .track()
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_icon")
                .withParam("position", "optional")
                .withParam("rank", "4")
                .track()
        }
    }

    private fun openPortrait() {
        StockEventTracker.trackOptionalButtonClick("portrait")
        LoginHelper.checkLogin(requireContext()) {
            OptionalPortraitActivity.start(
                requireContext(),
                false,
                "optional_page"
            )
        }
    }

    private fun openStockPicking() {
        StockEventTracker.trackOptionalButtonClick("stock_picking")
        SpecialStockActivity.startFromSource(
            requireContext(),
            "optional_page"
        )
    }

    /**
     * Runs only between register and unregister, that is, while the page is visible. Any
     * StatusInfo posted on the default bus triggers a view model refresh.
     */
    @Subscribe
    fun optionalStockChangeEvent(optionalStockChangeEvent: StatusInfo) {
        viewModel?.refresh()
    }

    fun refreshOptionalList(stock: OptionalStock) {
        viewModel?.refresh()
    }

    /**
     * Creates the header bar and attaches it to the header container, with this fragment as its
     * owner.
     */
    private fun showFloatingWindow() {
        binding.apply {
            floatingWindow =
                HeaderBarFragment(requireActivity(), -1, 255, false, "optional_page")
            floatingWindow?.bindFragment(this@OptionalFragment, binding.headerContainer)
        }
    }

    private fun subscribeQuotes() {
        // Converts the three index quotes to Stock objects and gives them to the base class's
        // setStockList.
        setStockList(indexQuotes.toStocks())
    }

    private fun onIndividualStockClick(individualStockResult: IndividualStockResult) {
        // The detail screen receives a Stock carrying only name, symbol and market, copied from
        // the clicked result.
        startActivity(
            QuotationDetailActivity.createIntent(
                context, Stock().apply {
                    name = individualStockResult.name
                    symbol = individualStockResult.symbol
                    market = individualStockResult.market
                }, "optional_watching"
            )
        )
    }

    /**
     * Although declared last, property initializers run at construction, so this list is ready
     * before initIndexBanner and subscribeQuotes read it.
     */
    private val indexQuotes = arrayListOf(
        SimpleQuote(MarketIndex.SH),
        SimpleQuote(MarketIndex.SZ),
        SimpleQuote(MarketIndex.CYB)
    )
    private val stocks = ArrayList<Stock>()
}
