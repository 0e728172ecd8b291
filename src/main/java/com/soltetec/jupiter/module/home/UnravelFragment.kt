/*
 * Builds a home screen by placing a series of child fragments into container views inside a
 * scrolling, pull-to-refresh layout, and keeps references to them so one refresh can reach them
 * all. A remote config check decides whether the recommend-stock section is added. When it is,
 * that section's content state switches the status bar mode, a zoomable header image and the
 * refresh header animation. Scroll position over that section also drives the status bar and an
 * outward scroll fraction. A pull on the refresh header zooms the image in proportion to the pull.
 */
package com.soltetec.jupiter.module.home

import app.ads.legacy.AdPosition
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import app.config2.AppInfo
import callback.CloudSyncer
import com.nortevio.arch.DiagnosisRefreshHeader
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.soltetec.base.banner.sensor.TrackScrollListener
import com.soltetec.home.live.ui.NewHomeLiveFragment
import com.soltetec.jupiter.databinding.FragmentUnravelBinding
import com.soltetec.jupiter.module.home.banner.HomeBannerFragment
import com.soltetec.jupiter.module.home.hotspecial.HomeHotSpecialFragment
import com.soltetec.jupiter.module.home.newest.MainFragment
import com.soltetec.jupiter.module.home.realdiagnosis.RealTimeUnravelFragment
import com.soltetec.jupiter.module.home.recommendstock.ui.RecommendStockFragment
import com.soltetec.jupiter.module.home.widget.ZoomImageView
import com.soltetec.jupiter.module.home.windgap.fragment.WindGapFragment
import com.soltetec.jupiter.module.peldatec.up.PeldaTecFragment
import com.soltetec.utils.StatusBarUtil
import app.common.RemoteConfig
import app.event.StringFlagEvent
import g1.RetrofitException
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.RefreshScrollListener
import app.sensors2.ViewScrollListener
import fragments.FragmentUtils

/**
 * Child fragments are created and attached only in initViews, so the nullable references stay null
 * until then; recommendStockFragment may stay null for good if the remote config hides that
 * section.
 */
class UnravelFragment : BaseMVVMFragment<LifecycleViewModel, FragmentUnravelBinding>() {

    companion object Factory {
        fun createInstance() = UnravelFragment()

    }
    private var windGapFragment: WindGapFragment? = null
    private var hotSpecialFragment: HomeHotSpecialFragment? = null
    private var liveFragment: NewHomeLiveFragment? = null
    private var bannerFragment: HomeBannerFragment? = null
    private var recommendStockFragment: RecommendStockFragment? = null
    private var realTimeFragment: RealTimeUnravelFragment? = null
    private var peldaTecFragment: PeldaTecFragment? = null

    /**
     * Set from outside through setRefreshCallback and told of every content change in
     * updateRecommendStockLayout; if it is never set, nothing is forwarded.
     */
    private var refreshCallback: CloudSyncer? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val refreshHeader by lazy {
        DiagnosisRefreshHeader(requireContext())
    }
    /**
     * Computed once on first use, as status bar height plus tab height plus 274 dp. It serves both
     * as the zoom offset and as the smallest height the zoom image is given when recommend content
     * exists.
     */
    private val topOffset by lazy {
        StatusBarUtil.getStatusBarHeight(requireContext()) + MainFragment.heightOfTab() + dpToPx(274)
    }
    /**
     * Receives scrollY divided by the recommend section height while scrollY is under half that
     * height, otherwise 1. For example, height 400 and scrollY 100 gives 0.25, while scrollY 250
     * gives 1.
     */
    var scrollFractionListener: (Float) -> Unit = {}
    /**
     * Together with statusBarEnabled, this picks the status bar mode in updateStatusBar; dark mode
     * is used whenever the top is not visible or the status bar is disabled.
     */
    private var topStatusVisible = true
    private var statusBarEnabled = true

    override fun getPageTitle(): String {
        return "main_page"
    }

