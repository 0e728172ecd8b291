/*
 * Hosts three tabs that a FragmentSwitcher swaps into one container, and a checkable tab group
 * picks which one is shown. The chosen tab also decides which refresh event a pull-to-refresh
 * posts. The start tab and page source come from intent extras, which initDefaultIndex reads into
 * currentTab and pageSource. The tab group's default check and the entry tracking both use these
 * values. Sticky EventBus handlers fill the summary header views from data posted elsewhere.
 * System bars are hidden while the screen is visible and shown again on pause.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.get
import androidx.fragment.app.Fragment
import app.analytics.market.trackEnterPage
import app.analytics.market.trackSwitchConspectuTab
import app.base.FragmentSwitcher
import app.events.MarketFundRefreshEvent
import app.market.event.MarketRefreshEvent
import app.events.MarketTabRefreshEvent
import app.navigation.Bundles
import app.selection.SelectedIds
import app.support.numbers.getColorCompat
import app.support.numbers.hideSystemBars
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.showSystemBars
import app.support.numbers.toFloatOrZero
import chart5.ChartDataMapper
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutJalveVanBinding
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.newstar.module.quote.quote.cyrenex.CyreNexDetailFragment
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.MainCapitalEvent
import com.soltetec.utils.StatusBarUtil
import com.soltetec.views.StandardTitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JalveVanActivity : BaseMVVMActivity<LifecycleViewModel, LayoutJalveVanBinding>() {

    /**
     * 当前tab位置
     */
    private var currentTab: Int = 0

    /**
     * Lazy, so the fragment manager is only used on first access; fragments are shown by their
     * index in the list given to replaceFragments.
     */
    private val pagerAdapter by lazy { FragmentSwitcher(supportFragmentManager, R.id.fragmentContainer) }

    private var pageSource: String = "other"

    /**
     * A missing defaultIndex extra gives tab 0, and a missing page_source keeps "other".
     */
    private fun initDefaultIndex() {
        currentTab = intent.getIntExtra("defaultIndex", 0)
        pageSource = intent.getStringExtra("page_source") ?: "other"
    }

    override fun afterCreate() {
        // Reports the entry with the tab and source taken from the intent.
        trackEnterPage(currentTab, pageSource)
    }

    override fun initBeforeView() {
        initDefaultIndex()
    }

    override fun initViewModel() {

    }

    override fun observeData() {

    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(false, this)
        setupFragments()
        binding.apply {
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                // 当前什么tab就发送刷新事件
                when (currentTab) {
                    0 -> EventBus.getDefault().post(MarketRefreshEvent())
                    1 -> EventBus.getDefault().post(MarketFundRefreshEvent())
                    2 -> EventBus.getDefault().post(MarketTabRefreshEvent())
                }
                // Stops the refresh indicator after a fixed 500 ms delay, without waiting for
                // subscribers to finish loading.
                refreshLayout.finishRefresh(500)
            }
        }
        binding.titleBar.setListener { type, _ ->
            if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
                finish()
            }
        }
        val checkGroup = binding.checkGroup
        checkGroup.setDefaultCheck(currentTab)
        checkGroup.setOnCheckedChangedListener(
            object : CheckableLinearLayoutGroup.OnCheckedChangedListener {
                override fun onChecked(index: Int) {
                    currentTab = index
                    // The first onChecked call counts as the initial selection and is not tracked
                    // as a switch. Every later call is tracked.
                    if (firstSelection.not()) {
                        trackSwitchConspectuTab(index)
                    }
                    // The selected tab's background is set here and reset in onUnchecked.
                    checkGroup[index].setBackgroundResource(R.drawable.bg_limitup_tab_selected)
                    // The index matches the list order in setupFragments: 0 limit-up, 1 detail, 2
                    // main fund.
                    pagerAdapter.showFragment(index)
                    firstSelection = false
                }

                override fun onCheckedChanged(index: Int) {
                }

                override fun onUnchecked(index: Int) {
                    checkGroup[index].setBackgroundResource(R.drawable.bg_limitup_tab_unselected)
                }
            })
        // The container height can only be copied after the scroll view has been laid out.
        binding.marketScrollView.addOnLayoutChangeListener(ContainerHeightSyncListener(binding))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFetchCardData(cardData: CyreNexDetailFragment.FetchCardData?) {
        // Sticky delivery can hand over a null payload, which is ignored.
        if (cardData == null) {
            return
        }

        binding.apply {
            // Only an isSticky of exactly true shows the formatted net inflow with its arrow
            // color. False or null shows the no-trade label instead.
            if (cardData.isSticky == true) {
                tvNoTrade.setGone()
                tvNorthBuy.setVisible()
                tvNorthBuy.text = ChartDataMapper.formatFlow(cardData.netInflow)
                tvNorthBuy.setTextColor(
                    getColorCompat(
                        ChartDataMapper.getArrowColorResId(cardData.netInflow.toFloatOrZero())
                    )
                )
            } else {
                tvNoTrade.setVisible()
                tvNorthBuy.setGone()
            }
        }

        // Removing the sticky copy stops this card from being delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(cardData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveMainData(event: MainCapitalEvent) {
        binding.titleText.apply {
            text = ChartDataMapper.formatFlow(event.mainNetFlow)
            setTextColor(getColorCompat(ChartDataMapper.getArrowColorResId(event.mainNetFlow.toFloatOrZero())))
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveTabData(event: SelectedIds) {
        binding.limitUpBinding.apply {
            // A true flag shows placeholders for all three counts. Otherwise ids needs at least
            // three entries: up, flat and down in that order. Unlike the other two handlers, this
            // event is left sticky.
            upCountText.text = if (event.flag == true) "- -" else event.ids[0].toString()
            flatCountText.text = if (event.flag == true) "- -" else event.ids[1].toString()
            downCountText.text = if (event.flag == true) "- -" else event.ids[2].toString()
        }
    }

    /**
     * Restores the system bars while the screen is paused; onResumeVisibility hides them again.
     */
    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        this.showSystemBars()
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        this.hideSystemBars()
    }

    private var firstSelection = true

    /**
     * Each lazy delegate calls its factory object once, so setupFragments always adds the same
     * fragment instances.
     */
    private val limitUpFragment by lazy(LimitUpFragmentFactory)

    private val cyreNexFragment by lazy(CyreNexFragmentFactory)

    private val mainFundFragment by lazy(MainFundFragmentFactory)

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }

    private fun setupFragments() {
        // The order of this list sets the tab index that showFragment uses.
        ArrayList<Fragment>().run {
            add(limitUpFragment)
            add(cyreNexFragment)
            add(mainFundFragment)

            pagerAdapter.replaceFragments(this)
        }
    }

    companion object {

        fun start(
            context: Context,
            defaultIndex: Int?,
            pageSource: String?,
        ) {
            val pairs = arrayOf(
                "defaultIndex" to defaultIndex,
                "page_source" to pageSource,
            )

            val args = Bundles.createIntent(context, JalveVanActivity::class.java, pairs)
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // added.
            if (context !is Activity) {
                args.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(args)
        }
    }
}
