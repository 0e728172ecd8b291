/*
 * Shows fund ranking and fund chart data. Both come from a DtDishViewModel obtained through
 * ViewModelUtil and are passed into a TormeVanDelegate bound to fundContainer. initViews must run
 * before initViewModel and onVisibleLazy, since both use the view model and delegate it creates.
 */
package com.soltetec.newstar.module.quote.dragonnew

import app.viewmodel.ViewModelUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDtDescBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtDishViewModel
import tormevan.TormeVanDelegate

class DtDescFragment : BaseMVVMFragment<DtDishViewModel, FragmentDtDescBinding>() {

    companion object {
    }

    private var dishViewModel: DtDishViewModel? = null
    private var fundAdapter: TormeVanDelegate? = null

    override fun initViews() {
        // If the context is null, the view model stays null and every later ?. call on it does
        // nothing.
        dishViewModel =
            context?.let { ViewModelUtil.obtainViewModel(it, DtDishViewModel::class.java) }
        fundAdapter = TormeVanDelegate().apply { bindFragment(this@DtDescFragment, binding.fundContainer) }
    }

    override fun initData() {

    }

    /**
     * Reloads on every show, including when firstShow is false.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        dishViewModel?.loadFundChart()
        dishViewModel?.refreshDishRanking(1)
    }

    override fun initViewModel() {
        this.dishViewModel?.dishRankingMapLive?.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Only the entry at 1 is used, matching the 1 passed to refreshDishRanking.
                val value = it[1]
                fundAdapter?.bindRankingBean(value)
            }
        }

        this.dishViewModel?.fundChartLive?.observe(viewLifecycleOwner) {
            fundAdapter?.bindChartData(it)
        }
    }
}
