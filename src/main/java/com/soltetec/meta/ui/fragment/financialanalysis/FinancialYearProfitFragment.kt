/*
 * Shows an annual profit card: a title naming the category and the report, above a divided list of
 * up to three profit rows built from the chat's year_profit data. create stores the category, the
 * chat and its year_profit in argument-backed properties. The fragment's views and rows are built
 * only from those stored values. initViews builds the title and attaches the divider and the
 * YearProfitAdapter. initViewModel reports success or a delayed error depending on noData, and
 * onViewModelReady turns the profit data into adapter rows.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import app.support.numbers.orDashes
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.FinancialProfit
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentFinancialYearProfitBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.YearProfitAdapter
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfitAdapterItemData
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration

/**
 * 利润表-年报 利润分析图
 */
class FinancialYearProfitFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentFinancialYearProfitBinding>() {
    companion object {

        /**
         * Build the fragment through this method: it is the only place in this class that assigns
         * the three argument-backed properties that initViews, initViewModel and onViewModelReady
         * read.
         */
        fun create(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?
        ): FinancialYearProfitFragment {
            val fragment = FinancialYearProfitFragment()

            fragment.mCategoryInfo = categoryInfo
            fragment.mZalriTiaChat = zalriTiaChat
            // Like the two delegated properties above, yearProfit is kept in the arguments; it is
            // copied from the chat's extend data when the fragment is created.
            fragment.yearProfit = fragment.mZalriTiaChat?.extend?.year_profit
            return fragment
        }
    }

    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument<ZalriTiaChat?>()
    var yearProfit: FinancialProfit? by optionalArgument<FinancialProfit?>()
    /**
     * Lazy, so the same adapter instance is attached in initViews and later filled in
     * onViewModelReady.
     */
    private val adapter by lazy {
        YearProfitAdapter()
    }

    override fun initViews() {
        // Returns before viewBinding or requireContext are touched while the fragment is not
        // attached.
        if (!isAdded) return
        val binding = viewBinding
        // Example: name "A", code "600000", report_year 2023 and report_name "年报" give
        // "A(600000)2023年年报". A null or empty code adds no parentheses, and a missing year is
        // passed through orDashes.
        binding.textTableTitle.text = buildString {
            append(mCategoryInfo.name ?: "")
            if (!mCategoryInfo.code.isNullOrEmpty()) {
                append("(${mCategoryInfo.code})")
            }
            append("${yearProfit?.report_year.orDashes()}年")
            append(yearProfit?.report_name ?: "")
        }
        //添加分割线
        val dividerItemDecoration = SimpleListDividerItemDecoration(requireContext(),0.5.dpToPx(), R.color.color_ECECEC,false)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only an explicit noData == false counts as success. A null yearProfit or a null noData
        // falls through to the error branch.
        if (yearProfit?.noData == false) {
            this.sendApiSuccess2()
        } else if (isAdded) {
            // The error is posted 1000 ms later on the root view. If the fragment is not added,
            // nothing is sent at all.
            viewBinding.root.postDelayed({ this.sendApiError2() }, 1000)
        }
    }

    override fun onViewModelReady() {
        // With null data the adapter keeps its current rows. Otherwise the rows keep this fixed
        // order, and each row is added only when its value is non-null, so the list can hold zero
        // to three rows.
        val profitData = yearProfit?.data
        if (profitData != null) {
            val data = mutableListOf<ProfitAdapterItemData>()
            profitData.operatingRevenue?.let { data.add(ProfitAdapterItemData("营业收入", it)) }
            profitData.netProfit?.let { data.add(ProfitAdapterItemData("归母净利润", it)) }
            profitData.npParentCompanyOwners?.let { data.add(ProfitAdapterItemData("扣非净利润", it)) }
            adapter.setNewData(data)
        }
    }
}
