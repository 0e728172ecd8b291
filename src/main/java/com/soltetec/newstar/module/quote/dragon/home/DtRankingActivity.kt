/*
 * Hosts the winners-list ranking screen: a tabbed pager whose first page and child page come from
 * launch extras, with analytics recorded on entry and on tab switches. Launcher writes the extras
 * under the same keys that initBeforeView reads back, and initViewPager relies on tabPosition and
 * childTabPosition holding those values. The tab strip and pager are kept in step by a page
 * listener in one direction and WinnersTabListener in the other. Between registration in
 * initListeners and unregistration in onDestroy, any TextHolder posted on the default EventBus
 * moves the pager to its second page.
 */
package com.soltetec.newstar.module.quote.dragon.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityDtRankingBinding
import com.soltetec.newstar.module.quote.dragon.DtIntroduceActivity
import com.soltetec.newstar.module.quote.dragon.search.DtSearchActivity
import com.soltetec.utils.StatusBarUtil
import app.quote.dragon.TabItem2
import app.quote.dragon.WinnersTracker
import app.support.numbers.orZero
import app.navigation.Bundles
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.state.TextHolder
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import extensions.orZero

class DtRankingActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDtRankingBinding>() {

    /**
     * Page opened first, read from the pagePosition extra; 0 when the extra is absent.
     */
    private var tabPosition = 0
    /**
     * Read from the childPagePosition extra and handed unchanged to DtHomeViewPagerAdapter.
     */
    private var childTabPosition = 0

    override fun afterCreate() {
        // Reports the entry with whatever pageSource holds at this moment, which is "other" unless
        // initBeforeView has already replaced it.
        WinnersTracker.trackEnterMarketModuleDefault("winners_list", pageSource)
    }

    private var pageSource = "other"

    private fun initViewPager() {
        binding.apply {
            val adapter = DtHomeViewPagerAdapter(supportFragmentManager, childTabPosition)
            viewPager.adapter = adapter
            // Swiping is off, so pages change only from code: tab taps, the initial tabPosition,
            // or switchViewPager.
            viewPager.setScrollEnable(false)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Keeps the tab indicator on pages chosen by code, for example when
                    // switchViewPager jumps to page 1.
                    tabLayout.currentTab = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // One tab entry per adapter title, so tab index i and pager page i always refer to the
            // same page.
            val tabTitles = DtHomeViewPagerAdapter.tabTitles.mapTo(ArrayList<TabEntity>()) {
                TabItem2(it)
            }

            tabLayout.setTabData(tabTitles)

            // For a non-zero tabPosition, the page listener above then moves the tab indicator to
            // the same index.
            viewPager.currentItem = tabPosition

            tabLayout.setOnTabSelectListener(WinnersTabListener(binding))
        }
    }

    override fun initBeforeView() {
        intent?.apply {
            // Extras are read under the keys Launcher writes; a missing source falls back to
            // "other".
            pageSource = getStringExtra("page_source") ?: "other"
            tabPosition = getIntExtra("pagePosition", 0).orZero()
            childTabPosition = getIntExtra("childPagePosition", 0).orZero()
        }
    }

    override fun initListeners() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this)
        StatusBarUtil.setStatusBarDarkMode(true, this)
        bindClickListeners()
        initViewPager()
    }

    override fun initViewModel() {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun observeData() {

    }

    override val isFloatSupported: Boolean get() = true

    private fun bindClickListeners() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            ivIcon2.setOnClickListener {
                DtSearchActivity.start(this@DtRankingActivity)
            }

            ivIcon1.setOnClickListener {
                DtIntroduceActivity.start(this@DtRankingActivity, "winners_list")
            }
        }
    }

    /** 切换到第二页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchViewPager(holder: TextHolder?) {
        // The holder's text is never read; any non-null TextHolder, such as the one
        // DishCompositeFragment posts from its action text, selects page 1.
        holder ?: return
        binding.viewPager.currentItem = 1
    }

    /**
     * Drives the pager from tab taps and records the chosen tab: index 0 is logged as look, 1 as
     * list, and any other index as other.
     */
    class WinnersTabListener(
        private val binding: ActivityDtRankingBinding,
    ) : TabSelectionListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position

            when (position) {
                0 -> {
                    WinnersTracker.trackEvent("switch_winners_list_tab", "winners_list", "look")
                }

                1 -> {
                    WinnersTracker.trackEvent("switch_winners_list_tab", "winners_list", "list")
                }

                else -> {
                    WinnersTracker.trackEvent("switch_winners_list_tab", "winners_list", "other")
                }
            }
        }

        override fun onTabReselect(position: Int) {

        }
    }

    companion object Launcher {
        fun start(context: Context?, pagePosition: Int, childPagePosition: Int, pageSource: String?) {
            // A null context makes the launch a no-op.
            context ?: return
            val intent = Bundles.createIntent(
                context, DtRankingActivity::class.java,
                "pagePosition" to pagePosition,
                "childPagePosition" to childPagePosition,
                "page_source" to pageSource
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
