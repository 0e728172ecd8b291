/*
 * Reads its launch extras in initBeforeView, and in initListeners wires the toolbar icons, puts
 * the overview fragment into the top container and builds the tab pager. The child tab position
 * goes to the pager adapter. afterCreate reports entry with the page and sub source, and each tab
 * switch sends its own event. The companion start writes the same extra keys this class reads, so
 * the key names must match on both sides.
 */
package com.soltetec.newstar.module.quote.dragonnew

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import app.navigation.Bundles
import app.quote.dragon.trackEnterMarketModule
import app.quote.dragon.trackEvent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityDtRankingNewBinding
import com.soltetec.newstar.module.quote.dragon.DtIntroduceActivity
import com.soltetec.newstar.module.quote.dragon.search.DtSearchActivity
import com.soltetec.utils.StatusBarUtil

/**
 * 龙虎榜（新版）：顶部资金概览，下面三个 tab —— 龙虎榜单 / 游资动向 / 游资介绍。
 * Extras: pagePosition (tab to open), childPagePosition (sub-page of the list tab), page_source,
 * sub_source (tracking) and scroll_to_list (open with the tabs scrolled to the top).
 */
class DtRankingNewActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDtRankingNewBinding>() {

    private var tabPosition = 0
    private var childTabPosition = 0
    private var pageSource = "other"
    private var subSource: String? = null
    private var scrollToList = false

    override fun initBeforeView() {
        intent?.apply {
            // A missing page_source falls back to "other", the same fallback used for tab names in
            // tracking; sub_source stays null when absent.
            pageSource = getStringExtra("page_source") ?: "other"
            subSource = getStringExtra("sub_source")
            tabPosition = getIntExtra("pagePosition", 0)
            childTabPosition = getIntExtra("childPagePosition", 0)
            scrollToList = getBooleanExtra("scroll_to_list", false)
        }
    }

    override fun afterCreate() {
        trackEnterMarketModule("winners_list", pageSource, subSource)
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        binding.apply {
            ivBack.setOnClickListener { finish() }
            ivIcon1.setOnClickListener { DtIntroduceActivity.start(this@DtRankingNewActivity, "winners_list") }
            ivIcon2.setOnClickListener { DtSearchActivity.start(this@DtRankingNewActivity) }
        }
        // Fund overview of the day above the tabs.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, DtDescFragment())
            .commitAllowingStateLoss()
        initViewPager()
    }

    private fun initViewPager() {
        binding.apply {
            val titles = DtHomeViewPagerAdapterNew.getTitles()
            viewPager.adapter = DtHomeViewPagerAdapterNew(supportFragmentManager, childTabPosition)
            // A limit equal to the tab count keeps every tab's page alive, so switching tabs does
            // not rebuild their fragments.
            viewPager.offscreenPageLimit = titles.size
            slidingTabLayout.setViewPager(viewPager, titles)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // getOrNull guards against a position past the end of the title list.
                    trackEvent("switch_winners_list_tab", "winners_list", titles.getOrNull(position) ?: "other")
                }
            })
            // Clamped so an out-of-range pagePosition opens the nearest tab: 5 with three titles
            // opens index 2, and -1 opens index 0. The false flag skips the slide animation on
            // first show.
            viewPager.setCurrentItem(tabPosition.coerceIn(0, titles.size - 1), false)
            if (scrollToList) {
                // Posted so the scroll runs after layout, once containerLayout.top holds its real
                // offset.
                nestedScrollView.post { nestedScrollView.scrollTo(0, containerLayout.top) }
            }
        }
    }

    override fun initViewModel() {}

    override fun observeData() {}

    override val isFloatSupported: Boolean get() = true

    companion object Launcher {
        fun start(
            context: Context?,
            pagePosition: Int,
            childPagePosition: Int,
            pageSource: String?,
            subSource: String?,
            scrollToList: Boolean
        ) {
            // A null context makes the call do nothing.
            context ?: return
            val intent = Bundles.createIntent(
                context, DtRankingNewActivity::class.java,
                "pagePosition" to pagePosition,
                "childPagePosition" to childPagePosition,
                "page_source" to pageSource,
                "sub_source" to subSource,
                "scroll_to_list" to scrollToList
            )
            // Starting an activity from a context that is not an Activity requires the new-task
            // flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
