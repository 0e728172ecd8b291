/*
 * Shows the user's stock groups as tabs over a ViewPager, with one page per group name returned by
 * GroupNameFilter. onViewCreated builds the adapter and tabs and opens the page whose index was
 * passed through newInstance. While the view exists, the fragment listens on EventBus for
 * StatusInfo events and rebuilds the pages from the latest group names. Registration happens in
 * onViewCreated and is undone in onDestroyView.
 */
package com.soltetec.newstar.module.quote.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.model.status.StatusInfo
import app.navigation.Bundles
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalPageBinding
import com.soltetec.newstar.module.quote.setting.fragment.adapter.OptionalSettingStockPageAdapter
import optional.GroupNameFilter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OptionalQuoteFragment : BaseMVVMFragment<LifecycleViewModel, FragmentOptionalPageBinding>() {

    // Reloads the group list into the existing adapter and tabs
    fun refreshPages() {
        val groupNames = GroupNameFilter.getFilteredGroupNames()
        val adapter = binding.viewPager?.adapter as? OptionalSettingStockPageAdapter
        if (adapter != null) {
            adapter.setGroupNames(groupNames)
            binding.tabLayout?.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
        // Keeping as many offscreen pages as there are groups keeps every group page alive, so
        // with 4 groups all 4 page fragments stay loaded.
        binding.viewPager?.offscreenPageLimit = groupNames.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        if (context != null) {
            val defaultPosition = arguments?.getInt("group_idx", 0) ?: 0
            // childFragmentManager nests the page fragments inside this fragment, so they share
            // its lifecycle.
            val adapterStockPage = OptionalSettingStockPageAdapter(
                childFragmentManager
            )
            val groupNames = GroupNameFilter.getFilteredGroupNames()
            adapterStockPage.setGroupNames(groupNames)
            binding.viewPager.adapter = adapterStockPage
            binding.viewPager.offscreenPageLimit = adapterStockPage.count
            // The adapter is attached before the tabs are bound, so the tabs can read its pages.
            binding.tabLayout.setViewPager(binding.viewPager)
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.tabLayout.setTextBold(1)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // An out-of-range index, such as 5 with 3 groups, leaves the pager on page 0.
            if (defaultPosition < groupNames.size && defaultPosition >= 0) {
                binding.viewPager.setCurrentItem(defaultPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionalStockChangeEvent(event: StatusInfo) {
        // A selected value of null or false is ignored.
        if (event.selected == true) {
            refreshPages()
        }
    }

    override fun initViewModel() {
    }

    companion object {
        fun newInstance(position: Int): OptionalQuoteFragment {
            val fragment = OptionalQuoteFragment()
            // This key must match the one read in onViewCreated.
            fragment.arguments = Bundles.of("group_idx" to position)
            return fragment
        }
    }
}
