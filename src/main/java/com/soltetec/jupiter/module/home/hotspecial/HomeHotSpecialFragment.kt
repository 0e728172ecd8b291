/*
 * Shows a paged carousel of hot special items in card style, fetched through the view model and
 * rendered by a pager adapter, card transformer and indicator. initViews wires the pager, the more
 * action and the indicator. initViewModel observes the special result and switches the section's
 * visibility. initData issues the fetch, and refreshData and network-connect events rerun it. The
 * event subscription is held only between onVisibleLazy and onInvisibleLazy.
 */
package com.soltetec.jupiter.module.home.hotspecial

import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.widget.ViewPagerScroller
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.HomeHotSpecialLayoutBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import com.soltetec.jupiter.module.home.data.HotSpecialReq
import com.soltetec.jupiter.module.home.hotspecial.adapter.HotSpecialPageAdapter
import com.soltetec.jupiter.module.home.hotspecial.indicator.TopSpecialIndicator
import com.soltetec.jupiter.module.home.hotspecial.list.HotSpecialListActivity
import com.soltetec.jupiter.module.home.hottopic.HotTopicViewModel
import com.soltetec.widget.viewpager.transformer.CardTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeHotSpecialFragment : BaseMVVMFragment<HotTopicViewModel, HomeHotSpecialLayoutBinding>() {

    companion object {
        /**
         * A null isHotSpot is stored as false.
         */
        fun newInstance(isHotSpot: Boolean? = false) = HomeHotSpecialFragment().apply {
            this.mIsHotSpot = isHotSpot ?: false
        }
    }

    /**
     * Picks the source tags passed to the page adapter and to the list screen.
     */
    private var mIsHotSpot: Boolean by requiredArgument()

    /**
     * Used both as the pager's offscreen page limit and as the cap on the transformer's card
     * count.
     */
    private val pageLimit = 3

    private val hotSpecialReq by lazy { HotSpecialReq() }

    private val cardTransformer by lazy {
        CardTransformer()
    }

    private val pageAdapter by lazy {
        // The page type tag is fixed when the adapter is first used in initViews, so mIsHotSpot
        // must be set before then.
        val from = if (mIsHotSpot) {
            "main_page_focus"
        } else {
            "main_page_analyze"
        }
        HotSpecialPageAdapter(childFragmentManager, pageType = from)
    }

    override fun initViews() {
        with(binding) {
            // The true argument reverses the pages' drawing order for the card transformer.
            viewPager.setPageTransformer(true, cardTransformer)
            viewPager.adapter = pageAdapter
            viewPager.offscreenPageLimit = pageLimit

            ViewPagerScroller(requireContext()).applyToPager(binding.viewPager)

            titleView.setMoreAction {
                val from = if (mIsHotSpot) {
                    "view_more"
                } else {
                    "main_page_analyze_view_more"
                }
                HotSpecialListActivity.start(requireContext(), from)
            }

            indicator.apply {
                setSpacing(8.dpToPx())
                setSize(8.dpToPx(), 4.dpToPx(), 16.dpToPx(), 4.dpToPx())
                setImages(R.drawable.funds_flow_indicator_100, R.drawable.dragon_indicator_100)
                setupWithViewPager(viewPager)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Every call sends a new fetch with the same request object.
        runWithViewModel {
            fetchSpecialListData(hotSpecialReq)
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        // Unsubscribing before super means network events that arrive while the fragment is hidden
        // do not refetch.
        unregisterSubscriber(this)
        super.onInvisibleLazy(firstHide)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Subscribing after super keeps network-triggered refetches to visible periods only.
        registerSubscriber(this)
    }

    override fun initViewModel() {
        runWithViewModel {
            // The content layout is shown until a non-empty success arrives.
            setSkeletonVisible(true)
            special.observe(this@HomeHotSpecialFragment.viewLifecycleOwner) { it ->
                it.onCallbackV2 {
                    setValueSuccessCallback { wrapper ->
                        val items = wrapper.data
                        // Null or empty data hides the whole section, root included.
                        if (items.isNullOrEmpty()) {
                            binding.root.setGone()
                        } else {
                            binding.root.setVisible()
                            setSkeletonVisible(false)
                            // Stacks at most pageLimit cards: 5 items give 3, and 2 items give 2.
                            cardTransformer.setCardCount(if (items.size >= pageLimit) pageLimit else items.size)
                            pageAdapter.setItems(items)
                            updateIndicator(items)
                            // Jumps to page 0 without animation, matching the indicator position
                            // reset in updateIndicator.
                            binding.viewPager.setCurrentItem(0, false)
                        }
                    }
                    setMessageCallback { message ->
                        binding.root.setVisible()
                        setSkeletonVisible(true)
                    }
                    setErrorCallback { error ->
                        binding.root.setVisible()
                        setSkeletonVisible(true)
                    }
                }
            }
        }
    }

    private fun updateIndicator(list: List<HotSpecialItemBean>) {
        binding.indicator.apply {
            // Resets the indicator to the first page before resizing it, since the pager is also
            // moved back to page 0.
            mCurrentPosition = 0
            setPageSize(list.size)
            requestLayout()
            invalidate()
            // A single item gets no indicator, since there is nothing to page between.
            if (list.size > 1) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    /**
     * 网络连接状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Runs on the main thread and only while subscribed, that is while the fragment is
        // visible.
        initData()
    }

    fun refreshData() {
        initData()
    }

    /**
     * True shows binding.contentLayout and false hides it. It is shown on load, message and error,
     * and hidden on a non-empty success.
     */
    private fun setSkeletonVisible(isVisible: Boolean) {
        with(binding.contentLayout) {
            if (isVisible) {
                this.setVisible()
            } else {
                this.setGone()
            }
        }
    }
}
