/*
 * Shows the stocks a branch most likes to buy or sell for one ranking type, with a selectable
 * period. newInstance packs the arguments into a Bundle, and initBeforeView reads them back into
 * fields. initViews then labels the columns, attaches the adapter and runs a first fetch through
 * setPeriod. initViewModel collects the view model's state flow and turns each state into an empty
 * view or list content. The adapter reads stockType when it is first used, so the fields must be
 * filled before then.
 */
package com.soltetec.newstar.module.quote.dragon.business.like

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentBusiDetailStocklike2Binding
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailStockLikeAdapter
import app.dragon3.StockListConfig
import dragon.state.PeriodDialogLauncher
import dragon.state.StockLikeState

/**
 * 营业部详情  最喜欢买卖的股票  子页面
 * 布局为 FragmentBusiDetailStocklike2Binding
 */
@NBSInstrumented
class DtBusiDetailStocklike1Fragment :
    BaseMVVMFragment<DtBusiDetaillikeVM, FragmentBusiDetailStocklike2Binding>() {

    companion object {
        /**
         * The Bundle keys here must match those read in initBeforeView.
         */
        fun newInstance(
            stockCode: String?,
            category: String?,
            stockName: String?,
            stockType: String?
        ): DtBusiDetailStocklike1Fragment {
            return DtBusiDetailStocklike1Fragment().apply {
                arguments = Bundle().apply {
                    putString("code", stockCode)
                    putString("category", category)
                    putString("name", stockName)
                    putString("type", stockType)
                }
            }
        }
    }

    private var stockCode: String? = null
    private var category: String? = null
    private var stockName: String? = null
    private var stockType: String? = null

    /**
     * Built on first access with whatever stockType holds at that moment.
     */
    private val adapter: DtBusiDetailStockLikeAdapter by lazy { DtBusiDetailStockLikeAdapter(stockType) }
    private val periodPicker: PeriodDialogLauncher by lazy { PeriodDialogLauncher { setPeriod(it) } }
    /**
     * Starts at the first configured period until the user picks another.
     */
    private var period: String? = StockListConfig.periodOptions[0]

    override fun initViews() {
        context?.let {
            // Any other stockType keeps the header text from the layout.
            when (stockType) {
                StockListConfig.rankingTabs[1] -> {
                    binding.thirdTextView.text = "净买额"
                    binding.fourthTextView.text = "买入额"
                }
                StockListConfig.rankingTabs[2] -> {
                    binding.thirdTextView.text = "净卖额"
                    binding.fourthTextView.text = "卖出额"
                }
            }

            binding.recyclerView.adapter = adapter
            binding.secondTextView.setOnClickListener { periodPicker.show(childFragmentManager, period) }
            // Runs the first fetch with the default period.
            setPeriod(period)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            setCodes(stockCode, category, stockName)
            // Collection pauses while the fragment is not resumed. States other than Success and
            // StockLikeLoading leave the view unchanged.
            lifecycleScope.launchWhenResumed {
                stockLikeStateFlow.collect {
                    if (it is StockLikeState.Success) {
                        if (it.data.isNullOrEmpty()) {
                            binding.progressContent.showEmpty()
                        } else {
                            binding.progressContent.showContent()
                            adapter.setNewData(it.data)
                        }
                    } else if (it is StockLikeState.StockLikeLoading) {
                        binding.progressContent.showEmpty()
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        // When no "code" argument exists, every field stays null rather than falling back to empty
        // strings.
        arguments?.getString("code")?.let {
            stockCode = it
            category = arguments?.getString("category") ?: ""
            stockName = arguments?.getString("name") ?: ""
            stockType = arguments?.getString("type") ?: ""
        }
    }

    private fun setPeriod(period: String?) {
        this.period = period
        binding.secondTextView.text = this.period

        // Each period change fetches again. The period and stockType are converted through
        // StockListConfig into the months, ranking key and direction that fetchStockLike expects.
        bindViewModel {
            fetchStockLike(
                StockListConfig.periodToMonths(period),
                StockListConfig.toRankingKey(stockType),
                StockListConfig.toTrendDirection(stockType)
            )
        }
    }
}
