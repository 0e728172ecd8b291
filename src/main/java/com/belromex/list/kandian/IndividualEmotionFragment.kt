/*
 * Hosts one child list for a stock, chosen by the tab position argument: 0 puts an
 * HsQuoteNewsFragment into fragmentContainer, and any other value puts an
 * HsQuoteAnnouncementFragment there. Both children get the same stock and position 0.
 */
package com.belromex.list.kandian

import android.os.Bundle
import android.view.View
import com.lorneza.data.Stock
import com.belromex.common.mvvm.LibBaseMVPViewBindingFragment
import com.belromex.simplelist.R
import com.belromex.simplelist.databinding.KdFragmentIndividualEmotionBinding
import app.banner3.BasePresenter
import fragments.FragmentUtils

class IndividualEmotionFragment : LibBaseMVPViewBindingFragment<BasePresenter<*, *>, KdFragmentIndividualEmotionBinding>() {

    var stock: Stock? = null
    var tabPosition = 0

    override fun createBinding() = KdFragmentIndividualEmotionBinding.inflate(layoutInflater)

    private fun setupTab() {
        loadTab()
    }

    private fun loadTab() {
        // Runs on every view creation, so a recreated view replaces the child again through
        // childFragmentManager.
        if (tabPosition == 0) {
            FragmentUtils.replace(childFragmentManager, R.id.fragmentContainer, HsQuoteNewsFragment.newInstance(stock, 0))
        } else {
            FragmentUtils.replace(childFragmentManager, R.id.fragmentContainer, HsQuoteAnnouncementFragment.newInstance(stock, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getInt gives 0 when the key is missing, which selects the news list.
            tabPosition = getInt("tab_position")
            // Same key that HsQuoteNewsFragment uses for its stock argument.
            stock = getParcelable("stock_hs_quote_news")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTab()
    }

    companion object {
        fun newInstance(stock: Stock?, tabPosition: Int) = IndividualEmotionFragment().apply {
            arguments = Bundle().apply {
                putInt("tab_position", tabPosition)
                putParcelable("stock_hs_quote_news", stock)
            }
        }
    }
}
