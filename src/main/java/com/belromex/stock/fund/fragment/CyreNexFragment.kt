/*
 * Shows the north-side detail view for a stock in the `R.id.northDetail` container. It reads the
 * `Stock` passed in through `createFragment`, then picks a child fragment from the stock's
 * quotation type: `NorthDetailDataFragment` for `QuotationType.INDIVIDUAL` and
 * `NorthPlateDataFragment` for HS plate markets. If the stock has no market code, or neither case
 * matches, no child is attached and the view stays empty.
 */
package com.belromex.stock.fund.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.stock.vachart.util.QuoteFormatUtil
import com.lorneza.data.Stock
import com.belromex.common.mvvm.LibBaseMVVMFragment
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.stock.R
import com.belromex.stock.databinding.FundFragmentCyreNexBinding

class CyreNexFragment : LibBaseMVVMFragment<LifecycleViewModel, FundFragmentCyreNexBinding>() {

    companion object {
        /**
         * The stock is stored under "key_stock", which is the key `initViews` reads back, so both
         * must change together.
         */
        fun createFragment(stock: Stock): Fragment {
            val args = Bundle().apply {
                putParcelable("key_stock", stock)
            }
            return CyreNexFragment().apply {
                arguments = args
            }
        }
    }

    private var stock: Stock? = null
    private var detailFragment: Fragment? = null

    override fun initViews() {
        arguments?.let { args ->
            stock = args.getParcelable("key_stock")
        }
        viewBinding.let { binding ->
            if (stock?.marketCode != null) {
                if (QuoteFormatUtil.getQuotationType(stock?.marketCode
                        ?: "") == QuotationType.INDIVIDUAL
                ) {
                    // The child is created only once per fragment instance, so a later `initViews`
                    // call reuses it instead of stacking a second child.
                    if (detailFragment == null) {
                        detailFragment = NorthDetailDataFragment.createFragment(stock)
                    }
                } else if (stock?.isHsPlateMarket() == true) {
                    if (detailFragment == null) {
                        detailFragment = NorthPlateDataFragment.newInstance(stock)
                    }
                }
                // If the child is already added, it is only shown again, which avoids adding the
                // same fragment to the container twice.
                detailFragment?.let {
                    if (it.isAdded) {
                        childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                    } else {
                        childFragmentManager.beginTransaction()
                            .add(R.id.northDetail, it)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun observeData() {
    }
}
