/*
 * Fills a ViewPager through BigBottomAdapter, and each time the fragment becomes visible it moves
 * to the page index passed as an argument. The event must be set before initViews, because the
 * adapter keeps the value it gets then.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.databinding.FragmentBigAnalysisBottomBinding
import app.navigation.requiredArgument

class BigBottomFragment : BaseMVVMFragment<LifecycleViewModel, FragmentBigAnalysisBottomBinding>() {

    companion object {}

    private var mPageIndex: Int by requiredArgument()
    var event: MarketAnalysisAnBigEvent? = null
    override fun initViews() {
        // childFragmentManager can only be used once the fragment is attached.
        if (isAdded) {
            viewBinding.apply {
                viewPager.offscreenPageLimit = 3
                viewPager.adapter = BigBottomAdapter(childFragmentManager, event)
            }
        }
    }

    override fun initViewModel() {

    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        viewBinding.apply {
            // Indexes outside the adapter's three pages fall back to the first page; for example,
            // 5 opens page 0.
            viewPager.currentItem = if (mPageIndex in 0..2) mPageIndex else 0
        }
    }
}
