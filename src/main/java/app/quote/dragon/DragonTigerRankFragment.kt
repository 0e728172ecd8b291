/*
 * Shows the dragon-tiger ranking block: a header with an update time and a tab strip bound to a
 * pager of DragonTabAdapter pages. onCreate fetches the DtRankingViewModel, initView observes its
 * latest trading day, and onViewCreated wires the header click and the tabs. Permission events
 * from the event bus arrive only between registerEventBus and unregisterEventBus, and each one
 * attaches a news-router entry at anchorView.
 */
package app.quote.dragon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.format2.TimeUtils
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.support.numbers.setClickListener
import app.support.numbers.toLongOrZero
import app.viewmodel.ViewModelUtil
import base.mvvm.BaseMvvmViewDelegate
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.jupiter.databinding.LayoutDragonTigerRankBinding
import com.soltetec.newstar.module.quote.dragon.DragonTabAdapter
import com.soltetec.newstar.module.quote.dragon.home.DtRankingActivity
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import util.flag.UserPermissionEvent

/**
 * The given childFragmentManager is the one DragonTabAdapter receives in setupTabs for the pager
 * pages.
 */
class DragonTigerRankFragment(val childFragmentManager: FragmentManager) :
    BaseMvvmViewDelegate<LifecycleViewModel, LayoutDragonTigerRankBinding>() {

    /**
     * View passed to attachEntry on each permission event; it stays null until a caller sets it.
     */
    var anchorView: View?=null

    /**
     * Runs on the main thread and ignores the event's content; the cast needs context to be a
     * FragmentActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermission(event: UserPermissionEvent?) {
        RouterServices.newsRouter().attachEntry(context as FragmentActivity, anchorView, "winners_list")
    }

    var rankingViewModel: DtRankingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when context is null, and then initView observes nothing.
        rankingViewModel = context?.let {
            ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding?.header!!) {
            // A header tap opens DtRankingActivity with both int arguments 0 and the source
            // "market_page".
            setClickListener {
                DtRankingActivity.start(context, 0,0,"market_page")
            }
        }
        setupTabs()
    }

    override fun initView() {
        // A null or 0 trading day hides the update time; any other value is shown after formatting
        // by TimeUtils.formatMonthDayGmt8.
        rankingViewModel?.latestTradingDayLiveData?.observe(requireLifecycleOwner()) {
            if (it == null || it == 0L) {
                viewBinding?.header?.setShowUpdateTime(false)
            } else {
                viewBinding?.header?.setShowUpdateTime(true)
                viewBinding?.header?.setUpdateTimeText(TimeUtils.formatMonthDayGmt8(it.toLongOrZero()))
            }

        }

    }

    fun setupTabs() {
        viewBinding?.apply {
            // Tab titles come from DragonTabAdapter.tabTitles, so tab order matches the pager pages.
            mTabLayout.setTabData(DragonTabAdapter.tabTitles.map { TabItem2(it) } as ArrayList<TabEntity>)
            mTabLayout.setCurrentTab(0)
            mTabLayout.setOnTabSelectListener(object : TabSelectionListener {
                override fun onTabSelect(position: Int) {
                    mViewPager.currentItem = position
                    // Positions 0 to 3 map to fixed tracking names, and any later tab is reported
                    // as "other". This order must follow DragonTabAdapter.tabTitles.
                    val index = when(position){
                        0-> "all"
                        1-> "famous"
                        2->"first_line"
                        3->"mechanism"
                        else->"other"
                    }
                    // For example, tapping the third tab moves the pager to item 2 and sends
                    // switch_tab with tab_title first_line.
                    trackEvent("switch_tab", "market_page", index)
                }

                override fun onTabReselect(position: Int) {}
            })
            // Pager scrolling is turned off, so page changes come from onTabSelect setting
            // currentItem.
            mViewPager.setScrollEnable(false)
            mViewPager.adapter = DragonTabAdapter(childFragmentManager)
        }
    }

    fun registerEventBus() {
        registerSubscriber(this)
    }

    /**
     * Stops permission events first, then calls releaseResources.
     */
    fun unregisterEventBus() {
        unregisterSubscriber(this)
        releaseResources()
    }

    fun releaseResources() {
    }


}