    override fun initViews() {
        viewBinding.scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                // Removing the listener first makes this run only on the first layout pass.
                v.removeOnLayoutChangeListener(this)
                val h = viewBinding.scrollView.height
                // A zero height is skipped so the real-time section is not collapsed; otherwise
                // container 3 is sized to exactly one scroll-view height.
                if (h != 0) {
                    viewBinding.fragmentContainer3.also {
                        val lp = it.layoutParams as ConstraintLayout.LayoutParams
                        lp.height = h
                        it.layoutParams = lp
                    }
                }
            }

        })
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            refreshAll(true)
            bannerFragment?.refreshBanner()
            // The refresh indicator is closed on a fixed delay rather than when the child reloads
            // finish.
            viewBinding.smartRefreshLayout.finishRefresh(500)
        }

        viewBinding.smartRefreshLayout.also {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the refresh layout below the status bar and the tab strip, matching the first
            // two terms of topOffset.
            lp.topMargin = StatusBarUtil.getStatusBarHeight(requireContext()) + MainFragment.heightOfTab()
            it.layoutParams = lp
        }
        val zoomImageView = viewBinding.zoomImageView
        // If the view is already laid out, its size is saved at once; otherwise saving waits for
        // the first layout, so the zoom always works from a measured size.
        if (ViewCompat.isLaidOut(zoomImageView) && !zoomImageView.isLayoutRequested) {
            viewBinding.zoomImageView.saveMeasuredSize()
        } else {
            zoomImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    viewBinding.zoomImageView.saveMeasuredSize()

                }

            })
        }

        refreshHeader.setRefreshScrollListener(object : RefreshScrollListener {
            override fun onScroll(fraction: Float) {
                // The pull fraction is scaled by the image's maximum zoom, so a full pull of 1.0
                // reaches maxZoomValue and 0 leaves the image unzoomed.
                val zoomFactor = fraction * ZoomImageView.maxZoomValue.toDouble()
                viewBinding.zoomImageView.zoomTo(zoomFactor, topOffset)
            }

        })
        viewBinding.smartRefreshLayout.setRefreshHeader(refreshHeader)

        //直播
        liveFragment = NewHomeLiveFragment.newInstance(getPageTitle())
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer4.id,
            liveFragment
        )
        viewBinding.homeMainBannerView.loadData()
        viewBinding.alneLorAreaView.refreshKKList()

        // Called with a null listener only for its boolean result, which picks between the two
        // banner ad positions.
        val posId = if (RemoteConfig.checkAppVersionWithListener(requireContext(), null)) {
            AdPosition.JH_JP_BANNER_SS.position
        } else {
            AdPosition.JH_JP_BANNER.position
        }
        bannerFragment = HomeBannerFragment.newInstance(posId)
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer1.id,
            bannerFragment
        )
        // The recommend section is hidden only if the app version name equals the configured one
        // and the channel string contains this app's channel ID. A missing map gives the string
        // "null", which fails the version match.
        RemoteConfig.checkAppVersionWithListener(requireContext(), object : OnlineConfigManager.OnlineConfigCallback {
            override fun onSuccess(map: HashMap<String, String>?) {
                val remoteConfigVersion = map?.get("App_checkVersion").toString()
                var showVersion = AppInfo.getVersionName() == remoteConfigVersion
                val channelIds = map?.get("App_checkVersion_channels")
                if (showVersion){
                    //判断渠道是否命中
                    showVersion = channelIds?.contains(AppInfo.getChannelId2()) ?: false
                }
                viewBinding.fragmentContainer9.setVisibleOrGone(!showVersion)
                if (!showVersion) {
                    addRecommendStock()
                } else {
                    // Disabling the status bar makes updateStatusBar always choose dark mode,
                    // while false content hides the zoom image and divider.
                    statusBarEnabled = false
                    updateRecommendStockLayout(false)
                }
            }

            // A failed config fetch behaves like a non-matching version, so the recommend section
            // is still shown.
            override fun onFailure(e: RetrofitException?) {
                addRecommendStock()
            }
        })


        windGapFragment = WindGapFragment.newInstance(getPageTitle())
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer11.id,
            windGapFragment
        )

        //热点题材
        hotSpecialFragment = HomeHotSpecialFragment.newInstance()
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer10.id,
            hotSpecialFragment
        )

        // Selecting a tab scrolls the outer view so container 3 sits at the top. The child's
        // at-top state turns outer scrolling on or off, so the two scroll areas do not fight.
        realTimeFragment = RealTimeUnravelFragment.newInstance(getPageTitle()).apply {
            onTabSelected = {
                this@UnravelFragment.viewBinding.scrollView.smoothScrollTo(0, this@UnravelFragment.viewBinding.fragmentContainer3.top)
            }
            onAtTopChanged = {
                this@UnravelFragment.viewBinding.scrollView.setEnableScroll(it)
            }
        }
        viewBinding.smartRefreshLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // The child receives the refresh layout height once, after the first layout gives
                // a real value.
                realTimeFragment?.setPendingTab(viewBinding.smartRefreshLayout.height)
            }

        })

        viewBinding.fragmentContainer1.apply {
            tag = true
        }
        // Only the banner container is tracked, so visibility callbacks always concern the banner.
        val viewList = ArrayList<FragmentContainerView>()
        viewList.add(viewBinding.fragmentContainer1)
        viewBinding.scrollView.setOnChangeListener(TrackScrollListener(viewList, object : ViewScrollListener {
            override fun onViewVisible(view: View, isVisible: Boolean) {
                // Exposure tracking and auto-play both follow the banner's on-screen visibility.
                bannerFragment?.toggleExposure(isVisible)
                bannerFragment?.updateAutoPlay(isVisible)
            }

            override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
            ) {
                // The status bar and the fraction react only while the recommend section has
                // content; otherwise scrolling leaves them unchanged.
                recommendStockFragment?.let {
                    if (it.hasContent == true) {
                        var fraction = 1F
                        // A missing view height becomes 0. Then scrollY < 0 is false for normal
                        // scroll positions, so the fraction stays 1 and no division by zero
                        // occurs.
                        val h = it.viewBinding?.root?.height.toIntOrZero()
                        val topIsShow = scrollY < h / 2
                        if (topIsShow) {
                            fraction = (scrollY * 1.0 / h).toFloat()
                        }
                        topStatusVisible = topIsShow
                        updateStatusBar()
                        scrollFractionListener.invoke(fraction)
                    }
                }

            }
        }))

        //实时复盘
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer3.id,
            realTimeFragment
        )


        peldaTecFragment = PeldaTecFragment.newInstance(getPageTitle())
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer7.id,
            peldaTecFragment
        )

    }

    override fun initViewModel() {
        runWithViewModel {

        }
    }

    fun refreshLive(){
        liveFragment?.refreshLiveRooms()
    }
    /**
     * The callback updates statusBarEnabled before the layout update, because that update may call
     * updateStatusBar, which reads the flag.
     */
    private fun addRecommendStock(){
        recommendStockFragment = RecommendStockFragment.newInstance(getPageTitle())
        recommendStockFragment?.setCallback(object : CloudSyncer {
            override fun onHasContentChanged(hasContent: Boolean) {
                statusBarEnabled = hasContent
                updateRecommendStockLayout(hasContent)
            }
        })
        FragmentUtils.replaceFragment(
            childFragmentManager,
            viewBinding.fragmentContainer9.id,
            recommendStockFragment
        )
    }


    /**
     * Runs on the main thread for any StringFlagEvent, refreshing like a pull but with the pull
     * flag false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangedEvent(event: StringFlagEvent) {
        refreshAll(false)
        bannerFragment?.refreshBanner()
    }

    /**
     * Any child that is still null, such as a hidden recommend section, is skipped by the safe
     * calls.
     */
    private fun refreshAll(fromPullToRetry: Boolean) {
        liveFragment?.refreshLiveState(fromPullToRetry)
        viewBinding.homeMainBannerView.loadData()
        viewBinding.alneLorAreaView.refreshKKList()
        recommendStockFragment?.reloadData()
        windGapFragment?.onRetry()
        peldaTecFragment?.refresh()
        realTimeFragment?.refreshChildFragments()
        hotSpecialFragment?.refreshData()
    }

    fun setRefreshCallback(block: CloudSyncer) {
        refreshCallback = block
    }

    /**
     * The isAdded check matters because requireActivity throws once the fragment is detached.
     */
    fun updateStatusBar(){
        if (isAdded) {
            if (statusBarEnabled) {
                StatusBarUtil.setStatusBarDarkMode(!topStatusVisible, requireActivity())
            } else {
                StatusBarUtil.setStatusBarDarkMode(true, requireActivity())
            }
        }
    }

    private fun updateRecommendStockLayout(hasContent: Boolean) {
        val fragment = parentFragment as? MainFragment
        // The status bar is touched only while the parent MainFragment shows page 0, so other
        // pages keep their own status bar mode.
        if (fragment != null && fragment.currentPageIndex() == 0) {
            updateStatusBar()
        }
        refreshCallback?.onHasContentChanged(hasContent)
        val layoutParams = (viewBinding.fragmentContainer9.layoutParams) as ConstraintLayout.LayoutParams
        // The top gap appears only when there is content, so a hidden or empty section adds no
        // space.
        layoutParams.topMargin = if (hasContent) dpToPx(16) else 0
        viewBinding.fragmentContainer9.layoutParams = layoutParams
        if (hasContent) {
            viewBinding.divider.setVisible()
            viewBinding.zoomImageView.setVisible()
            viewBinding.imageView.setVisible()
            refreshHeader.setHomeWhiteAnimation()
            // The image is stretched to at least topOffset so it covers the status bar, the tabs
            // and the top area before any zoom.
            if (viewBinding.zoomImageView.height <= topOffset) {
                viewBinding.zoomImageView.also {
                    val lp = it.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = topOffset
                    it.layoutParams = lp
                }
            }
        } else {
            viewBinding.divider.setGone()
            viewBinding.zoomImageView.setGone()
            viewBinding.imageView.setGone()
            // Without content the header falls back to the common animation, matching the hidden
            // image.
            refreshHeader.setCommonAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
