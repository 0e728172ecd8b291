/*
 * Hosts the home screen's two-page pager, with UnravelFragment first and HotSpotFragment second,
 * under a tab bar, search title bar and message button that sit below the status bar. The first
 * page reports whether its content can scroll and then its scroll fraction. That fraction sets the
 * alpha of a background overlay, and the alpha in turn picks the tab style, message icon and dot
 * level. Page selection, visibility changes and event-bus banner events all drive one pair of
 * exposure trackers, and only the tracker for the current page runs. The bus subscription is
 * active only while the fragment is visible.
 */
package com.soltetec.jupiter.module.home.newest

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.analytics.AnalyticsEvents
import app.base.onCallbackV2
import app.event.BannerDataEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.sensors2.ExposureTracker
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.viewpager.setOnPageSelectedListener
import callback.CloudSyncer
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentMainLayoutBinding
import com.soltetec.jupiter.module.home.UnravelFragment
import com.soltetec.jupiter.module.home.hotspot.HotSpotFragment
import com.soltetec.user.data.track.enterMessageDetail
import com.soltetec.user.ui.message.MessageCenterActivity
import com.soltetec.utils.StatusBarUtil
import immersive.setGrayscale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseMVVMFragment<MainNewViewModel, FragmentMainLayoutBinding>() {

    /**
     * Set only through newInstance and applied as grayscale on the root view in initViews.
     */
    private var mShowGray by requiredArgument<Boolean>()

    /**
     * Set from each banner event. While it is false, every start and stop helper below does
     * nothing, so neither tracker is touched.
     */
    private var floatEnabled = false
    /**
     * Tracker for page 0. kdFloatExposure is its page-1 counterpart, and both are replaced
     * together on each banner event.
     */
    private var jpFloatExposure: ExposureTracker? = null
    private var kdFloatExposure: ExposureTracker? = null

    override fun initViews() {
        bindView {
            StatusBarUtil.setStatusBarColorCompat(requireActivity(), R.color.transparent)
            root.setGrayscale(mShowGray)

            unravelFragment.setRefreshCallback(object : CloudSyncer {
                override fun onHasContentChanged(isScrollable: Boolean) {
                    // Scrollable content starts with a transparent overlay that darkens as the
                    // page scrolls. Non-scrollable content gets a fully opaque overlay and
                    // home-style tabs straight away.
                    if (isScrollable) {
                        backgroundPlaceHolder.alpha = 0f // 设置为透明
                        unravelFragment.scrollFractionListener = { fraction ->
                            backgroundPlaceHolder.alpha = fraction // 设置覆盖层的透明度
                            updateTabAppearance(viewPager.currentItem)

                            val isDarkMode = fraction > 0.5f

                            // Restyle the tabs only when the fraction crosses the 0.5 threshold
                            if (backgroundPlaceHolder.tag != isDarkMode) {
                                if (isDarkMode) {
                                    tabLayout.setupHomeTabs(
                                        viewPager.currentItem,
                                        viewPager
                                    )
                                } else {
                                    tabLayout.setupTabsWithCircle(
                                        viewPager.currentItem, viewPager
                                    )
                                }
                                tabLayout.setHomeKanDianDotStyle(isDarkMode)
                                // The tag records the last style applied, so the tabs are rebuilt
                                // once per threshold crossing rather than on every scroll frame.
                                // For example, fractions 0.4, 0.6 and 0.7 restyle only at 0.6.
                                backgroundPlaceHolder.tag = isDarkMode
                            }

                        }
                        // Starts in the circle style and seeds the tag to false, so the first
                        // fraction above 0.5 triggers a restyle and one at or below 0.5 does not.
                        tabLayout.setupTabsWithCircle(viewPager.currentItem, viewPager)
                        backgroundPlaceHolder.tag = false
                        updateTabAppearance(viewPager.currentItem)
                    } else {
                        backgroundPlaceHolder.alpha = 1f // 设置为不透明
                        tabLayout.setupHomeTabs(viewPager.currentItem, viewPager)
                        tabLayout.setHomeKanDianDotStyle(true)
                        updateTabAppearance(viewPager.currentItem)
                    }
                }
            })

            // Moves the tabs below the status bar. The overlay spans both the status bar and the
            // tabs, so its alpha tints the whole header.
            tabLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = StatusBarUtil.getStatusBarHeight(requireContext())
                height = tabHeight
            }
            backgroundPlaceHolder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = StatusBarUtil.getStatusBarHeight(requireContext()) + tabHeight
            }
            // Page order matters, because index 0 is treated as UnravelFragment everywhere else in
            // this class: status bar, trackers and appearance.
            viewPager.adapter = MainViewPagerAdapter(
                childFragmentManager,
                listOf(
                    unravelFragment,
                    hotSpotFragment
                )
            )
            // Switching pages swaps which tracker runs and reapplies the header appearance. Page 0
            // then sets its own status bar, while page 1 forces dark mode.
            viewPager.setOnPageSelectedListener { position ->
                AnalyticsEvents.trackMainTabSwitch(requireContext(), position)
                updateFloatPlayback(position)
                updateTabAppearance(position)
                if (position == 0) {
                    unravelFragment.updateStatusBar()
                } else {
                    StatusBarUtil.setStatusBarDarkMode(true, requireActivity())
                }
            }
            // The initial style matches an opaque overlay until the first page reports its
            // content.
            tabLayout.setupHomeTabs(0, viewPager)
            tabLayout.setHomeKanDianDotStyle(true)
            // Clicking a marquee item opens a tab whose last argument depends on which page is
            // current.
            searchTitleBar.getMarqueeView()?.setOnItemClickListener { _, item, _ ->
                RouterServices.newsRouter.openTab(requireContext(),
                    "main_page", item,
                    if (viewPager.currentItem == 0) "analysis" else "news"
                )
            }

            clMessage.setClickListener {
                enterMessageDetail("main_page", "main_page")
                MessageCenterActivity.launch(requireContext())
            }
        }
    }

    /**
     * Lazy, so the adapter, the refresh callback and refreshUnravel all share the same instances.
     */
    private val unravelFragment by lazy { UnravelFragment.createInstance() }
    private val hotSpotFragment by lazy { HotSpotFragment.newInstance() }

    override fun initData() {
        bindViewModel {
            fetchHintList("jfzg_wklx_ssrk_1")
        }
    }

    /**
     * Unsubscribes and stops the current page's tracker while the fragment is hidden.
     * onVisibleLazy reverses these steps and also reloads the unread count.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        unregisterSubscriber(this)
        super.onInvisibleLazy(firstHide)
        stopFloatExposure()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        updateStatusBar(firstShow)
        registerSubscriber(this)
        viewModel?.loadNotReadCount()
        startFloatExposure()
    }

    override fun initViewModel() {
        bindViewModel {
            // A count above zero shows the dot, and zero or below hides it.
            notReadCount.observe(this@MainFragment) { count ->
                viewBinding.vDot.setVisibleOrGone(count > 0)
            }
            hitListData.observe(viewLifecycleOwner) { resource ->
                resource.onCallbackV2 {
                    setValueSuccessCallback { lite ->
                        viewBinding.searchTitleBar.setData(lite)
                    }

                    // On error the search bar is cleared and its marquee stopped.
                    setErrorCallback {
                        viewBinding.searchTitleBar.setData(null)
                        viewBinding.searchTitleBar.getMarqueeView()?.stopFlipping()
                    }
                }
            }
        }
    }

    fun refreshUnravel() {
        unravelFragment.refreshLive()
    }

    fun currentPageIndex(): Int {
        return viewBinding.viewPager.currentItem
    }

    fun isSecondPageSelected(): Boolean {
        return currentPageIndex() == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainFloatViewEvent(bannerDataEvent: BannerDataEvent) {
        // The old trackers are stopped before being replaced so they do not keep running
        // unreferenced. The new ones start only for the current page, and only if the event
        // enables the banner.
        jpFloatExposure?.stop()
        kdFloatExposure?.stop()
        floatEnabled = bannerDataEvent.showBanner
        jpFloatExposure = ExposureTracker(bannerDataEvent.bannerData, "jh_jp_float")
        kdFloatExposure = ExposureTracker(bannerDataEvent.bannerData, "jh_kd_float")
        startFloatExposure()
    }

    /**
     * Unlike startFloatExposure and stopFloatExposure, this also stops the other page's tracker.
     */
    fun updateFloatPlayback(tabIndex: Int) {
        if (floatEnabled) {
            if (tabIndex == 0) {
                jpFloatExposure?.start()
                kdFloatExposure?.stop()
            } else {
                jpFloatExposure?.stop()
                kdFloatExposure?.start()
            }
        }
    }

    fun updateTabAppearance(currentItem: Int) {
        // Page 0 follows the overlay alpha. Above 0.5 it uses the pressed icon and dot level 1,
        // and below 0.5 the plain icon, level 2 and the selected search style. At exactly 0.5 it
        // uses the plain icon and level 2 with the selected style off. Page 1 always uses the
        // pressed look.
        if (currentItem == 0) {
            viewBinding.imageView.setImageResource(
                if (viewBinding.backgroundPlaceHolder.alpha > 0.5f) R.drawable.home_icon_message_press
                else R.drawable.home_icon_message
            )
            viewBinding.searchTitleBar.setSelectStatusStyle(viewBinding.backgroundPlaceHolder.alpha < 0.5f)
            viewBinding.vDot.background.level =
                if (viewBinding.backgroundPlaceHolder.alpha > 0.5f) 1 else 2
        } else {
            viewBinding.imageView.setImageResource(R.drawable.home_icon_message_press)
            viewBinding.vDot.background.level = 1
            viewBinding.searchTitleBar.setSelectStatusStyle(false)
        }
    }

    fun scrollToPage(index: Int) {
        // Ignores indices at or beyond the adapter's page count, so with two pages scrollToPage(2)
        // does nothing. Otherwise it moves to the page without animation.
        if (index < (viewBinding.viewPager.adapter?.count.toIntOrZero())) {
            viewBinding.viewPager.setCurrentItem(index, false)
        }
    }

    fun updateStatusBar(visible: Boolean) {
        // onVisibleLazy passes firstShow here, so only the first show uses a fixed setting. Later
        // shows defer to the current page, the same way the page-change listener does.
        if (visible) {
            StatusBarUtil.setStatusBarDarkMode(false, requireActivity())
        } else {
            if (currentPageIndex() == 0) {
                unravelFragment.updateStatusBar()
            } else {
                StatusBarUtil.setStatusBarDarkMode(true, requireActivity())
            }
        }
    }

    fun stopFloatExposure() {
        if (floatEnabled) {
            if (currentPageIndex() == 0) {
                jpFloatExposure?.stop()
            } else {
                kdFloatExposure?.stop()
            }
        }
    }

    fun startFloatExposure() {
        if (floatEnabled) {
            if (currentPageIndex() == 0) {
                jpFloatExposure?.start()
            } else {
                kdFloatExposure?.start()
            }
        }
    }

    companion object {
        /**
         * 44 dp converted once and shared by the tab and overlay layout and by heightOfTab.
         */
        private val tabHeight = dpToPx(44)
        fun newInstance(showGray: Boolean): MainFragment {
            val fragment = MainFragment()
            // Stored through the requiredArgument delegate before the fragment is returned to the
            // caller.
            fragment.mShowGray = showGray
            return fragment
        }

        fun heightOfTab(): Int {
            return tabHeight
        }
    }
}
