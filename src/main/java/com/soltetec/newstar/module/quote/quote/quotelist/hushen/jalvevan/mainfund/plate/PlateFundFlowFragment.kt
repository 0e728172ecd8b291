/*
 * Shows fund inflow by board as a tab strip above a pager, and both are filled from
 * FundBoardUtils.getCategoryList(). initViews builds the pager first and the tabs second. Each one
 * gets a listener that moves the other: choosing a tab turns the page, and a page change marks its
 * tab. Swiping is turned off, so the tabs drive the pager.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentPlateFundFlowBinding
import app.common2.createSolidDrawable
import app.fund.board.FundBoardUtils
import app.support.numbers.getColorCompat
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 板块资金流入
 */
class PlateFundFlowFragment : BaseMVVMFragment<LifecycleViewModel, FragmentPlateFundFlowBinding>()  {

    companion object {
        fun newInstance(): PlateFundFlowFragment {
            return PlateFundFlowFragment()
        }
    }


    private fun initViewPager() {
        with(binding) {
            // The adapter and the tab strip each fetch the category list on their own. Page i
            // matches tab i only while both calls return the same items in the same order.
            viewPager.adapter = PlateFundFlowAdapter(childFragmentManager, FundBoardUtils.getCategoryList())
            viewPager.setScrollEnable(false)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps the highlighted tab in step when the page is changed from code.
                    binding.tabLayout.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    private fun initTabLayout() {
        with(binding) {
            tabLayout.setTabData(ArrayList<CustomTabEntity>(FundBoardUtils.getCategoryList()))
            // Sets the tab strip's background to a solid drawable in the color_F4F4F4 colour.
            binding.tabLayout.background = createSolidDrawable(requireContext(), 5, requireContext().getColorCompat(R.color.color_F4F4F4))
            binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.viewPager.currentItem = position
                }

                // Tapping the tab that is already selected does nothing.
                override fun onTabReselect(position: Int) {
                }

            })
        }
    }


    override fun initViews() {
        initViewPager()
        initTabLayout()
    }


    override fun initViewModel() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
