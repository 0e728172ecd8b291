/*
 * Stacks three child fragments in one NestedScrollView under a tab strip that both jumps to a
 * section and follows the scroll. Tab 0 maps to firstContainer, tab 1 to thirdContainer and tab 2
 * to secondContainer. A tab click pauses scroll-driven selection for 250 ms. setPendingTab sizes a
 * bottom spacer, and it reruns when mechanism-follow data loads.
 */
package com.soltetec.jupiter.module.home.realdiagnosis

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.base.DefaultResourceObserver
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentRealTimeUnravelBinding
import com.soltetec.jupiter.module.home.follow.HomeMechanismFollowFragment
import com.soltetec.jupiter.module.home.mainfund.HomeMainFundFragment
import com.soltetec.jupiter.module.home.moneytrend.HomeMoneyTrendFragment
import com.soltetec.jupiter.module.home.recommendstock.data.TabItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import fragments.FragmentUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RealTimeUnravelFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentRealTimeUnravelBinding>() {
    /**
     * Built once, with the first tab selected to match the scroll view's starting position at the
     * top.
     */
    private val tabItems: ArrayList<TabItem> by lazy {
        arrayListOf(
            TabItem(name = "主力人气"),
            TabItem(name = "游资动向"),
            TabItem(name = "机构关注")
        ).apply { first().selected = true }
    }

    private val tabAdapter by lazy {
        RealTimeTabAdapter().apply {
            setNewData(tabItems)
        }
    }

    private var mainFundFragment: HomeMainFundFragment? = null
    private var moneyTrendFragment: HomeMoneyTrendFragment? = null
    private var mechanismFollowFragment: HomeMechanismFollowFragment? = null

    var onTabSelected: ((Int) -> Unit)? = null
    var onAtTopChanged: ((Boolean) -> Unit)? = null

    private var timerDisposable: Disposable? = null
    /**
     * Zero means setPendingTab has not been called, so a data load skips the spacer recalculation.
     */
    private var pendingTab = 0 // 可视高度, 机构关注数据加载后据此重新计算底部占位
    /**
     * Cleared while a click-driven smooth scroll runs, so the scroll positions it passes through
     * don't overwrite the clicked tab.
     */
    private var syncTabWithScroll = true // 滚动时同步tab选中状态

    override fun initViews() {
        val binding = viewBinding
        mainFundFragment = HomeMainFundFragment.newInstance(mSource).also {
            FragmentUtils.addFragment(childFragmentManager, binding.firstContainer.id, it)
        }
        moneyTrendFragment = HomeMoneyTrendFragment.newInstance(mSource).also {
            FragmentUtils.addFragment(childFragmentManager, binding.thirdContainer.id, it)
        }
        mechanismFollowFragment = HomeMechanismFollowFragment.newInstance(mSource).also {
            // Loaded data changes secondContainer's height, so the spacer is recomputed with the
            // last value passed to setPendingTab.
            it.onDataLoaded = {
                if (pendingTab > 0) {
                    setPendingTab(pendingTab)
                }
            }
            FragmentUtils.addFragment(childFragmentManager, binding.secondContainer.id, it)
        }
        initTabLayout(binding)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            onAtTopChanged?.invoke(scrollY == 0)
            if (syncTabWithScroll) {
                // Sections are checked from the bottom up: with thirdContainer.top 800 and
                // secondContainer.top 1500, scrollY below 800 gives tab 0, 800 to 1499 gives tab
                // 1, and 1500 or more gives tab 2.
                val tabType = when {
                    scrollY >= viewBinding.secondContainer.top -> 2
                    scrollY in binding.thirdContainer.top until binding.secondContainer.top -> 1
                    else -> 0
                }
                tabAdapter.data.forEachIndexed { index, tabItem ->
                    tabItem?.let { it.selected = tabType == index }
                }
                tabAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initViewModel() {
    }

    private fun initTabLayout(binding: FragmentRealTimeUnravelBinding) {
        tabAdapter.setOnItemClickListener { _, _, position ->
            syncTabWithScroll = false
            binding.scrollView.smoothScrollTo(
                0, when (position) {
                    2 -> {
                        binding.secondContainer.top
                    }

                    1 -> {
                        binding.thirdContainer.top
                    }

                    else -> {
                        binding.firstContainer.top
                    }
                }
            )
            tabAdapter.data.forEachIndexed { index, tabItem ->
                tabItem?.let {
                    it.selected = (position == index)
                }
            }
            tabAdapter.notifyDataSetChanged()
            // Restarts the 250 ms timer that turns scroll syncing back on.
            scheduleTabSync()
            onTabSelected?.invoke(position)
            AnalyticsEvents.trackMainTabFundsSwitch(position)
        }
        binding.tabLayout.apply {
            adapter = tabAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Gives 16dp of outer padding at both ends and 20dp gaps between tabs; a
                    // single tab gets 16dp on each side.
                    outRect.left = if (position == 0) 16.dpToPx() else 0
                    outRect.right = if (tabAdapter.itemCount - 1 == position) {
                        16.dpToPx()
                    } else {
                        20.dpToPx()
                    }
                }
            })
        }
    }

    fun refreshChildFragments() {
        // Null-safe calls make this a no-op for any child that initViews has not yet created.
        mainFundFragment?.refreshPolling()
        moneyTrendFragment?.refreshIfAdded()
        mechanismFollowFragment?.requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a pending sync timer; AutoDispose also ends it when tabLayout detaches.
        timerDisposable?.dispose()
    }

    /**
     * 延迟同步
     */
    private fun scheduleTabSync() {
        // Disposing the previous timer means only the last click's 250 ms window counts, so rapid
        // clicks keep syncing off.
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(viewBinding.tabLayout)))
            .subscribeWith(object : DefaultResourceObserver<Long>() {

                override fun onNext(t: Long) {
                    super.onNext(t)
                    syncTabWithScroll = true
                }
            })
    }

    /**
     * 根据可视高度调整底部占位高度
     */
    fun setPendingTab(tab: Int) {
        // Stored so a later data load in the mechanism-follow child can rerun this calculation.
        pendingTab = tab
        viewBinding.let {
            // Waits for the next layout pass so heights and positions are measured before the
            // spacer is sized.
            it.secondContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    val secondContainerHeight = it.secondContainer.height +
                        ((it.viewBottom.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // The argument is used as a vertical coordinate: tab 1200 with
                    // tabLayout.bottom 200 gives a baseLineHeight of 1000.
                    val baseLineHeight = tab - it.tabLayout.bottom
                    it.viewBottom.run {
                        layoutParams = layoutParams.apply {
                            // With secondContainer 700 tall plus a 0 margin, viewBottom becomes
                            // 1000 - 700 = 300 tall; at 1000 or more it collapses to 0.
                            height = if (secondContainerHeight < baseLineHeight) {
                                baseLineHeight - secondContainerHeight
                            } else {
                                0
                            }
                        }
                    }

                    // Removed after one pass so each call sizes the spacer once; the API check
                    // picks the removal method that exists on the device.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        it.secondContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        it.secondContainer.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            })
        }
    }

    companion object {
        fun newInstance(source: String) =
            RealTimeUnravelFragment().apply {
                mSource = source
            }
    }

    /**
     * Set by newInstance before the fragment is attached, and passed to each child's newInstance
     * in initViews.
     */
    var mSource: String by requiredArgument()
}
