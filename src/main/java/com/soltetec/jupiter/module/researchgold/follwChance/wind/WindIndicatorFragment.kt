/*
 * Shows three child list fragments stacked inside a scroll view, with one pull-to-refresh that
 * reloads all of them. The lazy child fields are created on first use in initViews, where each is
 * placed into its own container. The same instances are refreshed later, so the fields must stay
 * the ones that were added. After the fragments are added, initViews sizes the third container
 * from the screen height. If the scroll-bottom argument is set, it also schedules a jump to the
 * bottom.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import android.view.View
import android.widget.LinearLayout
import app.navigation.requiredArgument
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentWindIndicatorBinding
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import fragments.FragmentUtils

class WindIndicatorFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentWindIndicatorBinding>(), OnRefreshListener {


    // 是否吸底
    private var mScrollBottom: Boolean by requiredArgument()

    /**
     * Each child is built lazily, so the instance added to a container is the same object that
     * refreshAllFragments later refreshes.
     */
    val individualFragment: WindIndividualFragment by lazy { WindIndividualFragment.newInstance() }
    val industryFragment: WindIndustryFragment by lazy { WindIndustryFragment.newInstance() }
    val valueFragment: WindValueFragment by lazy { WindValueFragment.newInstance() }

    companion object {
        fun newInstance(scrollBottom: Boolean): WindIndicatorFragment {
            return WindIndicatorFragment().also {
                it.mScrollBottom = scrollBottom
            }
        }
    }

    override fun initViewModel() {

    }

    override fun initViews() {
        binding.apply {
            refreshLayout.setOnRefreshListener(this@WindIndicatorFragment)

            // The add order does not match the container order: industry goes into container 2,
            // individual into container 1 and value into container 3.
            FragmentUtils.addFragment(
                childFragmentManager,
                fragmentContainer2.id,
                industryFragment
            )

            FragmentUtils.addFragment(
                childFragmentManager,
                fragmentContainer1.id,
                individualFragment
            )

            FragmentUtils.addFragment(
                childFragmentManager,
                fragmentContainer3.id,
                valueFragment
            )

            // The cast assumes the container's parent is a LinearLayout. The height is the screen
            // height minus 140dp; for example, a 2400px screen at density 3 gives 2400 - 420 =
            // 1980px.
            fragmentContainer3.layoutParams = (fragmentContainer3.layoutParams as LinearLayout.LayoutParams).apply {
                height = requireContext().getScreenHeight() - 140.dpToPx()
            }

            // 吸底
            if (mScrollBottom) {
                // The 500ms delay gives the children time to lay out their content before
                // fullScroll moves the view to its bottom edge.
                scrollView.postDelayed({
                    scrollView.fullScroll(View.FOCUS_DOWN)
                }, 500)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh header closes after a fixed 500ms, whether or not the children have finished
        // loading.
        binding.refreshLayout.finishRefresh(500)
        refreshAllFragments()
    }

    private fun refreshAllFragments() {
        industryFragment.refreshData()
        individualFragment.refreshData()
        valueFragment.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
