/*
 * Shows the first 20 digging-value rows in a progress container with loading, content, empty and
 * error states, and lets the user re-sort them. Three column headers report a new sort key and
 * direction; both are stored and page 1 is requested again with them. The observer from
 * initViewModel maps each Resource to a container state and passes successful rows to the adapter.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentWindValueBinding
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.WindValueAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.widget.utils.getFiveDaySortKey
import com.soltetec.widget.utils.bindSortHeaders

/**
 * Digging-value (挖掘价值) list inside WindIndicatorFragment: the first page of ResearchGoldViewModel.fetchWindValueData, sorted like
 * the full-list screen starts (getFiveDaySortKey(0), descending). WindIndicatorFragment's pull-to-refresh
 * calls refreshData.
 */
class WindValueFragment : BaseMVVMFragment<ResearchGoldViewModel, FragmentWindValueBinding>() {

    companion object {
        fun newInstance() = WindValueFragment()
    }

    /**
     * Starting sort; the header callback replaces both this key and the order.
     */
    private var sortField: String = getFiveDaySortKey(0)
    private var sortOrder: String = "desc"

    private val adapter by lazy { WindValueAdapter() }

    override fun initViews() {
        binding.apply {
            recyclerView.adapter = this@WindValueFragment.adapter
            // A tap on the container's state view retries with the sort currently stored.
            progressContent.setProgressItemClickListener { refreshData() }
            // Same sort headers and key table (3) as the full digging-value list; a change reloads page 1.
            bindSortHeaders(requireContext(), listOf(secondText, thirdText, firstText), 3) { sortKey, sortType ->
                sortField = sortKey
                sortOrder = sortType
                // Both fields are set before the request, so the reload uses the new key and
                // direction together.
                refreshData()
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(windValueLiveData) { resource ->
                resource.onCallbackV2 {
                    // A message result shows the empty state and leaves the adapter's rows as they
                    // were.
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
        // Always page 1 with 20 rows, so a sort change restarts from the top; a null view model
        // sends nothing.
        viewModel?.fetchWindValueData(1, 20, sortField, sortOrder)
    }
}
