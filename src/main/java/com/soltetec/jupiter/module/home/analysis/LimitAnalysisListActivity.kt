/*
 * Hosts the limit analysis list fragment under a title bar and manages an introduction video guide
 * over it. The back icon closes the screen, and the right icon logs a click and replays the guide
 * whenever tapped. The guide also plays on its own the first time, tracked by a key-value flag.
 * The entry source is read from the launch intent and later reported in afterCreate.
 */
package com.soltetec.jupiter.module.home.analysis

import app.analytics.AnalyticsEvents
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityLimitAnalysisListBinding
import com.soltetec.utils.StatusBarUtil
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import fragments.commitFragment
import app.cache2.KvStore
import extensions.orDefault

class LimitAnalysisListActivity : BaseMVVMActivity<LimitAnalysisViewModel, ActivityLimitAnalysisListBinding>() {
    /**
     * Stays empty until initBeforeView fills it from the intent.
     */
    private var pageSource = ""

    override fun initBeforeView() {
        // Falls back to "other" when the launch intent carries no source extra.
        pageSource = intent.getStringExtra(PAGE_SOURCE).orDefault { "other" }
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        binding.titleBar.ivLeft.setClickListener {
            finish()
        }
        // Manual replay skips the first-visit check and leaves the stored flag untouched.
        binding.titleBar.ivRight.setClickListener {
            AnalyticsEvents.trackButtonClick(
                    "click_daily_analyze_button", "daily_analyze_page", "explanation")
            binding.videoGuideView.setVisible()
            binding.videoGuideView.show(
                    "https://media.example/limit_analysis_introduction.mov",
                    binding.titleBar.ivRight.x,
                    binding.titleBar.ivRight.y,
                    "video_guide_radar_close_is_need_animator",
                    "click_daily_analyze_button",
                    "daily_analyze_page"
            )
        }
        // Attaches the list fragment to the container each time this setup runs.
        supportFragmentManager.commitFragment(binding.container.id, LimitAnalysisListFragment.newInstance())
        showVideoGuide()
    }

    // Plays the introduction video automatically on the first visit only
    private fun showVideoGuide() {
        // The listener is set before any playback, so both automatic and manual plays hide the
        // guide when it is dismissed.
        binding.videoGuideView.mDismissListener = {
            binding.videoGuideView.setGone()
        }
        // A missing key reads as true, so a fresh install counts as a first visit.
        val needShow =
                KvStore.getBoolOr("video_guide_file_name", "video_guide_limit_analysis_is_first_enter", true)
        if (needShow) {
            binding.videoGuideView.setVisible()
            binding.videoGuideView.show(
                    "https://media.example/limit_analysis_introduction.mov",
                    binding.titleBar.ivRight.x,
                    binding.titleBar.ivRight.y,
                    "video_guide_radar_close_is_need_animator",
                    "click_daily_analyze_button",
                    "daily_analyze_page"
            )
            // The flag is cleared right after playback starts, so closing the guide early still
            // prevents another automatic showing.
            KvStore.putBool("video_guide_file_name", "video_guide_limit_analysis_is_first_enter", false)
        }
    }

    override fun observeData() {
    }

    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        // Lets the guide view finish its player whenever the screen is paused.
        binding.videoGuideView.completePlayerIfNeeded()
    }

    override fun initViewModel() {
    }

    override fun afterCreate() {
        super.afterCreate()
        AnalyticsEvents.trackDailyAnalyzeEnter(pageSource)
    }

    companion object {
        private const val PAGE_SOURCE = "page_source"
    }

}
