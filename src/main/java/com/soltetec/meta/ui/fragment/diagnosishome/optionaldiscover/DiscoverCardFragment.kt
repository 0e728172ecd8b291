/*
 * Shows three discover sub-pages in a ViewPager2 with a page indicator, and can jump to a random
 * page and refresh it. initViews fills the shared fragments list and wires up the adapter and
 * indicator. scrollToRandomPage then looks up its page in that same list by position, so it relies
 * on the list holding three pages and on each page implementing the refresh interface.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import androidx.fragment.app.Fragment
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentDiscoverCardBinding
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.OptionalAndDiscoverViewPager2Adapter
import kotlin.random.Random
import app.refresh2.Refreshable as IDiscoverSubFragmentRefresh

class DiscoverCardFragment :
    BaseMVVMFragment<OptionalAndDiscoverViewModel, FragmentDiscoverCardBinding>() {
    companion object {
        fun newInstance(): DiscoverCardFragment{
            return DiscoverCardFragment()
        }
    }

    private var adapter: OptionalAndDiscoverViewPager2Adapter? = null
    /**
     * Shared with scrollToRandomPage, which reads it by page position; it is cleared before being
     * refilled, so repeated initViewPager calls don't add duplicate pages.
     */
    val fragments by lazy {
        ArrayList<Fragment>()
    }

    override fun initViews() {
        initViewPager()
    }

    override fun initViewModel() {

    }

    private fun initViewPager() {
        if (!isAdded) return

        val binding = viewBinding

        fragments.clear()
        fragments.add(DiscoverStockFragment.newInstance())
        fragments.add(DiscoverHotTopicFragment.create())
        fragments.add(DiscoverSectorFragment.newInstance())

        adapter = OptionalAndDiscoverViewPager2Adapter(this, fragments)
        binding.viewPagerDiscover.adapter = adapter

        val pageIndicatorView = binding.pageIndicator
        pageIndicatorView.setIndicatorGap(dpToPx(8))
        pageIndicatorView.setIndicatorSize(dpToPx(6), dpToPx(3), dpToPx(10), dpToPx(3))
        pageIndicatorView.setIndicatorDrawable(
            R.drawable.meta_shape_solid_80c6c6c6_conners_2_w6_h3,
            R.drawable.meta_shape_solid_c6c6c6_conners_2_w10_h3
        )
        pageIndicatorView.setupWithViewPager(binding.viewPagerDiscover)
    }

    /**
     * 滚动到随机页面
     */
    fun scrollToRandomPage() {
        // The upper bound is exclusive, so random is 0, 1 or 2, one for each page added in
        // initViewPager; for example, 2 selects the sector page.
        val random = Random.nextInt(0, 3)
        if (!isAdded) return

        val binding = viewBinding
        // The refresh below is posted to the view's queue, so it runs after this page change is
        // handled.
        binding.viewPagerDiscover.currentItem = random
        // 切换后刷新选中的子页面
        binding.viewPagerDiscover.post {
            (fragments[random] as IDiscoverSubFragmentRefresh).refresh()
        }
    }
}
