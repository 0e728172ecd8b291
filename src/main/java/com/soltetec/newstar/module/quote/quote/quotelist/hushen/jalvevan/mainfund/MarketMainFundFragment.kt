/*
 * Shows three fund-flow child fragments on one screen. The view model hook does nothing. initViews
 * builds each child through its factory and passes it to FragmentUtils.addFragment with the child
 * fragment manager, one of the binding's three container ids and a tag. Every child therefore
 * lives inside this fragment's own fragment manager.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentMarketMainFundBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.individual.StockFundFlowFragment
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.market.MarketFundFragment
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate.PlateFundFlowFragment
import fragments.FragmentUtils

class MarketMainFundFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentMarketMainFundBinding>() {

    companion object {

        fun newInstance(): MarketMainFundFragment {

            return MarketMainFundFragment()
        }

    }

    /**
     * Left empty because nothing in this fragment reads from the view model.
     */
    override fun initViewModel() {
    }

    override fun initViews() {
        // 标签取自各子页面的类名
        val plateFragment = PlateFundFlowFragment.newInstance()
        // Children are added in the order second, third, then first container, and each goes to a
        // different container id, so reordering these calls changes only the order in which they
        // are added.
        FragmentUtils.addFragment(
                childFragmentManager,
                binding.secondFragment.id,
                plateFragment,
                PlateFundFlowFragment::class.java.simpleName,
                true,
                true
        )
        val stockFragment = StockFundFlowFragment.create()
        FragmentUtils.addFragment(
                childFragmentManager,
                binding.thirdFragment.id,
                stockFragment,
                StockFundFlowFragment::class.java.simpleName,
                true,
                true
        )
        val marketFragment = MarketFundFragment.newInstance()
        FragmentUtils.addFragment(
                childFragmentManager,
                binding.firstFragment.id,
                marketFragment,
                MarketFundFragment::class.java.simpleName,
                true,
                true
        )

    }

}
