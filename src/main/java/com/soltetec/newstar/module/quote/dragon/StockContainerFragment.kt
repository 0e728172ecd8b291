/*
 * Hosts a pager of ranking pages under a tab strip and keeps three things in step: the selected
 * tab, the current pager page and the ranking view model's currentCategory. A tab click moves the
 * pager. Every page change then re-selects the tab and writes the matching category key. EventBus
 * TextHolder events carrying one of the same keys can also drive the pager from elsewhere.
 * Subscription starts in initViews and ends in onDestroyView.
 */
package com.soltetec.newstar.module.quote.dragon

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.navigation.requiredArgument
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentStockContainerBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import app.quote.state.TextHolder
import app.support.numbers.setVisibleOrGone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.dragon.TabItem2
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener
import app.viewmodel.ViewModelUtil

class StockContainerFragment : BaseMVVMFragment<LifecycleViewModel, FragmentStockContainerBinding>() {

    companion object {
        /**
         * A null showTab falls back to true, so only an explicit false hides the tab strip.
         */
        fun newInstance(showTab: Boolean? = true): StockContainerFragment {
            return StockContainerFragment().apply {
                this.showTab = showTab ?: true
            }
        }
    }

    private var showTab: Boolean by requiredArgument()

    /**
     * Stays null when onCreate has no context; page changes then skip the category update because
     * of the safe call.
     */
    private var rankingViewModel: DtRankingViewModel? = null

    override fun initViewModel() {
    }

    override fun initViews() {
        super.initViews()
        // Undone in onDestroyView; switchViewPager reads binding, so events must only be delivered
        // while the view exists.
        EventBus.getDefault().register(this)
        binding.apply {
            tabLayout.setVisibleOrGone(showTab)
            val adapter = DtStockContainerAdapter(childFragmentManager)
            viewPager.adapter = adapter
            // A limit equal to the page count keeps every page alive, so switching tabs never
            // rebuilds a page.
            viewPager.offscreenPageLimit = adapter.count
            viewPager.setScrollEnable(false)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Runs for tab clicks and for switchViewPager alike, so the tab strip and category
                // follow either source. The position-to-key table is the inverse of
                // switchViewPager's, e.g. position 2 gives "stock_rank_front_line_hot_money" and
                // any unlisted position gives "stock_rank_all".
                override fun onPageSelected(position: Int) {
                    tabLayout.setCurrentTab(position)
                    rankingViewModel?.currentCategory = (
                        when (position) {
                            2 -> "stock_rank_front_line_hot_money"
                            1 -> "stock_rank_famous_hot_money"
                            3 -> "stock_rank_body_seat"
                            else -> "stock_rank_all"
                        }
                    )
                }
            })

            val tabs = DtStockContainerAdapter.titles.map {
                TabItem2(it, 0, 0)
            }
            // One tab per adapter title with both icon ids set to 0; tab index equals pager
            // position.
            tabLayout.setTabData(ArrayList<TabEntity>(tabs))
            // Guards against selecting index 0 when the adapter has no titles.
            if (tabs.isNotEmpty()) {
                tabLayout.setCurrentTab(0)
            }
            tabLayout.setOnTabSelectListener(TabSelectListener(binding))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is looked up through the hosting context rather than created per
        // fragment.
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onPageHidden()
    }

    override fun onResume() {
        super.onResume()
        onPageShown()
    }

    private fun onPageHidden() {
    }

    private fun onPageShown() {
    }

    /**
     * Only forwards the tab index to the pager; the pager listener then updates the tab and
     * category. Reselecting the current tab does nothing.
     */
    class TabSelectListener(private val binding: FragmentStockContainerBinding) :
        TabSelectionListener {

        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {
        }
    }

    /**
     * Delivered on the main thread. A null holder is ignored and an unknown key falls back to page
     * 0, e.g. "stock_rank_body_seat" selects page 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchViewPager(textHolder: TextHolder?) {
        textHolder ?: return
        val viewPager = binding.viewPager
        val pos = when (textHolder.text) {
            "stock_rank_all" -> 0
            "stock_rank_front_line_hot_money" -> 2
            "stock_rank_famous_hot_money" -> 1
            "stock_rank_body_seat" -> 3
            else -> 0
        }
        viewPager.currentItem = pos
    }

}
