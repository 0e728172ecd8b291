/*
 * Shows two lists, a grid of sectors and a stock list, for the code, category and name passed in
 * as arguments, and lets the user switch the period they cover. newInstance packs the four values
 * into the arguments; initViewModel reads them back, hands them to the view model and collects its
 * state flow to show content or loading. onViewCreated attaches the adapters and runs selectCode
 * once for the starting period; the period dialog calls selectCode again, which updates the label
 * and asks the view model for data.
 */
package com.soltetec.newstar.module.quote.dragon.business.like

import com.soltetec.jupiter.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dragon3.StockListConfig
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentBusiDetailBklike2Binding
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailBkLikeAdapter1
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailBkLikeAdapter2
import dragon.state.BkLikeState
import dragon.state.PeriodDialogLauncher

@NBSInstrumented
class DtBusiDetailbklikeFragment :
    BaseMVVMFragment<DtBusiDetaillikeVM, FragmentBusiDetailBklike2Binding>() {

    companion object {
        fun newInstance(code: String?, category: String?, name: String?, type: String?) =
            DtBusiDetailbklikeFragment().apply {
                arguments = Bundle().apply {
                    putString("code", code)
                    putString("category", category)
                    putString("name", name)
                    putString("type", type)
                }
            }
    }

    private val adapter1 by lazy {
        DtBusiDetailBkLikeAdapter1()
    }
    /**
     * type is read only when adapter2 is first used, so the adapter gets whatever type holds at
     * that moment.
     */
    private val adapter2 by lazy { DtBusiDetailBkLikeAdapter2(type) }
    private val helper by lazy { PeriodDialogLauncher(::selectCode) }

    /**
     * Starts on the first entry of periodOptions, which onViewCreated passes to selectCode for the
     * first fetch.
     */
    private var currentCode: String? = StockListConfig.periodOptions[0]

    var code: String? = null
    var category: String? = null
    var name: String? = null
    var type: String? = null

    override fun initViewModel() {
        val args = arguments ?: return
        // Without a code argument nothing is handed to the view model and no state is collected.
        val argCode = args.getString("code") ?: return
        code = argCode
        // category and name fall back to an empty string, while type may stay null.
        category = args.getString("category") ?: ""
        name = args.getString("name") ?: ""
        type = args.getString("type")
        viewModel.setCodes(code, category, name)
        // launchWhenStarted pauses collection while the fragment is below STARTED, so state is
        // applied only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.bkLikeStateFlow.collect {
                if (viewBinding == null) return@collect
                if (it is BkLikeState.Success) {
                    val lk = it?.data
                    // Sectors are capped at the first adapter's limit; if limit were 4 and 6
                    // sectors arrived, only 4 would be shown.
                    val sectorList = lk?.sectorList?.take(DtBusiDetailBkLikeAdapter1.limit)
                    val stockList = lk?.stockList
                    //数据为空
                    if (sectorList.isNullOrEmpty() && stockList.isNullOrEmpty()) {
                        // A success with neither sectors nor stocks shows an empty content area.
                        viewBinding.progressContent.showContent()
                        viewBinding.firstRecyclerView.setGone()
                        viewBinding.llBkLikeList.setGone()
                    } else {
                        viewBinding.progressContent.showContent()
                        if (!sectorList.isNullOrEmpty()) {
                            viewBinding.firstRecyclerView.setVisible()
                            // The span count equals the sector count so that all of them fit in
                            // one row, e.g. 3 sectors give 3 columns.
                            viewBinding.firstRecyclerView.layoutManager =
                                GridLayoutManager(context, sectorList.size)
                            // The collector runs on every success, so the spacing is added only
                            // when none exists; otherwise each refresh would stack another
                            // decoration.
                            if (viewBinding.firstRecyclerView.itemDecorationCount == 0) {
                                viewBinding.firstRecyclerView.addItemDecoration(
                                    GridSpacingItemDecoration(
                                        // spacing dimension resource
                                        resources.getDimensionPixelOffset(
                                            R.dimen.dp_9
                                        )
                                    )
                                )
                            }
                            adapter1.setNewData(sectorList)
                        } else viewBinding.firstRecyclerView.setGone()
                        if (!stockList.isNullOrEmpty()) {
                            viewBinding.llBkLikeList.setVisible()
                            adapter2.setNewData(stockList)
                        } else viewBinding.llBkLikeList.setGone()
                    }
                } else if (it is BkLikeState.BkLikeLoading) {
                    viewBinding.progressContent.showLoading()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Also the callback of the period dialog; it maps the period to months and type to a category
     * code before fetching.
     */
    private fun selectCode(code: String?) {
        currentCode = code
        viewBinding.infoTextView.text = currentCode
        viewModel.fetchBkLike(
            StockListConfig.periodToMonths(code),
            StockListConfig.toCategoryCode(type)
        )
    }

    private fun onSelectClick(view: View) {
        // The current period is passed in so the dialog can open on it.
        helper.show(childFragmentManager, currentCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null) {
            return
        }
        viewBinding.firstRecyclerView.adapter = adapter1
        viewBinding.secondRecyclerView.adapter = adapter2
        viewBinding.infoTextView.setOnClickListener(::onSelectClick)
        // Fetches data for the starting period.
        selectCode(currentCode)
    }

}
