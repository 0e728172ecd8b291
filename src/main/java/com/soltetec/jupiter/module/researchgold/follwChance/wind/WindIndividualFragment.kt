/*
 * Shows the first 20 focus stocks in a progress container that switches between loading, content,
 * empty and error. initData shows the loading state and requests; the observer set up in
 * initViewModel turns each Resource into one of the other states and hands rows to the adapter.
 * sortField and sortOrder are never reassigned here, so every reload asks for the same order.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentWindIndividualBinding
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.WindIndividualAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.widget.utils.getPxChangeSortKey

/**
 * Focus-stock (个股风向标) list inside WindIndicatorFragment: the first page of ResearchGoldViewModel.fetchWindIndividualData, sorted like
 * the full-list screen starts (getPxChangeSortKey(0), descending). WindIndicatorFragment's pull-to-refresh
 * calls refreshData.
 */
class WindIndividualFragment : BaseMVVMFragment<ResearchGoldViewModel, FragmentWindIndividualBinding>() {

    companion object {
        fun newInstance() = WindIndividualFragment()
    }

    private var sortField: String = getPxChangeSortKey(0)
    private var sortOrder: String = "desc"

    private val adapter by lazy { WindIndividualAdapter() }

    override fun initViews() {
        binding.apply {
            recyclerView.adapter = this@WindIndividualFragment.adapter
            // A tap on the container's state view requests the same first page again.
            progressContent.setProgressItemClickListener { refreshData() }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(windIndividualLiveData) { resource ->
                resource.onCallbackV2 {
                    // A message result shows the empty state and leaves the adapter's earlier rows
                    // untouched.
                    setMessageCallback { binding.progressContent.showEmpty() }
                    setValueSuccessCallback { dataList ->
                        if (dataList.isEmpty()) binding.progressContent.showEmpty() else binding.progressContent.showContent()
                        adapter.setNewData(dataList)
                    }
                    setErrorCallback { binding.progressContent.showError() }
                }
            }
        }
    }

    override fun initData() {
        binding.progressContent.showProgress()
        refreshData()
    }

    /** Reloads the first page with the current sort. */
    fun refreshData() {
        // Page 1 with 20 rows; with no view model nothing is requested and the current state stays
        // on screen.
        viewModel?.fetchWindIndividualData(1, 20, sortField, sortOrder)
    }
}
