/*
 * Builds a ranking screen in which a fund fragment in contentLayout shows one entry of the shared
 * view model's results map, chosen by currentCategory. Every change to that map calls
 * updateRankingData. Selecting inner page 2 or 3 changes the category. EventBus events can switch
 * the inner page by a text key, or attach a floating entry view. The header's height is matched to
 * the nested scroll view's height once that view is laid out. The observers in initViewModel
 * attach only if initBeforeView has already set rankingViewModel.
 */
package com.soltetec.newstar.module.quote.dragon.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.navigation.requiredArgument
import app.cache2.MediaCache
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentDragonTigerRankBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.module.quote.dragon.DtRankTabAdapter
import com.soltetec.newstar.module.quote.dragon.home.rank.DtRankingFundFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import app.common2.createSolidDrawable
import app.common2.createStrokedDrawable
import app.quote.state.TextHolder
import app.support.numbers.setClickListener as clickWithCheckBigOrder
import extensions.dp
import app.support.numbers.getColorCompat
import fragments.FragmentUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.flag.UserPermissionEvent
import app.news2.RouterServices
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import app.quote2.DiagnoseTracker
import app.viewmodel.ViewModelUtil
import extensions.getColorCompat

class DtRankFragment : BaseMVVMFragment<DtRankingViewModel, FragmentDragonTigerRankBinding>() {

    /**
     * Set only through create; initTabLayout opens the inner pager at this page.
     */
    private var mPagePosition by requiredArgument<Int>()
    /**
     * Cleared by the first updateRankingData call that finds a result; later calls skip that
     * block.
     */
    private var isFirstLoad: Boolean = true
    private var rankingViewModel: DtRankingViewModel? = null
    /**
     * Receives every ranking update through bindRanking, null results included.
     */
    private var fundFragment: DtRankingFundFragment? = null
    /**
     * Holds the view returned by attachEntryAt, which is passed back on the next permission event.
     */
    private var floatingView: View? = null

    companion object {
        fun create(position: Int): DtRankFragment {
            return DtRankFragment().apply {
                mPagePosition = position
            }
        }
    }

    override fun initViews() {
        // Paired with unregister in onDestroyView; both subscribers below run on the main thread.
        EventBus.getDefault().register(this)

        initViewStyle()

        fundFragment = DtRankingFundFragment.newInstance()
        FragmentUtils.loadFragment(childFragmentManager, getBinding().contentLayout.id, fundFragment)

        initTabLayout()
    }

