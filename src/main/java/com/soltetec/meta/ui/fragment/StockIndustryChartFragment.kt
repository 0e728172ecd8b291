/*
 * Shows where one stock ranks by earnings within its industry, for the CategoryInfo passed in as
 * an argument. Clicking the root opens that stock's quote detail screen. onViewModelReady requests
 * the rank by code and market; each non-null result posts ChartOptions(false) on EventBus and then
 * goes through bindRank. bindRank fills the industry text, the stock header, the report date and a
 * chart showing at most five entries around the stock.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentStockIndustryChartBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsRank
import common.TimeFormatter
import app.live.ChartOptions
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import java.util.Locale

class StockIndustryChartFragment : BaseMVVMFragment<MetaDiagnosisModel, FragmentStockIndustryChartBinding>() {
    companion object {
        fun newInstance(category: CategoryInfo, intent: ZalriTiaChat?) = StockIndustryChartFragment().apply {
            this.mCategoryInfo = category
            mZalriTiaChat = intent
        }
    }

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    override fun initViews() {
        if (!isAdded) return
        viewBinding.root.setClickListener { openStockDetail() }
    }

    override fun initViewModel() {
        bindViewModel {
            // Observed with viewLifecycleOwner; null results are skipped.
            industryEarningsRankLiveData.observe(viewLifecycleOwner) { rank ->
                if (rank == null) return@observe
                // Posted before binding, each time a non-null rank arrives.
                EventBus.getDefault().post(ChartOptions(false))
                bindRank(rank)
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.fetchIndustryEarningsRank(mCategoryInfo.code, mCategoryInfo.market)
    }

    private fun openStockDetail() {
        // The Stock takes the category fields exactly as stored, with source tag "other".
        ServiceHolder.primaryService?.openQuotationDetailActivity(
            requireActivity(),
            Stock().apply {
                symbol = mCategoryInfo.code
                market = mCategoryInfo.market
                name = mCategoryInfo.name
                exchange = mCategoryInfo.exchange
            },
            "other",
            mZalriTiaChat?.intent,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindRank(rank: IndustryEarningsRank) {
        if (!isAdded) return
        viewBinding.run {
            tvIndustryContent.text = rank.getFullIndustryContent()
            // The stock is matched when both market and symbol equal the category's; with no match
            // the header is left as it was.
            val currentStock = rank.list.orEmpty().firstOrNull {
                it.market == mCategoryInfo.market && it.symbol == mCategoryInfo.code
            }
            currentStock?.let {
                val category = CategoryInfo().apply {
                    name = it.name.orEmpty()
                    // Market is uppercased with Locale.ROOT before being set.
                    setMarketCode(it.market?.uppercase(Locale.ROOT), it.symbol)
                }
                stockInfo.bindCategory(category, "diagnose_page", mZalriTiaChat?.intent)
            }
            // reportDate is taken as seconds and multiplied by 1000 for milliseconds.
            tvStockReportData.text = TimeFormatter.formatTimestamp(rank.reportDate.toLongOrZero() * 1000)
            // indexOfFirst gives -1 when no entry matches, which falls into the first-five branch
            // below.
            val position = rank.list?.indexOfFirst {
                it.market == mCategoryInfo.market && it.symbol == mCategoryInfo.code
            }.toIntOrZero()
            // Picks a five-entry window: with 10 entries and position 6 it takes subList(4, 9),
            // keeping the stock in the middle; positions up to 2 take the first five, and
            // positions 8 or 9 take the last five. Lists of five or fewer are shown whole.
            if (rank.list.orEmpty().size > 5) {
                if (position <= 2) {
                    industryChart.setChartData(
                        rank.list?.subList(0, 5),
                        currentStock
                    )
                } else if (position >= rank.list.orEmpty().size - 2) {
                    industryChart.setChartData(
                        rank.list?.run { subList(size - 5, size) },
                        currentStock
                    )
                } else {
                    industryChart.setChartData(
                        rank.list?.subList(position - 2, position + 3),
                        currentStock
                    )
                }
            } else {
                industryChart.setChartData(
                    rank.list,
                    currentStock
                )
            }
        }
    }
}
