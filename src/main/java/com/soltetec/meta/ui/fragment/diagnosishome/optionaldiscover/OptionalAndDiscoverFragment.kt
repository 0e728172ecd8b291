/*
 * Shows a two-page ViewPager with a matching tab strip: the "自选" page (OptionalStockCardFragment)
 * at index 0 and the "发现" page (DiscoverCardFragment) at index 1. initViews builds the tabs, pages
 * and adapter once; a tab tap moves the pager, and a page change moves the tab highlight back.
 * Whenever the fragment becomes visible it jumps to index 1, and on later showings it also asks
 * that page to scroll to a random page. The pager's height follows its container but is capped at
 * 255dp.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.CommonTabEntity
import com.soltetec.meta.databinding.FragmentOptionalDiscoverBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.OptionalAndDiscoverViewPagerAdapter
import ui.drawable.GradientBuilder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class OptionalAndDiscoverFragment : BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentOptionalDiscoverBinding>() {


    /**
     * Stays null until initTabAndViewPager assigns it.
     */
    var viewPagerAdapter: OptionalAndDiscoverViewPagerAdapter? = null
    /**
     * The order here must match the order of fragments, since a tab's position is used directly as
     * the page index.
     */
    val tabNames = arrayListOf("自选", "发现")
    val tabEntities by lazy {
        arrayListOf<CustomTabEntity>()
    }
    val fragments: MutableList<Fragment> by lazy {
        arrayListOf<Fragment>()
    }

    companion object {

        fun newInstance(): OptionalAndDiscoverFragment {
            return OptionalAndDiscoverFragment()
        }

    }

    override fun initViews() {
        initTabAndViewPager()
    }

    override fun initViewModel() {

    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        if (isAdded) {
            viewBinding.viewPager.let {
                // Runs on every show, so the pager always lands on the Discover page at index 1.
                it.setCurrentItem(1) //切换到发现
            }
        }
        // Every show after the first also notifies the Discover page.
        if (!isFirstVisible && isAdded) {
            viewBinding.viewPager.run {
                // Posting runs the refresh on a later main-thread pass, not inside the visibility
                // callback.
                post {
                    refreshDiscoverPage()
                }
            }
        }
    }

    private fun refreshDiscoverPage() {
        // Relies on index 1 holding the DiscoverCardFragment added second in initTabAndViewPager.
        val discoverCardFragment = viewPagerAdapter?.getItem(1) as DiscoverCardFragment
        discoverCardFragment.scrollToRandomPage()
    }

    fun initTabAndViewPager() {
        // Needs the fragment attached, because requireContext and the binding are used below.
        if (!isAdded) return
        val binding = viewBinding
        tabNames.forEach {
            tabEntities.add(CommonTabEntity(it, 0, 0))
        }
        // Each name becomes one CommonTabEntity, so tabNames sets the number of tabs (two).
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        fragments.add(OptionalStockCardFragment.newInstance())
        fragments.add(DiscoverCardFragment.newInstance())
        // childFragmentManager keeps the pages nested in this fragment's lifecycle.
        viewPagerAdapter = OptionalAndDiscoverViewPagerAdapter(childFragmentManager, tabNames, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with swipes, mirroring the tab listener that
                // moves the pager.
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.tabLayout.run {
            // The tab strip gets rounded 18dp corners, a 1dp white stroke and a white_85 fill.
            val backgroundBuilder = GradientBuilder(requireContext())
            backgroundBuilder.setCornerRadiusDp(18)
            backgroundBuilder.setStrokeWidthDp(1)
            backgroundBuilder.setStrokeColor(getColorCompat(requireContext(), R.color.white))
            backgroundBuilder.setSolidColor(getColorCompat(requireContext(), R.color.white_85))
            background = backgroundBuilder.build()
        }
        binding.viewPager.run {
            val backgroundBuilder = GradientBuilder(requireContext())
            backgroundBuilder.setCornerRadiusDp(12)
            backgroundBuilder.setSolidColor(getColorCompat(requireContext(), R.color.white))
            background = backgroundBuilder.build()
        }
        //获取动态化加载的高度
        binding.layoutVp.let {
            // If the container has already been measured and no layout is pending, its height can
            // be read now; otherwise the code waits for the next layout pass.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                //获取设定的高
                var target = it.height
                // Caps the pager height: a 300dp container gives 255dp, while a 200dp container
                // keeps 200dp.
                if (target > dpToPx(255)) {
                    target = dpToPx(255)
                }
                // The cast requires the pager's parent to be a RelativeLayout.
                val layoutParams = binding.viewPager.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = target
                // Assigning layoutParams back makes the pager re-layout with the new height.
                binding.viewPager.layoutParams = layoutParams
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself on the first layout pass, so the height is
                        // applied only once and later resizes are ignored.
                        it.removeOnLayoutChangeListener(this)
                        //获取设定的高
                        var target = it.height
                        if (target > dpToPx(255)) {
                            target = dpToPx(255)
                        }
                        val layoutParams = binding.viewPager.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.height = target
                        binding.viewPager.layoutParams = layoutParams
                    }

                })
            }
        }
    }

}
