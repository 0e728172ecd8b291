/*
 * Renders a one-stock quarterly profit card: a title with the stock name, code and report period,
 * above a table of up to three profit rows. newInstance stores the category, the chat and the
 * chat's extend.quarter_profit through argument delegates, so all three are read back from the
 * arguments. initViews builds the title and binds the lazily created adapter. initViewModel
 * signals success or a delayed error from noData, and onViewModelReady fills the adapter.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDashes
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.FinancialProfit
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentFinancialQuarterProfitBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.QuarterProfitAdapter
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfitAdapterItemData
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration

class FinancialQuarterProfitFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentFinancialQuarterProfitBinding>() {

    companion object {

        fun newInstance(categoryInfo: CategoryInfo, chat: ZalriTiaChat?): FinancialQuarterProfitFragment {

            val fragment = FinancialQuarterProfitFragment()
            fragment.mCategoryInfo = categoryInfo
            fragment.mZalriTiaChat = chat
            // Read back through the argument delegate
            fragment.financialProfit = fragment.mZalriTiaChat?.extend?.quarter_profit
            return fragment
        }
    }

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    /**
     * Set only in newInstance and kept in the arguments. When null, the table stays empty and the
     * error is sent after a delay.
     */
    private var financialProfit: FinancialProfit? by optionalArgument<FinancialProfit?>()

    private val adapter by lazy {
        QuarterProfitAdapter()
    }

    override fun initViews() {
        if (!isAdded) return
        binding.run {
            // Example: name "平安银行", code "000001", report_year 2024 and report_name "一季度（累计）" give
            // "平安银行(000001)2024年第一季度(累计)". A null or empty code drops the parenthesised part, and
            // a null report_year goes through orDashes.
            val builder = StringBuilder()
            builder.append(mCategoryInfo.name ?: "")
            if (!mCategoryInfo.code.isNullOrEmpty()) {

                builder.append("(${mCategoryInfo.code})")
            }
            // Full-width parentheses in the report name become ASCII ones
            builder.append("${financialProfit?.report_year.orDashes()}年")
                .append("第")
                .append((financialProfit?.report_name ?: "").replace("（", "(").replace("）", ")"))

            textTableTitle.text = builder
            recyclerView.addItemDecoration(
                SimpleListDividerItemDecoration(
                    requireContext(),
                    0.5.dpToPx(),
                    R.color.color_ECECEC,
                    false,
                )
            )
            recyclerView.adapter = adapter
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // Only an explicit false counts as data; a null or true noData flag also takes the error
        // branch. binding is only touched while the fragment is attached.
        if (financialProfit?.noData == false) {
            sendApiSuccess2()
        } else {
            if (isAdded) {
                binding.root.postDelayed({
                    sendApiError2()
                }, 1000)
            }
        }
    }

    override fun onViewModelReady() {
        // Each metric adds a row only when present, in the order operatingRevenue, netProfit,
        // npParentCompanyOwners, so the table has zero to three rows. A null data block leaves the
        // adapter untouched.
        financialProfit?.data?.let { data ->

            val items = mutableListOf<ProfitAdapterItemData>()
            data.operatingRevenue?.let {

                items.add(ProfitAdapterItemData("营业收入", it))
            }
            data.netProfit?.let {

                items.add(ProfitAdapterItemData("归母净利润", it))
            }
            data.npParentCompanyOwners?.let {

                items.add(ProfitAdapterItemData("扣非净利润", it))
            }

            adapter.setNewData(items)
        }
    }
}
