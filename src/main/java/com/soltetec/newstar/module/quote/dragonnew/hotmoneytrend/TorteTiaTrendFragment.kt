/*
 * Hosts a tab strip above a ViewPager of TorteTiaTrendPageAdapter pages and keeps the two in step.
 * A page change moves the tab, and a tab selection moves the page. The tabs are built from the
 * same titles array that sets the page count, so tab index i always matches page i.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.quote.dragon.TabItem2
import app.support.numbers.getScreenWidth
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentTorteTiaTrendBinding
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import extensions.getScreenWidth

class TorteTiaTrendFragment : BaseMVVMFragment<TorteTiaViewModel, FragmentTorteTiaTrendBinding>() {

    companion object {
        fun newInstance(): TorteTiaTrendFragment {
            return TorteTiaTrendFragment()
        }
    }

    override fun initViewModel() {

    }


    override fun initViews() {
        getBinding().run {
            // 屏幕宽度的0.8占比
            val layoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
            // The width is 0.8 of the screen width, truncated. For example, 1080 px gives 864 px.
            layoutParams.width = (requireContext().getScreenWidth() * 0.8).toInt()
            tabLayout.layoutParams = layoutParams

            val tabAdapter = TorteTiaTrendPageAdapter(childFragmentManager)
            viewPager.adapter = tabAdapter
            // A limit equal to the page count keeps every page's fragment attached once created,
            // so switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = tabAdapter.count
            viewPager.setScrollEnable(false)
            // Only onPageSelected acts: it moves the tab to the page shown, including changes made
            // by the tab listener itself.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    tabLayout.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

            val tabItemList = ArrayList<TabEntity>()
            TorteTiaTrendPageAdapter.getTitles().forEach {
                // One entry per title, in adapter order, so that tab positions line up with
                // getItem positions.
                tabItemList.add(TabItem2(it, 0, 0))
            }

            tabLayout.setTabData(tabItemList)

            if (tabItemList.isNotEmpty()) {
                tabLayout.currentTab = 0
            }

            tabLayout.setOnTabSelectListener(TabSelectListener(this))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A nested class rather than an inner one, so it reaches the pager only through the binding
     * passed in. A tap sets the pager's current item, and a reselect does nothing.
     */
    class TabSelectListener(private val binding: FragmentTorteTiaTrendBinding) :
        TabSelectionListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {
        }
    }

}
