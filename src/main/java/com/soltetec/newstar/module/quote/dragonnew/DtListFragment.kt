/*
 * Hosts a two-page ranking screen whose pager cannot be swiped, so pages change only through the
 * custom tab view's callback or through EventBus TextHolder events. The shared DtRankingViewModel
 * is fetched in initBeforeView, and the LiveData observers in initViewModel feed the tab view's
 * stock count and read the category result map. The fragment registers on EventBus in initViews
 * and unregisters in onDestroyView, so both subscriber methods run on the main thread only while
 * the view exists. A permission event also places a floating entry view near the content area.
 */
package com.soltetec.newstar.module.quote.dragonnew

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.cache2.MediaCache
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentDragonTigerListBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import app.common2.createSolidDrawable
import app.common2.createStrokedDrawable
import util.flag.UserPermissionEvent
import app.navigation.requiredArgument
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.news2.RouterServices
import app.quote.state.TextHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.quote2.DiagnoseTracker
import app.viewmodel.ViewModelUtil

class DtListFragment : BaseMVVMFragment<DtRankingViewModel, FragmentDragonTigerListBinding>() {

    companion object DtListFragmentFactory {
        fun newInstance(pagePosition: Int): DtListFragment{
            val fragment = DtListFragment()
            fragment.mPagePosition = pagePosition
            return  fragment
        }
    }

    /**
     * Stays null when initBeforeView ran without a context; every use goes through safe calls, so
     * the observers and category updates are then skipped.
     */
    private var rankingViewModel: DtRankingViewModel? = null

    private var popupView: View? = null

    private var isFirstLoad = true


    private var mPagePosition by requiredArgument<Int>()
    override fun initViews() {

        EventBus.getDefault().register(this)

        setupViews()

        initTabLayout()

    }


    override fun initViewModel() {
        rankingViewModel?.rankingResultMapLiveData?.observe(viewLifecycleOwner) {
            updateTradingDay()

        }
        rankingViewModel?.stockRankingLiveData?.observe(viewLifecycleOwner) {
            it?.let {
                binding.dtTabWithCountView.setCountStock(it.onNum)
            }
        }
        rankingViewModel?.stockStateLiveData?.observe(viewLifecycleOwner){
            // An empty load clears the count by passing null, so a count from an earlier load is
            // not left on the tab.
            if(it == LoadState2.EMPTY){
                binding.dtTabWithCountView.setCountStock(null)
            }
        }

    }

    override fun initBeforeView() {
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
    }

    fun initTabLayout() {
        val tabList = DtListTabAdapter.tabTitles
        val adapter = DtListTabAdapter(childFragmentManager)
        binding.viewpagerDragonTiger.adapter = adapter
        // The limit equals the page count (two), so a built page is kept rather than destroyed
        // when it moves off screen.
        binding.viewpagerDragonTiger.offscreenPageLimit = adapter.count
        // Swiping is off, so setCurrentItem from the tab callback or from switchViewPager is the
        // only way the page changes.
        binding.viewpagerDragonTiger.setScrollEnable(false)
        binding.viewpagerDragonTiger.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Pages 0 and 1 keep the tab view's highlighted side in step with the pager; pages 2
            // and 3 instead set the category key that updateTradingDay looks up in the result map.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.dtTabWithCountView.selectLeftTab()
                    }
                    1 -> {
                        binding.dtTabWithCountView.selectRightTab()
                    }
                }
                when(position){
                    2 -> {
                        rankingViewModel?.currentCategory = "industry_list"
                    }
                    3 -> {
                        rankingViewModel?.currentCategory = "concept_list"
                    }
                }


            }

        })

        // The tab view reports the tapped index here and the pager follows it, which then fires
        // onPageSelected above.
        binding.dtTabWithCountView.l = {
            binding.viewpagerDragonTiger.setCurrentItem(it)
        }

        // The left tab is also selected directly, so the tab view and the pager start out in step.
        binding.viewpagerDragonTiger.setCurrentItem(0)
        binding.dtTabWithCountView.selectLeftTab()
    }

    fun setupViews() {
        val strategyActivityIcon = getColorCompat( requireContext(),R.color.color_eceff3)
        binding.contentLayout.background  = createSolidDrawable(
            requireContext(),
            19,
            strategyActivityIcon
        )

        val colorSecondary = getColorCompat( requireContext(), com.soltetec.common.data.R.color.white)
        val colorLine = getColorCompat(requireContext(),R.color.color_c3ccd7)
        binding.tvVirtualPlay.background = createStrokedDrawable(
            requireContext(),
            11,
            colorSecondary,
            0.5f,
            colorLine
        )

        // requireContext() is cast to FragmentActivity, so the fragment must be hosted by one, or
        // the tap throws.
        binding.tvVirtualPlay.setClickListener {
            RouterServices.provider.openArticle(
                requireContext(),
                requireContext() as FragmentActivity,
                "龙虎榜单",
                params = DiagnoseTracker.buildDiagnoseParams("winners_list", "解读",null) as Map<String, Any>,
                source = "market"
            )
        }
    }


    fun updateTradingDay() {
        val rankingBeanList = rankingViewModel?.rankingResultMapLiveData?.value
        val industryBean = rankingBeanList?.get(rankingViewModel?.currentCategory)
        // isFirstLoad is cleared only once a result exists for the current category, so this block
        // runs at most once per fragment instance.
        industryBean?.let {
            if (isFirstLoad) {
                it.tradingDay
                isFirstLoad = false
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initViews, so no event reaches the subscriber methods
        // after the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /**
     * 订阅权限变更通知
     *
     * @param event 权限变更通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermission(event: UserPermissionEvent?) {
        val y: Float
        // The first time, the float window is attached and Y comes from the content layout's
        // position in the window; after that, the Y stored in MediaCache is reused.
        if (!FloatWindowManager.getInstance().isAttached()) {
            FloatWindowManager.getInstance().attach()
            val globalPositionY = intArrayOf(0,0)
            binding.contentLayout.getLocationInWindow(globalPositionY)

            val y1 = globalPositionY[1]
            // Moves up by 6 dp only when Y is larger than that offset: with 6 dp as 18 px, y1 =
            // 300 gives 282, while y1 = 10 stays 10.
            y = if (y1 > dpToPx(6))
                (y1 - dpToPx(6)).toFloat()
            else
                y1.toFloat()

        } else {
            y = MediaCache.instance.getFloatYLocation()
        }
        // The previous popupView is passed back in and the returned view replaces it, so each call
        // hands the router the view from the last call.
        popupView = RouterServices.provider.attachEntryAt(requireContext() as FragmentActivity, popupView, y)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchViewPager( textHolder: TextHolder?){
        // A null event leaves the current page unchanged.
        textHolder ?: return
        // Any key not listed falls back to page 0.
        val index = when (textHolder.text) {
            "stock_rank_front_line_hot_money", "stock_rank_famous_hot_money", "stock_rank_all", "stock_rank_body_seat"-> 0
            "sales_department_front_line_hot_money", "sales_department_famous_hot_money" -> 1
            "industry_list" -> 2
            "concept_list" -> 3
            else -> 0
        }
        binding.viewpagerDragonTiger.setCurrentItem(index)
    }

}
