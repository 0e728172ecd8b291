/*
 * Builds the hot-spot tab by placing seven child fragments into fixed container views of one
 * scrolling layout. It keeps a reference to each child so that one refresh path can reach them
 * all. That path runs on a pull-up load-more gesture, on a network reconnect, and on a return to
 * the tab. Scroll events serve two purposes: they track whether the banner is on screen for
 * exposure and autoplay, and they ask the video list to load more at the bottom. The fragment
 * subscribes to the event bus only while it is visible.
 */
package com.soltetec.jupiter.module.home.hotspot

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.ads.legacy.AdPosition
import config.OnlineConfigUtils
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.sensors2.ViewScrollListener

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.banner.sensor.TrackScrollListener
import com.soltetec.jupiter.databinding.FragmentHotSpotLayoutBinding
import com.soltetec.jupiter.module.home.banner.HomeBannerFragment
import com.soltetec.jupiter.module.home.hotspecial.HomeHotSpecialFragment
import com.soltetec.jupiter.module.home.hottopic.HomeHotArticleFragment
import com.soltetec.jupiter.module.home.newest.MainFragment
import com.soltetec.jupiter.module.home.realtime.HomeRealTimeFragment
import com.soltetec.jupiter.module.home.specialcolumn.ui.fragment.ColumnContainerFragment
import com.soltetec.jupiter.module.home.topnews.HomeTopNewsFragment
import com.soltetec.jupiter.module.home.video.HotVideoFragment
import com.soltetec.utils.StatusBarUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import fragments.FragmentUtils

class HotSpotFragment : BaseMVVMFragment<LifecycleViewModel, FragmentHotSpotLayoutBinding>() {
    /**
     * Each child reference stays null until initViews creates it, which is why every use goes
     * through a safe call.
     */
    private var hotArticleFragment: HomeHotArticleFragment? = null
    private var hotSpecialFragment: HomeHotSpecialFragment? = null
    private var bannerFragment: HomeBannerFragment? = null
    private var topNewsFragment: HomeTopNewsFragment? = null
    private var realTimeFragment: HomeRealTimeFragment? = null
    private var hotVideoFragment: HotVideoFragment? = null
    private var columnFragment: ColumnContainerFragment? = null

