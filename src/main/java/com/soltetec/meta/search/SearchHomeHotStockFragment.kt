/*
 * Shows recommended-stock tabs whose titles come from the view model's recommendation list.
 * initViews chooses between a visible title and a padded layout without it, initViewModel observes
 * recommendList, and onViewModelReady starts the fetch. On each emission TabTitlesObserver
 * rebuilds the titles, installs a new pager adapter and tab data, and links tab strip and pager so
 * that selecting either one moves the other.
 */
package com.soltetec.meta.search

import app.navigation.optionalArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setPaddingStart
import app.support.numbers.setVisible
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.SearchRecommendBean
import com.soltetec.meta.databinding.FragmentSearchHomeHotStockBinding
import com.soltetec.meta.search.recommend.RecommendAdapter
import meta.cyrenex.TabItemData
import ui.tab.TabItem2

class SearchHomeHotStockFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchHomeHotStockBinding>() {

    private var titles = mutableListOf<String>()

    /**
     * Read from the fragment's arguments; null is handled like false in initViews.
     */
    private var mShowTitle:Boolean? by optionalArgument()

    companion object {
        fun newInstance(showTitle:Boolean?): SearchHomeHotStockFragment {
            return SearchHomeHotStockFragment().apply {
                mShowTitle = showTitle
            }
        }
    }

    override fun initViews() {
        if(!isAdded) {
            return
        }
        if(mShowTitle == true) {
            getViewBinding().tvRecommendTitle.setVisible()
        } else {
            // Only the title-less layout gets the 6 dp start padding; with the title shown,
            // padding is left as is.
            getViewBinding().root.setPaddingStart(6.dpToPx())
            getViewBinding().tvRecommendTitle.setGone()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            this.recommendList.observe(this@SearchHomeHotStockFragment, TabTitlesObserver(this@SearchHomeHotStockFragment))
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        getViewModel().fetchMoreRecommendData()
    }

    /**
     * 标题变化监听
     */
    class TabTitlesObserver(private val fragment: SearchHomeHotStockFragment) : (List<SearchRecommendBean>) -> Unit {
        override fun invoke(resultData: List<SearchRecommendBean>) {
            val binding = fragment.getViewBinding()
            val viewPager = binding.viewPager
            // Titles are rebuilt from scratch on every emission, so repeated updates do not pile
            // up duplicates.
            fragment.titles.clear()
            resultData.forEach {
                // Only visible items with one of the four known tab names yield a title, in
                // resultData order; a hidden item or any other tab name adds nothing.
                if (it.isShow && it.isTabName == SearchRecommendBean.TAB_HOT_RECOMMEND_STOCK)
                    fragment.titles.add("热门股票")
                if (it.isShow && it.isTabName == SearchRecommendBean.TAB_RISE_FALL_STOCK)
                    fragment.titles.add("涨停股票")
                if (it.isShow && it.isTabName == SearchRecommendBean.TAB_MAIN_RECOMMEND_STOCK)
                    fragment.titles.add("主力净流入")
                if (it.isShow && it.isTabName == SearchRecommendBean.TAB_NORTH_RECOMMEND_STOCK)
                    fragment.titles.add("北向净流入")
            }
            val tabItemList = arrayListOf<com.flyco.tablayout.listener.CustomTabEntity>()

            // When no title qualifies, the adapter, tabs and listeners are left as they were.
            fragment.titles.takeIf { it.isNotEmpty() }?.let {
                // 初始化热门推荐页
                viewPager.adapter = RecommendAdapter(fragment.childFragmentManager, resultData)

                for (title in it) {
                    tabItemList.add(TabItemData(title, 0, 0))
                }

                // Tab data and the two sync listeners are set only while the fragment is added.
                if (fragment.isAdded) {
                    val tabBinding = fragment.getViewBinding()
                    tabBinding.hotTabLayout.setTabData(tabItemList)
                    tabBinding.hotTabLayout.setOnTabSelectListener(
                        TabSelectionListener().apply { setOnSelect(TabSelectCallback(tabBinding)) }
                    )
                    tabBinding.viewPager.setOnPageSelectedListener(TabPageChangeCallback(tabBinding))
                }
            }
        }

        class TabPageChangeCallback(private val binding: FragmentSearchHomeHotStockBinding) : (Int) -> Unit {
            override fun invoke(position: Int) {
                // 标签切换事件
                binding.hotTabLayout.currentTab = position
            }
        }

        class TabSelectCallback(private val binding: FragmentSearchHomeHotStockBinding) : (Int) -> Unit {
            override fun invoke(position: Int) {
                // viewpager页面切换
                binding.viewPager.currentItem = position
            }
        }
    }
}
