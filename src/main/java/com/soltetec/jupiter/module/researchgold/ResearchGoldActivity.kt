/*
 * Shows three research fragments in a view pager linked to a tab strip, opening on the second tab.
 * Launch extras are read first in initBeforeView. initListeners then builds the fragment list and
 * calls initTabs only when the network is up; otherwise it shows an error view whose click
 * retries. Analytics record the opening tab and each tab the user picks.
 */
package com.soltetec.jupiter.module.researchgold

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityResearchGoldBinding
import com.soltetec.jupiter.module.researchgold.follwChance.FollowChanceFragment
import com.soltetec.jupiter.module.researchgold.latestResearch.LatestResearchFragment
import com.soltetec.jupiter.module.researchgold.morningMeeting.MorningMeetingFragment
import com.soltetec.utils.NetworkUtils
import com.soltetec.utils.StatusBarUtil
import analytics.trackResearchReportDiscover
import analytics.trackSwitchResearchReportTab
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener

class ResearchGoldActivity : BaseMVVMActivity<LifecycleViewModel, ActivityResearchGoldBinding>() {

    private val tabTitles by lazy {
        arrayOf("今日晨会", "跟投机会", "最新研报")
    }
    private val fragments by lazy { ArrayList<Fragment>() }
    /**
     * Lazy, so scrollToBottom is read on first access in initListeners, not at construction; the
     * extra must be read into it before then.
     */
    private val followChanceFragment by lazy { FollowChanceFragment.newInstance(scrollToBottom) }
    private val latestResearchFragment by lazy { LatestResearchFragment.newInstance() }
    private val morningMeetingFragment by lazy { MorningMeetingFragment.newInstance() }
    private var scrollToBottom = false
    private var fromSource: String = ""
    /**
     * Index into both tabTitles and fragments, so 1 picks the second title and the second fragment
     * added.
     */
    private val initialTab = 1

    override fun afterCreate() {
        // fromSource is already set here and falls back to "" when the extra is absent.
        val trackPosition = intent.getStringExtra(KEY_POSITION)
        trackResearchReportDiscover(
            tabTitles[initialTab],
            "风向标",
            fromSource,
            trackPosition
        )
    }

    /**
     * May run again from the retry click. It reuses the fragment list built once in initListeners.
     */
    private fun initTabs() {
        binding.progressContent.showContent()
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, this, fragments)
        // Equals the page count (3), so no page is destroyed while swiping between tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.setCurrentItem(initialTab)
        val tabSelectListener = TabSelectionListener()
        tabSelectListener.onTabSelect {
            binding.viewPager.setCurrentItem(it)
            trackSwitchResearchReportTab(tabTitles[it])
        }
        binding.tabLayout.setOnTabSelectListener(tabSelectListener)
        // Keeps the tab strip in step when the page changes by swiping. Tab clicks flow the other
        // way through the listener above.
        binding.viewPager.setOnPageSelectedListener(binding.tabLayout::setCurrentTab)
    }

    override fun initBeforeView() {
        intent.run {
            fromSource = getStringExtra(FROM_SOURCE) ?: ""
            scrollToBottom = getBooleanExtra(KEY_SCROLL_BOTTOM, false)
        }
    }

    override fun initListeners() {
        binding.run {
            StatusBarUtil.setLightStatusBarMode(true, false, this@ResearchGoldActivity)
            titleBar.setLeftIconAction {
                finish()
            }
            // The order of adds must match tabTitles, since both are indexed by tab position.
            fragments.add(morningMeetingFragment)
            fragments.add(followChanceFragment)
            fragments.add(latestResearchFragment)
            binding.tabLayout.setSnapOnTabClick(true)
            if (NetworkUtils.isNetworkAvailable(this@ResearchGoldActivity)) {
                initTabs()
            } else {
                binding.progressContent.showError()
            }
            // Retry loading the tabs once the network is back
            binding.progressContent.setProgressItemClickListener {
                if (NetworkUtils.isNetworkAvailable(this@ResearchGoldActivity)) {
                    initTabs()
                }
            }
        }
    }

    override fun initViewModel() {
    }

    override fun observeData() {
    }

    companion object {
        private const val FROM_SOURCE = "fromSource"
        private const val KEY_POSITION = "trackPosition"
        private const val KEY_SCROLL_BOTTOM = "scroll_bottom"

        /**
         * A null scrollBottom is stored as a null extra, which getBooleanExtra turns into false.
         */
        fun start(context: Context, fromSource: String?, position: String, scrollBottom: Boolean? = null) {
            val intent = Intent(context, ResearchGoldActivity::class.java).apply {
                putExtra(FROM_SOURCE, fromSource)
                putExtra(KEY_POSITION, position)
                putExtra(KEY_SCROLL_BOTTOM, scrollBottom)
                // Starting an activity from a non-Activity context requires a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }
}
