/*
 * Shows two finance views for comparison, one for each category passed to newInstance, along with
 * an optional chat object. onViewModelReady asks the view model for both categories' finance lists
 * in one call, and each list arrives on its own LiveData, which initViewModel sends to firstView
 * or secondView.
 */
package com.soltetec.meta.ui.fragment.news

import app.navigation.optionalArgument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentCompareStockBinding
import com.soltetec.meta.widget.chart.finance.FinanceItemView

class CompareStockMessageFragment : BaseMVVMFragment<CompareStockMessageViewModel, MetaFragmentCompareStockBinding>() {

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            categoryInfo2: CategoryInfo,
            chat: ZalriTiaChat?
        ): CompareStockMessageFragment {
            // The values are stored through the optionalArgument delegates rather than constructor
            // parameters, so later code reads them back from those properties.
            return CompareStockMessageFragment().apply {
                this.categoryInfo = categoryInfo
                this.categoryInfo2 = categoryInfo2
                mZalriTiaChat = chat
            }
        }
    }

    private var categoryInfo: CategoryInfo? by optionalArgument()

    private var categoryInfo2: CategoryInfo? by optionalArgument()

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViewModel() {
        // The fragment is the lifecycle owner of both observers; the isAdded check drops a list
        // that arrives while the fragment is not attached.
        viewModel.firstListLiveData().observe(this) { list ->
            if (!isAdded) {
                return@observe
            }
            viewBinding.firstView.bind(categoryInfo, mZalriTiaChat, list)
        }

        viewModel.secondListLiveData().observe(this) { list ->
            if (!isAdded) {
                return@observe
            }
            viewBinding.secondView.bind(categoryInfo2, mZalriTiaChat, list, true)
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        // A missing category passes a null code and market for that side.
        viewModel.getFinanceList(
            categoryInfo?.code,
            categoryInfo?.market,
            categoryInfo2?.code,
            categoryInfo2?.market,
        )
    }
}
