/*
 * Shows fund detail as a tab strip above a ViewPager, with pages from FundPagerAdapter for the
 * stock passed in the arguments. After the view is created, loadArguments reads the stock and the
 * source string and picks how the tabs are decided. A plate source observes a view-model flag, an
 * individual source observes a handicap result, and any other source falls back to the single
 * default tab. Each path replaces the shared tabTitles array and then calls setupTabs, which
 * rebuilds the adapter, listeners and tab data from it. A network-connected EventBus event reruns
 * this loading while a view exists.
 */
package com.belromex.stock.fund.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lorneza.data.Stock
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belromex.common.mvvm.LibBaseMVVMFragment
import com.belromex.stock.databinding.FundFragmentFundDetailBinding
import com.belromex.stock.fund.adapter.FundPagerAdapter
import com.belromex.stock.fund.data.Handicap
import com.belromex.stock.fund.model.FundDetailViewModel
import com.belromex.stock.fund.model.FundIndividualViewModel
import app.config3.ConfigFlags
import app.event.NetworkConnectEvent as NetConnectedEvent
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.finance.bridge.FinanceSdkBridge
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.util2.StockIndex
import app.navigation.Bundles

class FundDetailFragment : LibBaseMVVMFragment<FundDetailViewModel, FundFragmentFundDetailBinding> () {
    /**
     * Read from the arguments; while null, setupTabs sets no adapter and the pager keeps whatever
     * it had.
     */
    private var stock: Stock? = null
    private var pagerAdapter: FundPagerAdapter? = null
    /**
     * Re-read on every load; the second tab appears only when this and the incoming flag are both
     * true.
     */
    private var northEnabled = false  //沪深港通是否启用
    /**
     * Picks the tab strategy in loadArguments; a missing or unknown value gets the default single
     * tab.
     */
    private var fromWhere = ""
    /**
     * Kept so setupTabs can detach the previous listener, since setupTabs runs again on every flag
     * change or reconnect.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    //tab
    companion object {

        @JvmStatic
        private var tabTitles = arrayOf("主力资金")

        @JvmStatic
        fun create(stock:Stock?, fromWhere:String):Fragment
        {
            return FundDetailFragment().apply {
                arguments = Bundles.pairs(
                    "key_stock" to stock,
                    "from_where" to fromWhere
                )
            }
        }

    }

    /**
     * Tab entry carrying only a title; setupTabs passes 0 for both icons.
     */
    private class TabItem2 (
        private val title:String,
        private val selectedIcon:Int,
        private val unselectedIcon:Int
    ):
        CustomTabEntity
    {
        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabTitle(): String {
            return title
        }

        override fun getTabUnselectedIcon(): Int {
            return unselectedIcon
        }
    }

    override fun observeData() {

    }

    override fun initViews() {

    }

    override fun initData() {
    }

