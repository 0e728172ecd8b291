/*
 * Shows the welcome guide pages and ends the guide when the user swipes left past the last page,
 * by linking SideViewPager's last-page callback to GuidePageAdapter.finishGuide.
 */
package com.soltetec.jupiter.guide

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentGuideBinding

/**
 * Function: 欢迎页
 */
class GuideFragment : BaseMVVMFragment<LifecycleViewModel, FragmentGuideBinding>() {
    private var adapter: GuidePageAdapter? = null

    override fun initViewModel() {
    }

    override fun initViews() {
        binding.apply {
            // The adapter receives the host activity, and finishGuide acts only when that activity
            // is a SplashActivity.
            adapter = GuidePageAdapter(activity)
            pager.setOnSideListener(object : SideViewPager.LastPageListener {
                override fun onLastPageSwiped() {
                    adapter?.finishGuide()
                }
            })
            pager.adapter = adapter
        }
    }
}