    companion object {
        fun newInstance() = HotSpotFragment()
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // This assumes srl sits in a LinearLayout. The top margin pushes it below the status
            // bar and the home tab strip; for example, a 72 px status bar plus a 120 px tab strip
            // gives a 192 px margin.
            srl.layoutParams = srl.layoutParams.apply {
                this as LinearLayout.LayoutParams
                topMargin =
                    StatusBarUtil.getStatusBarHeight(requireContext()) + MainFragment.heightOfTab()
            }
            // The load-more gesture, not pull-to-refresh, reloads every child. refreshFragments
            // runs with isHot false, so real-time content is included and the load-more state is
            // closed.
            srl.setOnLoadMoreListener {
                refreshFragments()
                bannerFragment?.refreshBanner()
                hotVideoFragment?.refresh()
                hotSpecialFragment?.refreshData()
                columnFragment?.refreshChildren()
            }
            /************ Add the article fragment ************/
            hotArticleFragment = HomeHotArticleFragment.newInstance()
            // Each child goes into a specific container id, so its position on screen comes from
            // the layout, not from the order of these calls.
            FragmentUtils.addFragment(
                childFragmentManager, fragmentSecond.id, hotArticleFragment
            )

            /************ Add the banner fragment  ************/
            val bannerPosition: String =
                if (OnlineConfigUtils.getAppCheckVersion(requireContext(), null)) {
                    // When getAppCheckVersion returns true, the _SS banner position is used,
                    // otherwise the plain one. Only its position string is passed to the banner
                    // fragment.
                    AdPosition.JH_KANDIAN_BANNER_SS
                } else {
                    AdPosition.JH_KANDIAN_BANNER
                }.position
            bannerFragment = HomeBannerFragment.newInstance(bannerPosition, true)
            FragmentUtils.addFragment(
                childFragmentManager, banner.id, bannerFragment
            )
            /** 广告监控 */
            val list: MutableList<View> = ArrayList()
            // The banner is the only view in the list handed to TrackScrollListener for visibility
            // tracking.
            banner.tag = true
            list.add(banner)
            nestedScrollView.setOnChangeListener(
                TrackScrollListener(list, object : ViewScrollListener {
                    override fun onViewVisible(view: View, isVisible: Boolean) {
                        // Exposure and autoplay follow visibility together, so the banner only
                        // counts views and auto-advances while it is on screen.
                        bannerFragment?.toggleExposure(isVisible)
                        bannerFragment?.updateAutoPlay(isVisible)
                    }

                    // Bottom is reached when scrollY equals the content height minus the viewport
                    // height. For example, 3000 − 1800 = 1200, and only an exact match triggers. A
                    // non-ViewGroup view is ignored.
                    override fun onScrollChange(
                        v: View?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        (v as? ViewGroup)?.apply {
                            // Scrolled to the bottom: let the video list load more
                            if (scrollY == getChildAt(0).measuredHeight - measuredHeight) {
                                hotVideoFragment?.loadMoreIfIdle()
                            }
                        }
                    }
                })
            )
            /************ Add the special fragment  ************/
            hotSpecialFragment = HomeHotSpecialFragment.newInstance(true)
            FragmentUtils.addFragment(
                childFragmentManager, fragmentSeventh.id, hotSpecialFragment
            )
            /************ Add the top news fragment  ************/
            topNewsFragment = HomeTopNewsFragment.create()
            FragmentUtils.addFragment(
                childFragmentManager, fragmentSixth.id, topNewsFragment
            )
            /************ Add the real time fragment  ************/
            realTimeFragment = HomeRealTimeFragment.newInstance()
            FragmentUtils.addFragment(
                childFragmentManager, fragmentFourth.id, realTimeFragment
            )
            /************ Add the video fragment ************/
            hotVideoFragment = HotVideoFragment.newInstance()
            FragmentUtils.addFragment(
                childFragmentManager, fragmentThird.id, hotVideoFragment
            )
            /************ Add the column fragment ************/
            columnFragment = ColumnContainerFragment.newInstance()
            FragmentUtils.addFragment(
                childFragmentManager, fragmentFifth.id, columnFragment
            )
        }
    }

    override fun initViewModel() {
    }

    /**
     * Unsubscribing when hidden means network events are handled only while this tab is visible.
     */
    override fun onInvisibleLazy(isFirstLazy: Boolean) {
        super.onInvisibleLazy(isFirstLazy)
        unregisterSubscriber(this@HotSpotFragment)
    }

    override fun onVisibleLazy(isFirstLazy: Boolean) {
        super.onVisibleLazy(isFirstLazy)
        registerSubscriber(this@HotSpotFragment)
        // The first visibility forces no refresh. Later returns refresh with isHot true, which
        // reloads the articles and top news but skips real-time content.
        if (!isFirstLazy) {
            refreshFragments(true)
        }
    }

    /**
     * Called by the gesture, on reconnect and on revisit. isHot true skips real-time content.
     * Every call ends srl's load-more state, using a 500 argument.
     */
    fun refreshFragments(isHot: Boolean = false) {
        hotArticleFragment?.refresh()
        topNewsFragment?.refreshData()
        if (!isHot) {
            realTimeFragment?.refreshData()
        }
        binding.srl.finishLoadMore(500)
    }

    /**
     * Delivered on the main thread, so the view and child-fragment calls below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // The guard stops a late event from touching binding or children after the fragment has
        // left its host.
        if (!this@HotSpotFragment.isAdded) return
        refreshFragments()
        bannerFragment?.refreshBanner()
    }
}