    /**
     * 配置tabs 和 viewpage
     */
    private fun setupTabs()
    {
        stock?.let { stock ->
            pagerAdapter = FundPagerAdapter(childFragmentManager, stock, tabTitles)
            viewBinding.viewPager.adapter = pagerAdapter
        }

        // Keeps one page on each side of the current page alive.
        val cachePageCnt = 1

        viewBinding.viewPager.offscreenPageLimit = cachePageCnt
        // Without this removal, each rebuild would add another listener, and one swipe would call
        // refreshStock several times.
        pageChangeListener?.let { viewBinding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        // With a single title, no page listener is attached and the starting page is not restored.
        if (tabTitles.size > 1) {
            // The bridge status is used as the starting tab index; values outside the range are
            // ignored, e.g. 2 with two titles leaves the current page.
            val curSdkTabIdx = FinanceSdkBridge.getSdkStatus()
            if (curSdkTabIdx in 0 until tabTitles.size) {
                viewBinding.viewPager.currentItem = curSdkTabIdx
            }

            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(index: Int) {
                    // Keeps the tab strip in step with swipes and passes the new index and stock
                    // to the bridge.
                    viewBinding.commonTab.currentTab = index
                    FinanceSdkBridge.refreshStock(index, stock)
                }

            }
            pageChangeListener = listener
            viewBinding.viewPager.addOnPageChangeListener(listener)
        }

        // Rebuilt from tabTitles on each call, so the strip always matches the current array.
        val tabs = ArrayList<CustomTabEntity>()
        tabTitles.indices.forEach {i->
            tabs.add(
                TabItem2(
                    tabTitles[i],
                    0,
                    0
                )
            )
        }
        viewBinding.commonTab.setTabData(tabs)
        if (tabTitles.size > 1) {
            val curSdkTabIdx = FinanceSdkBridge.getSdkStatus()
            if (curSdkTabIdx in 0 until tabTitles.size) {
                viewBinding.viewPager.currentItem = curSdkTabIdx
            }

            // A tab click moves the pager, and the pager's listener then sets the same tab, so
            // both stay in step.
            viewBinding.commonTab.setOnTabSelectListener(object : OnTabSelectListener {

                override fun onTabSelect(position: Int) {
                    viewBinding.viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {

                }

            })
        }
    }

    /**
     * 使用默认 tabs
     */
    private fun resetTabTitles()
    {
        tabTitles = arrayOf("主力资金")
        setupTabs()
    }

    private fun observeIndividualResult()
    {
        /**
         * 监听个股结果
         */
        activity?.let { activity ->
            (activity as? FragmentActivity)?.let { activity ->
                ViewModelProvider(activity)[FundIndividualViewModel::class.java]?.let {
                    // Fetches the label first, then observes an activity-scoped view model, so the
                    // result is shared with the activity's other users of that model.
                    it.fetchHandicapLabel(stock?.market, stock?.symbol)
                    // Old observers are dropped first, so repeated loads leave a single observer.
                    it.individualResult?.removeObservers(viewLifecycleOwner)
                    it.individualResult?.observe(viewLifecycleOwner, Observer<Handicap?> { handicap ->
                        handicap?.let {
                            // Only isTong equal to 1 counts as enabled; a null handicap changes
                            // nothing.
                            updateTabsForNorth(it.isTong?.toInt() == 1)
                            setupTabs()
                        }
                    }
                    )
                }
            }
        }
    }

    /**
     * 板块观察者代码
     */
    private fun bindPlateViewModel()
    {
        stock?.let {
            bindViewModel {
                // Requests the plate count, then re-observes the show flag after dropping earlier
                // observers so that reconnects do not stack them.
                fetchPlateCount(it.symbol)
                shouldShowLiveData.removeObservers(viewLifecycleOwner)
                shouldShowLiveData.observe(viewLifecycleOwner) { shouldShow ->
                    updateTabsForNorth(shouldShow)
                    // Broadcasts the same flag to other subscribers on every emission.
                    EventBus.getDefault().post(ConfigFlags(shouldShow))
                    setupTabs()
                }
            }
        }
    }

    /**
     * 北向tab跟新
     */
    private fun updateTabsForNorth(enabled:Boolean)
    {
        // Both must hold; e.g. the feature is on but the flag is false gives one hidden tab with
        // swiping off.
        if (northEnabled && enabled) {
            viewBinding.commonTab.setVisible() //显示tab
            viewBinding.viewPager.setSwipeEnable(true)  //只有开启的时候 才能左右滑动tab 切换
            tabTitles = arrayOf("主力资金", "北向资金")
        } else {
            viewBinding.commonTab.setGone()
            // Returns to the first page before the array shrinks to one title.
            viewBinding.viewPager.currentItem = 0
            viewBinding.viewPager.setSwipeEnable(false) //默认禁止左右滑动
            // Force only 主力资金
            tabTitles = arrayOf("主力资金")
        }
    }

    /**
     * Load arguments
     */
    private fun loadArguments()
    {
        // With no arguments, the previous stock and source are kept.
        arguments?.let { bundle ->
            stock = bundle.getParcelable("key_stock")
            fromWhere = bundle.getString("from_where") ?: ""
        }
        stock?.let { stock ->
            StockIndex.isIndexCode(stock.marketCode)
        }
        // Read again on each load, so a reconnect picks up a changed feature state.
        northEnabled = FinanceSdkBridge.isFeatureEnabled()
        when(fromWhere) {
            "plate_page" -> {
                bindPlateViewModel()
            }
            "individual_page" -> {
                observeIndividualResult()
            }
            "index_page" -> {
                resetTabTitles()
            }
            else -> {
                resetTabTitles()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts until onDestroy, so a recreated view would otherwise register twice.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
        loadArguments()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetConnected(networkConnected: NetConnectedEvent)
    {
        // The registration can outlive the view, and loading needs viewBinding and
        // viewLifecycleOwner, so the event is skipped when there is no view.
        if (view == null) return
        loadArguments()
    }


}
