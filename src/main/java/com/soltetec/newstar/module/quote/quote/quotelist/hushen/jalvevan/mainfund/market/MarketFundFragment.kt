/*
 * Hosts one child screen. When its views are set up, it places a new MainCapitalMinFragment into
 * its own fragmentContainer and does nothing with its view model.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.market

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentMarketFundBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui.MainCapitalMinFragment
import fragments.FragmentUtils

class MarketFundFragment : BaseMVVMFragment<LifecycleViewModel, FragmentMarketFundBinding>() {

    companion object {
        fun newInstance(): MarketFundFragment {
            return MarketFundFragment()
        }
    }
    override fun initViews() {
        with(binding) {
            // Because this goes through childFragmentManager, the inner fragment belongs to this
            // fragment. It is tagged with its class's simple name, so that fragment can be looked
            // up again by that tag.
            FragmentUtils.replaceFragment(childFragmentManager, fragmentContainer.id, MainCapitalMinFragment.newInstance(), MainCapitalMinFragment::class.java.simpleName, true, true)
        }
    }


    override fun initViewModel() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
