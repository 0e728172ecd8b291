/*
 * Shows one child fragment for the stock passed in the arguments: a NorthDetailDataFragment when
 * the quotation type is INDIVIDUAL, a NorthPlateDataFragment when isHsPlateMarket is true, and
 * nothing otherwise. initViews first reads the stock, then picks the child, then attaches it. The
 * child is kept in northFragment, so a later initViews reuses it and only shows it again.
 */
package com.soltetec.newstar.module.quote.detail.funddetail

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.stock.chartmeta.util.StockUtils
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCyreNexBinding

class CyreNexFragment : BaseMVVMFragment<LifecycleViewModel, FragmentCyreNexBinding>() {
    var stock: Stock? = null
    var northFragment: Fragment? = null

    override fun initViews() {
        super.initViews()
        arguments?.let {
            // The key must match the one written by newInstance; without a stock, marketCode is
            // null and no child is created.
            stock = it.getParcelable("key_stock")
        }
        binding.apply {
            val marketCode = stock?.marketCode
            if (marketCode != null) {
                if (StockUtils.getQuotationType(stock?.marketCode) == QuotationType.INDIVIDUAL) {
                    // The null check keeps an existing child instead of creating a second copy.
                    if (northFragment == null) {
                        northFragment = NorthDetailDataFragment.newInstance(stock)
                    }
                } else {
                    if (stock?.isHsPlateMarket == true && northFragment == null) {
                        northFragment = NorthPlateDataFragment.newInstance(stock)
                    }
                }
                northFragment?.let {
                    // If the child is already attached it is only shown; adding it again to
                    // fl_container would fail.
                    if (it.isAdded) {
                        childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                    } else
                        childFragmentManager.beginTransaction()
                            .add(R.id.fl_container, it)
                            .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object{
        fun newInstance(stock: Stock): Fragment = CyreNexFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_stock",stock)
            }
        }
    }

    override fun initViewModel() {

    }
}
