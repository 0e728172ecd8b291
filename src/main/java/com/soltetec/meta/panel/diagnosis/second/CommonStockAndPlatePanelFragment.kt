/*
 * Shows a tabbed panel with up to two tabs, "相关股票" for related stocks and "相关板块" for related
 * plates. Each tab is a DiagnosisQuestionPanelFragment that gets the same chat result. The tabs
 * are built by buildTabFragments, and a null or empty list leaves out its tab. A right-hand label
 * at level 1 appears only while the stock tab is shown and there is more than one stock. Refresh
 * requests raised by child fragments are passed on to the parent. updateData swaps in new data,
 * resets to the first page and rebuilds the tabs.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.setGone
import support.setGone
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import ui.fragmentresult.FragmentRefreshResults

/**
 * 通用的股票+板块面板， 相关个股&相关板块
 */
class CommonStockAndPlatePanelFragment :
    BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>() {

    companion object {

        /**
         * Either list may be null. A null or empty list later just omits its tab, so a panel with
         * neither list has no tabs at all.
         */
        fun newInstance(
            zalriTiaChat: ZalriTiaChat,
            stockList: List<WrapperStock>?,
            plateList: List<WrapperStock>?
        ): CommonStockAndPlatePanelFragment {
            val fragment = CommonStockAndPlatePanelFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                this.mStockList = stockList
                this.mPlateList = plateList
            }

            return fragment
        }
    }

    private var mZalriTiaChat by requiredArgument<ZalriTiaChat>()

    private var mStockList by optionalArgument<List<WrapperStock>?>()

    private var mPlateList by optionalArgument<List<WrapperStock>?>()

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // The tab is recognised by its title, not its index, because the stock tab is missing
            // when there are no stocks and the plate tab then sits at index 0. For example, 3
            // stocks show the label at level 1, while 1 stock hides it.
            override fun onPageSelected(position: Int) {
                /**
                 * 相关股票
                 * 个股>1 显示右侧标签, 其他全部隐藏
                 */
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "相关股票") {
                    if ((mStockList?.size ?: 0) > 1) {
                        updateRightLabelLevel(1)
                    } else {
                        viewBinding.ivRightLabel.setGone()
                    }
                } else {
                    viewBinding.ivRightLabel.setGone()
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit

        })

        // 刷新请求转发上级
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { _, bundle ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    /**
     * Sets the right label as a side effect and always returns page 0. More than one stock gives
     * level 1, anything else gives level 0. This differs from onPageSelected, which hides the
     * label instead.
     */
    override fun getDefaultPage(): Int {
        if ((mStockList?.size ?: 0) > 1) {
            updateRightLabelLevel(1)
        } else {
            updateRightLabelLevel(0)
        }
        return 0
    }

    /**
     * 构建Tab页面列表
     */
    override fun buildTabFragments(): Map<String, Fragment> {
        // mutableMapOf keeps insertion order, so the stock tab comes before the plate tab whenever
        // both exist.
        return mutableMapOf<String, Fragment>().apply {
            // 相关个股
            if (!mStockList.isNullOrEmpty()) {
                this["相关股票"] =
                    DiagnosisQuestionPanelFragment.newInstance(
                        "相关股票",
                        mZalriTiaChat,
                        mStockList
                    )
            }
            // 相关板块
            if (!mPlateList.isNullOrEmpty()) {
                // Each plate's question is overwritten with its name, which changes the
                // WrapperStock objects the caller passed in, before they are handed to the tab.
                mPlateList?.forEach {
                    it.question = it.name
                }
                this["相关板块"] =
                    DiagnosisQuestionPanelFragment.newInstance(
                        "相关板块",
                        mZalriTiaChat,
                        mPlateList
                    )
            }
        }
    }

    fun updateData(
        zalriTiaChat: ZalriTiaChat,
        stockList: List<WrapperStock>?,
        plateList: List<WrapperStock>?
    ) {
        // The method returns without change when the fragment is not added. Otherwise the fields
        // are set first, because getDefaultPage reads the new stock list, and only then is
        // refreshTabs called.
        if (!isAdded) return
        this.mZalriTiaChat = zalriTiaChat
        this.mStockList = stockList
        this.mPlateList = plateList
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }
}
