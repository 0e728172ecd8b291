/*
 * Hosts a tabbed ViewPager whose pages are child fragments from RecommendPageAdapter, with the tab
 * strip driven by the same pager. The last selected page index is kept in currentPage, and the
 * pager opens on it. Each user page switch updates that index and sends an analytics event for
 * pages 0 and 1. Whenever the fragment becomes lazily visible, it checks connectivity and may show
 * a network-error toast.
 */
package com.soltetec.home.live.ui

import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.liveroom.databinding.FragmentRecommendHomeBinding
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.quote.util.NetworkToasts

/**
 * Description: 首页直播视频推荐列表Fragment
 */
@Route(path = "/live/home/main")
class HomeRecommendFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentRecommendHomeBinding>() {

    companion object {}

    /**
     * Built on childFragmentManager, so the page fragments are owned by this fragment and follow
     * its lifecycle.
     */
    private val pageAdapter: RecommendPageAdapter by lazy {
        RecommendPageAdapter(childFragmentManager)
    }
    /**
     * Written only in onPageSelected and read once in initViews to choose the starting page.
     */
    private var currentPage = 0

    override fun initViews() {
        viewBinding.apply {
            viewPager.adapter = pageAdapter
            // The page-change listener is added afterwards, so setting this initial page sends no
            // analytics event.
            viewPager.currentItem = currentPage
            // Keeps up to two pages on each side of the current one alive instead of destroying
            // them when off screen.
            viewPager.offscreenPageLimit = 2 //缓存连个tab
            tabLayout.setViewPager(viewPager)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Enter and exit calls bracket the whole handler; the exit call must stay last
                    // so that every enter is matched.
                    NBSActionInstrumentation.onPageSelectedEnter(position, this)
                    currentPage = position
                    // Positions beyond 1 update currentPage but report no event.
                    when(position) {
                        0->{
                            SensorsBaseEvent.onEvent("click_zb")
                        }
                        1->{
                            SensorsBaseEvent.onEvent("click_video")
                        }
                    }
                    NBSActionInstrumentation.onPageSelectedExit()
                }
            })
        }
    }

    override fun initViewModel() {

    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Runs on every lazy visibility callback, whatever firstShow is.
        NetworkToasts.showNetworkErrorIfOffline(requireContext())
    }

}
