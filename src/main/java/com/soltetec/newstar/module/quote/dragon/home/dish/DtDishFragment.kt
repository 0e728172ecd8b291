/*
 * Assembles the dish screen from a chart area managed by a TormeVanDelegate, a stock ranking list
 * and a composite ranking header, each added into its own container. The view model feeds the
 * delegate: initData loads the fund chart, and the chart data and the ranking map both flow to it
 * through observers.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDtDishBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtDishViewModel
import app.viewmodel.ViewModelUtil
import tormevan.TormeVanDelegate
import fragments.FragmentUtils

class DtDishFragment : BaseMVVMFragment<DtDishViewModel, FragmentDtDishBinding>() {

    private var fundChartHelper: TormeVanDelegate? = null
    private var compositeFragment: DtDishCompositeFragment? = null

    companion object {
        fun newInstance(): DtDishFragment {
            return DtDishFragment()
        }
    }

    private var dishViewModel: DtDishViewModel? = null

    override fun initViews() {
        dishViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtDishViewModel::class.java) }
        fundChartHelper = TormeVanDelegate().also {
            it.bindFragment(this, binding.fundContainer)
        }

        // The stock list child is created without newInstance, so it has no key_position argument.
        FragmentUtils.add(childFragmentManager, binding.listLayout.id, DtDishStockFragment())
        compositeFragment = DtDishCompositeFragment()
        FragmentUtils.add(childFragmentManager, binding.headerLayout.id, compositeFragment)
    }

    override fun initData() {
        dishViewModel?.loadFundChart()
    }

    override fun initViewModel() {
        // Only a non-empty ranking map reaches the delegate, and only its entry under key 0 is
        // bound.
        dishViewModel?.dishRankingMapLive?.observe(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                fundChartHelper?.bindRankingBean(result[0])
            }
        }

        dishViewModel?.fundChartLive?.observe(viewLifecycleOwner) {
            fundChartHelper?.bindChartData(it)
        }

    }

}
