/*
 * Shows hot stock lists as swipeable tabs, one page per recommend group that has stocks.
 * newInstance stores the list and a position string as required arguments. initViews builds titles
 * and pages from the same filter, and each page selection reports the tab title together with that
 * position.
 */
package com.soltetec.meta.search

import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setPaddingStart
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.databinding.FragmentSearchHomeHotStockNewBinding
import com.soltetec.meta.search.recommend.NewRecommendAdapter
import likeaction.switchSearchBillboardTab

class NewSearchHomeHotStockFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchHomeHotStockNewBinding>() {

    private var mData by requiredArgument<List<RecommendStockBean>>()
    private var mPosition by requiredArgument<String>()

    override fun initViews() {
        if (!isAdded) return
        viewBinding.apply {
            root.setPaddingStart(6.dpToPx())
            tvRecommendTitle.setGone()
            val tabs = ArrayList<String>()
            // Groups with a null or empty stockList get no tab, and a null name gives an empty
            // title. For groups A (2 stocks), B (empty) and C (no name, 1 stock), tabs is [A, ""].
            mData.forEach { data ->
                val stockList = data.stockList.isNullOrEmpty()
                if (!stockList) {
                    tabs.add(data.name.orEmpty())
                }
            }
            // With no usable group the pager gets no adapter and the tab layout is not bound; only
            // the padding and the hidden title apply.
            if (tabs.isEmpty()) return
            // This uses the same filter as the tabs loop, so page i and tabs[i] are the same
            // group.
            viewPager.adapter = NewRecommendAdapter(
                childFragmentManager,
                mData.filter { !it.stockList.isNullOrEmpty() }.toMutableList())
            viewPager.setOnPageSelectedListener {
                switchSearchBillboardTab(
                    tabTitle = tabs[it],
                    position = mPosition
                )
            }
            // Reports the first tab once at setup, since the pager opens on page 0.
            switchSearchBillboardTab(
                tabTitle = tabs[0],
                position = mPosition
            )
            viewBinding.hotTabLayout.setViewPager(viewBinding.viewPager, tabs.toTypedArray())
            viewBinding.hotTabLayout.setSnapOnTabClick(true)
        }
    }

    override fun initViewModel() {
    }

    companion object {
        /**
         * 创建新的 NewSearchHomeHotStockFragment 实例。
         *
         * @param listData 推荐股票数据列表，为空时使用空列表。
         * @param position 位置标识，为空时使用空字符串。
         * @return 新建的 NewSearchHomeHotStockFragment 实例。
         */
        fun newInstance(
            listData: List<RecommendStockBean>? = null,
            position: String? = null
        ): NewSearchHomeHotStockFragment {
            return NewSearchHomeHotStockFragment().apply {
                // Null arguments become an empty list and an empty string, so initViews always has
                // values to read.
                mData = listData ?: listOf()
                mPosition = position ?: ""
            }
        }
    }
}
