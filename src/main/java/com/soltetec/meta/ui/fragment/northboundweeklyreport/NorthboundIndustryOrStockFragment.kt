/*
 * Shows one table card of weekly northbound holding changes, chosen by a chart code. newInstance
 * stores the category, the optional chat, the chart code and the chat's extend payload as fragment
 * arguments. initViews then uses chartCode2 to set the title, the column headers and the list.
 * onViewModelReady uses the same code to pick one list out of virtualExtend, maps each entry to a
 * three-column row and hands the rows to the adapter. Tapping a row posts a SendQuestionEvent on
 * the default EventBus, built from that row's name.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.data.VirtualExtend
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentNorthboundIndustryOrStockBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.NorthboundReportDataAdapter
import com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model.ColumnData
import com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model.NorthboundReportItemData
import com.soltetec.newstarmeta.base.support.widget.itemdecoration.SimpleListDividerItemDecoration
import org.greenrobot.eventbus.EventBus

class NorthboundIndustryOrStockFragment :
    ChartCardTitleFragment<ChartCardTitleViewModel, FragmentNorthboundIndustryOrStockBinding>() {
    private var categoryInfo: CategoryInfo by requiredArgument()
    private var zalriTiaChat: ZalriTiaChat? by optionalArgument()
    /**
     * chartCode2 is the key for every when below: it picks the title, the header texts and which
     * list in virtualExtend becomes the table rows.
     */
    private var chartCode2: String by requiredArgument()
    private var virtualExtend: VirtualExtend? by optionalArgument()

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?,
            chartCode: String
        ): NorthboundIndustryOrStockFragment {
            return NorthboundIndustryOrStockFragment().apply {
                this.categoryInfo = categoryInfo
                this.zalriTiaChat = zalriTiaChat
                this.chartCode2 = chartCode
                // virtualExtend is taken from zalriTiaChat once, here. Like the two argument
                // delegates, chartCode2 and virtualExtend are kept in the arguments.
                this.virtualExtend = this.zalriTiaChat?.extend
            }
        }
    }

    /**
     * The adapter is built lazily on first use, by setupRecyclerView or onViewModelReady,
     * whichever runs first. Both share this one instance, so data set before the RecyclerView is
     * attached is still shown.
     */
    private val adapter by lazy {
        NorthboundReportDataAdapter().apply {
            // position indexes the adapter's current data list. If the item or its name is null,
            // the question is the fixed suffix alone.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                EventBus.getDefault().post(SendQuestionEvent("${item?.name ?: ""}的北向资金动向"))
            }
        }
    }

    /**
     * Title, headers and list setup each check isAdded themselves, so any of them that runs while
     * the fragment is detached does nothing.
     */
    override fun initViews() {
        updateTitle()
        setupTableHeaders()
        setupRecyclerView()
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
    }

    /**
     * Each known code maps to one list: industry codes use add/sub with IndustryName, and stock
     * codes use stock.addWoW/subWoW/addHolding/subHolding with Name. The true flag marks the
     * Increase column for the industry and holding codes, and the WoW column for the two ratio
     * codes. For example, "stock_northbound_holding_decrease_ratio" reads data.stock.subWoW, and
     * every row gets ColumnData(WoW, true).
     */
    override fun onViewModelReady() {
        // 将数据传递给 Adapter
        val reportData = virtualExtend?.let { data ->
            when (chartCode2) {
                "industry_northbound_holding_increase" -> {
                    data.add?.map {
                        NorthboundReportItemData(
                            it.IndustryName,
                            ColumnData(it.Count),
                            ColumnData(it.Increase, true),
                            ColumnData(it.WoW)
                        )
                    }
                }
                "industry_northbound_holding_decrease" -> {
                    data.sub?.map {
                        NorthboundReportItemData(
                            it.IndustryName,
                            ColumnData(it.Count),
                            ColumnData(it.Increase, true),
                            ColumnData(it.WoW)
                        )
                    }
                }
                "stock_northbound_holding_increase_ratio" -> {
                    data.stock?.addWoW?.map {
                        NorthboundReportItemData(
                            it.Name,
                            ColumnData(it.Count),
                            ColumnData(it.Increase),
                            ColumnData(it.WoW, true)
                        )
                    }
                }
                "stock_northbound_holding_decrease_ratio" -> {
                    data.stock?.subWoW?.map {
                        NorthboundReportItemData(
                            it.Name,
                            ColumnData(it.Count),
                            ColumnData(it.Increase),
                            ColumnData(it.WoW, true)
                        )
                    }
                }
                "stock_northbound_holding_increase" -> {
                    data.stock?.addHolding?.map {
                        NorthboundReportItemData(
                            it.Name,
                            ColumnData(it.Count),
                            ColumnData(it.Increase, true),
                            ColumnData(it.WoW)
                        )
                    }
                }
                "stock_northbound_holding_decrease" -> {
                    data.stock?.subHolding?.map {
                        NorthboundReportItemData(
                            it.Name,
                            ColumnData(it.Count),
                            ColumnData(it.Increase, true),
                            ColumnData(it.WoW)
                        )
                    }
                }
                else -> {
                    // An unrecognised code yields no rows, the same as a missing payload.
                    null
                }
            }
        }
        // reportData is null when virtualExtend, stock or the chosen list is null, or when the
        // code is unknown. In that case the adapter keeps whatever it already held. An empty list
        // is still passed on and clears the table.
        if (reportData != null) {
            adapter.setNewData(reportData)
        }
    }

    private fun updateTitle() {
        // Binding access is skipped unless the fragment is attached.
        if (isAdded) {
            // Each of the six codes has its own title, and any other code shows an empty title.
            getViewBinding().tableTitle.text = when (chartCode2) {
                "industry_northbound_holding_increase" -> "板块本周北向增持"
                "industry_northbound_holding_decrease" -> "板块本周北向减持"
                "stock_northbound_holding_increase_ratio" -> "个股本周北向增持占比"
                "stock_northbound_holding_decrease_ratio" -> "个股本周北向减持占比"
                "stock_northbound_holding_increase" -> "个股本周北向环比增持"
                "stock_northbound_holding_decrease" -> "个股本周北向环比减持"
                else -> ""
            }
        }
    }

    private fun setupTableHeaders() {
        if (isAdded) {
            // Only columns 1 and 3 are labelled here, and column 2 keeps its layout text. There is
            // no else branch, so an unknown code leaves both headers unchanged. Industry codes
            // label column 1 by sector, stock codes by stock name, and column 3 reflects increase
            // versus decrease.
            when (chartCode2) {
                "industry_northbound_holding_increase" -> {
                    getViewBinding().column1Title.text = "行业"
                    getViewBinding().column3Title.text = "环比增仓"
                }
                "industry_northbound_holding_decrease" -> {
                    getViewBinding().column1Title.text = "行业"
                    getViewBinding().column3Title.text = "环比减仓"

                }
                "stock_northbound_holding_increase_ratio" -> {
                    getViewBinding().column1Title.text = "股票名称"
                    getViewBinding().column3Title.text = "环比增仓"

                }
                "stock_northbound_holding_decrease_ratio" -> {
                    getViewBinding().column1Title.text = "股票名称"
                    getViewBinding().column3Title.text = "环比减仓"

                }
                "stock_northbound_holding_increase" -> {
                    getViewBinding().column1Title.text = "股票名称"
                    getViewBinding().column3Title.text = "环比增仓"

                }
                "stock_northbound_holding_decrease" -> {
                    getViewBinding().column1Title.text = "股票名称"
                    getViewBinding().column3Title.text = "环比减仓"

                }
            }
        }
    }

    private fun setupRecyclerView() {
        if (isAdded) {
            // Adds a 0.5dp divider, converted to pixels, in color_ECECEC between rows. Each call
            // adds another decoration, so this should run once per view.
            getViewBinding().recyclerView.addItemDecoration(
                SimpleListDividerItemDecoration(
                    requireContext(),
                    0.5.dpToPx(),
                    R.color.color_ECECEC,
                    false
                )
            )
            getViewBinding().recyclerView.adapter = adapter
        }
    }
}
