/*
 * Shows the home banner carousel and starts with a single empty placeholder page under a skeleton
 * view. Banner data is requested only while the activity's first tab is current and this
 * fragment's isHotSpot flag matches the parent MainFragment's second-page selection, and
 * loadRequested allows one such request per visible period. The ViewPager's tag doubles as the
 * auto-play switch, with null or true meaning enabled, and it is read by the data observer,
 * loadBannerDataOnce and updateAutoPlay. While the fragment is visible it is registered on the
 * event bus so that reconnect events refetch, and when it is hidden it reports the current
 * banner's exposure and stops auto-play.
 */
package com.soltetec.jupiter.module.home.banner

import advertisement.BannerListener
import app.base.onCallback
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.base.banner.sensor.TrackScrollListener
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeBannerBinding
import com.soltetec.jupiter.module.home.newest.MainFragment
import com.soltetec.newstar.module.home.VasterBannerViewAdapter
import com.soltetec.utils.NetworkUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeBannerFragment : BaseMVVMFragment<HomeBannerViewModel, FragmentHomeBannerBinding>(), BannerListener {
    private var position: String by requiredArgument()
    private var isHotSpot: Boolean by requiredArgument()
    private var adapter: VasterBannerViewAdapter? = null

    /**
     * Both onVisibleLazy and onResume may call loadBannerDataOnce, and this flag makes the second
     * call a no-op; onInvisibleLazy clears it so the next show loads again.
     */
    private var loadRequested = false

    override fun initViews() {
        adapter = VasterBannerViewAdapter(viewBinding.viewPage, true).also {
            // A single empty item gives the pager a page to show before the real list arrives.
            it.updateData(listOf(VasterBannerData()))
            it.setOnBannerClickListener(this)
            it.setPlaceholderRes(R.drawable.default_banner)
        }
        if (isHotSpot) {
            adapter?.setPageType("vip_tab_advertisement")
        } else {
            adapter?.setPageType("recommend")
        }
        viewBinding.viewPage.adapter = adapter
        setSkeletonVisible(true)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Paired with unregisterSubscriber in onInvisibleLazy, so network events only trigger a
        // refetch while the fragment is shown.
        registerSubscriber()
        val isFixTab = isVisibleInMainTab()
        val currentTab = (requireActivity() as? MainActivity)?.currentTabIndex()
        // currentTab is null when the host is not MainActivity, which also skips the load.
        if (currentTab == 0 && isFixTab) {
            loadBannerDataOnce()
        }
    }

    /**
     * 是否与主页当前选中的tab状态一致
     */
    private fun isVisibleInMainTab(): Boolean {
        // Looks two levels up the fragment tree; if that is not a MainFragment, the fragment never
        // counts as visible, so no load or hide-time exposure happens.
        val mainFragment = parentFragment?.parentFragment as? MainFragment ?: return false
        val isTabSelected = mainFragment.isSecondPageSelected()
        // For example, with isHotSpot false and the second page selected, the result is false and
        // this banner stays idle.
        return isHotSpot == isTabSelected
    }

    override fun onResume() {
        super.onResume()
        val currentTab = (requireActivity() as? MainActivity)?.currentTabIndex()
        val isTabSelected = isVisibleInMainTab()
        if (currentTab == 0 && isTabSelected) {
            loadBannerDataOnce()
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber()
        // Cleared before the checks below so that any later show can request data again.
        loadRequested = false
        val isFixTab = isVisibleInMainTab()
        val currentTab = (requireActivity() as? MainActivity)?.currentTabIndex()
        // Exposure is reported only when at least half of the root is on screen, and auto-play
        // stops either way.
        if (currentTab == 0 && isFixTab && isRootOnScreen()) {
            adapter?.reportCurrentExposure()
        }
        adapter?.stopAutoPlay()
    }

    override fun onBannerClicked(index: Int, bannerData: VasterBannerData) {
        VasterBannerUtils.handlerNavigation(bannerData, requireContext(), bannerData.position)
    }

    private fun reportCurrentBanner() {
        adapter?.reportCurrentExposure()
    }

    private fun reportExposureIfVisible() {
        if (isVisible && isRootOnScreen()) {
            adapter?.takeIf { it.count > 0 }?.reportItemExposure()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        fetchBannerList()
    }

    override fun initViewModel() {
        bindViewModel {
            // Enables the auto-play flag before the first result is observed.
            viewBinding.viewPage.tag = true
            bannerData.observe(viewLifecycleOwner) { resource ->
                resource.onCallback {
                    setSuccessCallback {
                        setSkeletonVisible()
                        // For a non-empty list at most five banners are shown; with seven items,
                        // only the first five become pages.
                        if (!resource.data.isNullOrEmpty()) {
                            if (isPagerEnabled()) {
                                // While auto-play is switched off through the tag, the adapter
                                // keeps its current pages.
                                adapter?.updateData(resource.data.take(5))
                            }
                            viewBinding.pageIndicator.apply {
                                setSpacing(6.dpToPx())
                                setSize(4.dpToPx(), 2.dpToPx(), 8.dpToPx(), 2.dpToPx())
                                setImages(R.drawable.guide_dot_disable, R.drawable.guide_dot_enable)
                                setupWithViewPager(viewBinding.viewPage)
                            }
                            // Indicator visibility follows the full list size, not the capped page
                            // count.
                            if (resource.data.size > 1) {
                                viewBinding.pageIndicator.setVisible()
                            } else {
                                viewBinding.pageIndicator.setGone()
                            }
                            viewBinding.root.setVisible()
                            if (isPagerEnabled()) {
                                viewBinding.viewPage.tag = true
                                adapter?.startAutoPlay()
                            }
                        } else {
                            // An empty list hides the whole banner and sets the tag to false, so
                            // loadBannerDataOnce stops requesting until updateAutoPlay(true) turns
                            // it back on.
                            viewBinding.root.setGone()
                            viewBinding.viewPage.tag = false
                        }
                    }
                    setErrorCallback {
                        // When offline the skeleton stays in place, and the reconnect event later
                        // refetches.
                        if (NetworkUtils.isConnected(requireContext())) {
                            setSkeletonVisible()
                            viewBinding.root.setGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * ViewPager 的 tag 是否允许自动播放
     */
    private fun isPagerEnabled() = viewBinding.viewPage.tag == null || viewBinding.viewPage.tag == true

    /**
     * 根视图是否在屏幕宽高内
     */
    private fun isRootOnScreen(): Boolean {
        return TrackScrollListener.isHalfVisible(viewBinding.root)
    }

    private fun fetchBannerList() {
        bindViewModel { getBannerDataList(position) }
    }

    /** Fetches the banner list again (pull-to-refresh, login change, reconnect). */
    fun refreshBanner() {
        fetchBannerList()
    }

    /** Same as [refreshBanner] (the name the home page's pull-to-refresh calls). */
    fun refresh() = refreshBanner()

    /**
     * Requests data and reports exposure only when the tag allows auto-play, and at most once
     * until onInvisibleLazy clears loadRequested.
     */
    private fun loadBannerDataOnce() {
        if (loadRequested) {
            return
        }
        loadRequested = true
        bindViewModel {
            if (isPagerEnabled()) {
                getBannerDataList(position)
                // Runs straight after the request, so it reports whatever the adapter holds at
                // that moment, which can still be the placeholder page.
                reportExposureIfVisible()
            }
        }
    }

    /**
     * 根据曝光状态上报Banner曝光
     *
     * @param exposure 是否曝光
     */
    fun toggleExposure(exposure: Boolean) {
        // True reports exposure when the fragment is visible and at least half on screen, and
        // false reports the current banner without those checks.
        if (exposure) {
            reportExposureIfVisible()
        } else {
            reportCurrentBanner()
        }
    }

    private fun setSkeletonVisible(skeletonVisible: Boolean = false) {
        viewBinding.viewSkeleton.setVisibleOrGone(skeletonVisible)
        // The skeleton and the content group are always opposite, and the default argument shows
        // the content.
        viewBinding.gpLive.setVisibleOrGone(!skeletonVisible)
    }

    /**
     * 动态改变自动滚动是否生效
     *
     * @param autoScroll 设置生效状态
     */
    fun updateAutoPlay(autoScroll: Boolean) {
        // Storing the flag in the tag also controls whether later results update and auto-play the
        // pager.
        viewBinding.viewPage.tag = autoScroll
        if (autoScroll) {
            // Auto-play starts only when there are at least two pages.
            adapter?.takeIf { it.count > 1 }?.startAutoPlay()
        } else {
            adapter?.stopAutoPlay()
        }
    }

    companion object {
        /**
         * Both values go through requiredArgument delegates, so they are set here, before the
         * fragment is attached.
         */
        fun newInstance(position: String, isHotSpot: Boolean = false) = HomeBannerFragment().apply {
            this.position = position
            this.isHotSpot = isHotSpot
        }
    }
}