    override fun initViewModel() {
        // Only a true value re-matches the header height; false is ignored.
        rankingViewModel?.refreshingLiveData?.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                syncContainerHeight()
            }
        }
        // The emitted map is not used directly; updateRankingData reads it again by the current
        // category.
        rankingViewModel?.rankingResultMapLiveData?.observe(viewLifecycleOwner) {
            updateRankingData()
        }
    }

    override fun initBeforeView() {
        // Null when there is no context. Every rankingViewModel call below then does nothing.
        rankingViewModel = context?.let {
            ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java)
        }
    }


    private fun initTabLayout() {
        with(getBinding()) {
            DtRankTabAdapter(childFragmentManager).apply {
                viewPager.adapter = this
                // A limit equal to the page count keeps every page alive, so switching tabs does
                // not recreate pages.
                viewPager.offscreenPageLimit = count
                viewPager.setScrollEnable(false)
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    // Only pages 2 and 3 set a category. Pages 0 and 1 leave the last value in
                    // place, so moving from page 3 to page 0 keeps "concept_list".
                    override fun onPageSelected(position: Int) {
                        tabLayout.currentTab = position
                        when (position) {
                            2 -> rankingViewModel?.currentCategory = "industry_list"
                            3 -> rankingViewModel?.currentCategory = "concept_list"
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }
            tabLayout.setViewPager(viewPager, DtRankTabAdapter.titles)
            tabLayout.setSnapOnTabClick(true)
            tabLayout.setOnTabSelectListener(TabSelectListener(this))
            // The page listener is attached first, so starting on page 2 or 3 also sets
            // currentCategory.
            viewPager.currentItem = mPagePosition
        }
    }

    /**
     * Holds the binding rather than the fragment, and moves the pager to the tapped tab.
     * Reselecting a tab does nothing.
     */
    private class TabSelectListener(private val binding: FragmentDragonTigerRankBinding) : TabSelectionListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.setCurrentItem(position)
        }

        override fun onTabReselect(position: Int) {}
    }

    private fun initViewStyle() {
        with(getBinding()) {
            clRoot.background = createSolidDrawable(requireContext(),
                radius = 19,
                color = requireContext().getColorCompat(R.color.stock_detail_chart))
            tvVirtualPlay.background = createStrokedDrawable(requireContext(),
                radius = 11,
                fillColor = requireContext().getColorCompat(com.soltetec.common.data.R.color.white),
                strokeWidth = 0.5f,
                strokeColor = requireContext().getColorCompat(R.color.color_f1f1f1))
            // A tap opens an article titled with the list name and tagged with diagnose parameters
            // for "winners_list".
            tvVirtualPlay.clickWithCheckBigOrder {
                RouterServices.provider.openArticle(
                    requireContext(),
                    requireContext() as FragmentActivity,
                    "龙虎榜单",
                    params = DiagnoseTracker.buildDiagnoseParams("winners_list", "解读", null) as Map<String, Any>,
                    source = "market"
                )
            }
        }
    }

    /**
     * 更新前台数据
     */
    fun updateRankingData() {
        // This is null when the view model, the map, or the entry for the category is missing.
        val resultBean = rankingViewModel?.rankingResultMapLiveData?.value?.get(rankingViewModel?.currentCategory)
        if (resultBean != null && isFirstLoad) {
            resultBean.tradingDay
            isFirstLoad = false
        }
        // A null result is still forwarded, so the fund fragment always gets the latest lookup.
        fundFragment?.bindRanking(resultBean)
    }

    private fun resyncContainerHeight() {
        syncContainerHeight()
    }

    private fun onPauseHook() {
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-matches the header to the scroll view's current height.
        resyncContainerHeight()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermission(event: UserPermissionEvent?) {
        // With no float window attached, the window is shown and placed 6dp above clRoot's window
        // y. When y is at most 6dp, y is used unchanged; for example, y=300px with 6dp=18px gives
        // 282. Otherwise the cached y is reused.
        val top = if (!FloatWindowManager.getInstance().isAttached()) {
            FloatWindowManager.getInstance().setFloatViewVisible()
            val location = IntArray(2)
            getBinding().clRoot.getLocationInWindow(location)
            (if (location[1] > 6.dp) location[1] - 6.dp else location[1]).toFloat()
        } else {
            MediaCache.instance.getFloatYLocation()
        }
        floatingView = RouterServices.provider.attachEntryAt(
            requireContext() as FragmentActivity,
            floatingView, top)
    }

    fun setSelectedDate(date: Long?) {
        // This only stores the day; nothing here reloads the rankings.
        rankingViewModel?.tradingDay = date
    }

    private fun syncContainerHeight() {
        with(getBinding()) {
            // Sets the height at once when the view is laid out with no layout pending. Otherwise
            // it waits for the next layout pass.
            if (ViewCompat.isLaidOut(nestedScrollView) && !nestedScrollView.isLayoutRequested) {
                headerLayout.layoutParams = (headerLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = nestedScrollView.height
                }
                return
            }
            // Each call made before layout adds its own listener, and each listener removes itself
            // after it first fires.
            nestedScrollView.addOnLayoutChangeListener(ContainerHeightListener(this))
        }
    }

    private class ContainerHeightListener(private val binding: FragmentDragonTigerRankBinding) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener is removed first, so it adjusts the header only once.
            view.removeOnLayoutChangeListener(this)
            binding.headerLayout.layoutParams = (binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = view.height
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchViewPager(textHolder: TextHolder?) {
        if (textHolder == null) {
            return
        }
        // Unknown keys fall back to page 0. Reaching page 2 or 3 here also updates currentCategory
        // through onPageSelected.
        val position = when (textHolder.text) {
            "stock_rank_body_seat", "stock_rank_front_line_hot_money", "stock_rank_famous_hot_money",  "stock_rank_all" -> 0
            "sales_department_front_line_hot_money", "sales_department_famous_hot_money" -> 1
            "industry_list" -> 2
            "concept_list" -> 3
            else -> 0
        }
        getBinding().viewPager.currentItem = position
    }
}
