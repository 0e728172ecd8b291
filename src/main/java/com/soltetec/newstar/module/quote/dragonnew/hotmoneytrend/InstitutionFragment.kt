/*
 * Shows an institution seat summary plus its stocks in a three-column grid, and opens a stock's
 * detail screen when a cell is tapped. initViews builds the list and a shared trading-day view
 * model, then requests data. initViewModel turns each result into an empty, content or error
 * state, filling the header through bindItem. Later trading-day changes trigger a new request for
 * the selected day.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import androidx.recyclerview.widget.GridLayoutManager
import app.base.onCallbackV2
import format.format2Decimal
import format.formatMoney
import format.getQuoteColor
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentInstitutionBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.SecurityStock
import quote.plate.QuoteHelper

/**
 * 机构席位
 * */
class InstitutionFragment : BaseMVVMFragment<TorteTiaViewModel, FragmentInstitutionBinding>() {

    companion object {

        fun newInstance(): InstitutionFragment {
            return InstitutionFragment()
        }
    }

    /**
     * Built on first use. Tapping a cell reads that row as a SecurityStock and copies only its
     * name, symbol and market into a new Stock before launching the detail screen.
     */
    private val adapter: InstitutionAdapter by lazy {
        InstitutionAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as SecurityStock).apply {
                    val stock = Stock().also {
                        it.name = name
                        it.symbol = symbol
                        it.market = market
                    }

                    // The fixed string "winners_list" is passed as the third launch argument.
                    IndividualDragonActivity.launch(
                        requireContext(),
                        stock,
                        "winners_list"
                    )
                }
            }
        }
    }

    /**
     * Stays null when the fragment has no context. In that case no trading-day observer is ever
     * registered.
     */
    private var dtRankingViewModel : DtRankingViewModel? = null

    override fun initViews() {
        dtRankingViewModel = context?.let { ViewModelUtil.createViewModel(it, DtRankingViewModel::class.java) }
        // Three cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        // Retry and the first load below call fetchInstitutionListData without a trading day. Only
        // the trading-day observer passes one.
        binding.contentProgress.setProgressItemClickListener {
            viewModel.fetchInstitutionListData()
        }
        viewModel.fetchInstitutionListData()
    }

    override fun initViewModel() {
        bindViewModel {
            securityItemLiveData.observe(this@InstitutionFragment) {
                it.onCallbackV2 {
                    // A null or empty stockList shows the empty state, and both the header and the
                    // adapter keep their earlier contents.
                    onValueSuccess { item ->
                        if (item.stockList.isNullOrEmpty()) {
                            binding.contentProgress.showEmpty()
                        } else {
                            binding.contentProgress.showContent()
                            bindItem(item)
                            // Replaces the whole list rather than appending to it.
                            adapter.setNewData(item.stockList)
                        }
                    }
                    onError {
                        binding.contentProgress.showError()
                    }
                }
            }
            dtRankingViewModel?.let {  item ->
                // 交易日变化时重新拉取机构席位数据
                item.tradingDayLiveData?.observe(viewLifecycleOwner) {
                    // Reads tradingDay from the view model instead of the emitted value, so the
                    // request uses whatever value the view model holds at that moment.
                    viewModel.fetchInstitutionListData(dtRankingViewModel?.tradingDay)
                }
            }
        }
    }

    /**
     * Fills the header from the summary item. A null netSumCurrent is shown as "--", and its
     * colour still comes from getQuoteColor on the null value.
     */
    private fun bindItem(item: SecurityItem) {
        binding.titleText.text = item.name
        binding.fontTextView2.text = item.operateRateYear.format2Decimal()
        // The colour comes from QuoteHelper.getNullableChangeColor with the yearly rate and 0.5 as
        // arguments.
        binding.fontTextView2.setTextColor(
            QuoteHelper.getNullableChangeColor(requireContext(), item.operateRateYear, 0.5)
        )
        binding.fontTextView1.text =
            if (item.netSumCurrent == null) "--" else item.netSumCurrent.toDoubleOrZero().formatMoney()
        binding.fontTextView1.setTextColor(
            getColorCompat(
                requireContext(),
                item.netSumCurrent.getQuoteColor()
            )
        )


    }
}
