/*
 * Renders an industry ranking card: a title naming the industry, report year and report, above an
 * eight-row table of the companies with the largest and smallest parent net profit and operating
 * revenue, by value and by growth. newInstance writes the category and chat into argument
 * delegates and copies the chat's extend.professionData into a plain field that the other methods
 * read. initViews builds the title and sets up a non-scrolling, divided list bound to a lazily
 * created adapter. initViewModel signals success or a delayed error depending on noData, and
 * onViewModelReady turns the data into rows for the adapter.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDashes
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.ProfessionData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentFinancialProfessionBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.ProfessionDataAdapter
import com.soltetec.meta.ui.fragment.financialanalysis.adapter.model.ProfessionItemData
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration

class FinancialProfessionFragment : ChartCardTitleFragment<ChartCardTitleViewModel, FragmentFinancialProfessionBinding>() {

    companion object {

        /**
         * The chat must be written to its delegate before professionData is copied, because the
         * copy reads the chat back through that delegate; reportTitle and professionData are plain
         * fields and are not stored in the arguments.
         */
        fun newInstance(categoryInfo: CategoryInfo, chat: ZalriTiaChat?, title: String?): FinancialProfessionFragment {

            val fragment = FinancialProfessionFragment()
            fragment.mCategoryInfo = categoryInfo
            fragment.mZalriTiaChat = chat
            fragment.reportTitle = title
            // Read back through the argument delegate
            fragment.professionData = fragment.mZalriTiaChat?.extend?.professionData
            return fragment
        }
    }

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var reportTitle: String? = null
    private var professionData: ProfessionData? = null

    private val adapter by lazy {
        ProfessionDataAdapter()
    }

    override fun initViews() {
        // Returns before touching binding when the fragment is not attached, so none of the views
        // below are set up in that case.
        if (!isAdded) return
        binding.run {

            // With professionData null the title keeps its layout text. Example: industryName
            // "银行", reportYear 2023 and reportName "一季报" give "银行行业2023年一季报(截至目前)"; a null
            // industry name becomes an empty prefix, and the year goes through orDashes.
            professionData?.let {

                textTableTitle.text =
                    "${it.industryName ?: ""}行业${it.reportYear.orDashes()}年${it.reportName}(截至目前)"
            }
            // Vertical scrolling is turned off so this list never scrolls by itself and leaves
            // vertical drags to the surrounding layout.
            recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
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
        // Success needs both non-null data and noData explicitly false. Null data, a null flag or
        // true all take the error branch, which runs one second later through the root view's
        // queue, and only if the fragment is attached at this moment.
        if (professionData?.noData == false) {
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
        // Does nothing when professionData is null, so the adapter receives no rows.
        professionData?.let {

            val items = mutableListOf<ProfessionItemData>()
            // Rows come in a fixed order: four maxima, then four minima. Growth rows pass the
            // growth figure positionally with showGrowthRate true, and value rows pass the
            // absolute figure as revenueValue with showGrowthRate false. A missing company yields
            // an empty name and symbol and a null figure.
            items.add(
                ProfessionItemData(
                    "归母净利润增速最大",
                    it.netProfitGrowthMax?.Name ?: "",
                    it.netProfitGrowthMax?.Symbol ?: "",
                    it.netProfitGrowthMax?.NpParentCompanyOwnersGrowth,
                    showGrowthRate = true
                )
            )
            items.add(
                ProfessionItemData(
                    "归母净利润数值最大",
                    it.netProfitMax?.Name ?: "",
                    it.netProfitMax?.Symbol ?: "",
                    revenueValue = it.netProfitMax?.NpParentCompanyOwners,
                    showGrowthRate = false
                )
            )
            items.add(
                ProfessionItemData(
                    "营业收入增速最大",
                    it.operatingRevenueGrowthMax?.Name ?: "",
                    it.operatingRevenueGrowthMax?.Symbol ?: "",
                    it.operatingRevenueGrowthMax?.OperatingRevenueGrowth,
                    showGrowthRate = true
                )
            )
            items.add(
                ProfessionItemData(
                    "营业收入数值最大",
                    it.operatingRevenueMax?.Name ?: "",
                    it.operatingRevenueMax?.Symbol ?: "",
                    revenueValue = it.operatingRevenueMax?.OperatingRevenue,
                    showGrowthRate = false
                )
            )
            // The newline puts the label's parenthesised qualifier on a second line.
            items.add(
                ProfessionItemData(
                    "归母净利润增速最小\n(不含亏损公司)",
                    it.netProfitGrowthMin?.Name ?: "",
                    it.netProfitGrowthMin?.Symbol ?: "",
                    it.netProfitGrowthMin?.NpParentCompanyOwnersGrowth,
                    showGrowthRate = true
                )
            )
            items.add(
                ProfessionItemData(
                    "归母净利润数值最小",
                    it.netProfitMin?.Name ?: "",
                    it.netProfitMin?.Symbol ?: "",
                    revenueValue = it.netProfitMin?.NpParentCompanyOwners,
                    showGrowthRate = false
                )
            )
            items.add(
                ProfessionItemData(
                    "营业收入增速最小\n(不含亏损公司)",
                    it.operatingRevenueGrowthMin?.Name ?: "",
                    it.operatingRevenueGrowthMin?.Symbol ?: "",
                    it.operatingRevenueGrowthMin?.OperatingRevenueGrowth,
                    showGrowthRate = true
                )
            )
            items.add(
                ProfessionItemData(
                    "营业收入数值最小",
                    it.operatingRevenueMin?.Name ?: "",
                    it.operatingRevenueMin?.Symbol ?: "",
                    revenueValue = it.operatingRevenueMin?.OperatingRevenue,
                    showGrowthRate = false
                )
            )
            // Hands over all eight rows even when every company entry is missing.
            adapter.setNewData(items)
        }
    }


}
