/*
 * Shows a company's staff split by job position as a ring-shaped pie chart with a matching legend
 * list. The data comes from the dutiesDistribution list inside the ZalriTiaChat argument.
 * initViews fills the header, attaches the legend adapter and styles the chart. initViewModel then
 * reports success or error and turns each item into an EmployeePosition with a palette color.
 * updatePieData feeds those items to both the chart and the legend. View access is guarded by
 * isAdded, because the binding is only used while the fragment is attached.
 */
package com.soltetec.meta.ui.fragment.employee

import android.graphics.Color
import app.navigation.optionalArgument
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.github.mikephil.chartingmeta.animation.Easing
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.employee.data.EmployeePosition
import com.soltetec.meta.ui.fragment.employee.data.LegendBean
import com.soltetec.meta.ui.fragment.employee.data.employeeColors
import com.soltetec.meta.databinding.FragmentMetaEmployeeChartBinding
import java.util.ArrayList

class EmployeePositionFragment : ChartCardTitleFragment<EmployeeViewModel, FragmentMetaEmployeeChartBinding>() {
    companion object {
        /**
         * Factory that assigns both values through the optionalArgument delegates instead of
         * through constructor parameters.
         */
        fun create(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat) = EmployeePositionFragment().apply {
            this.mCategoryInfo = categoryInfo
            this.mZalriTiaChat = zalriTiaChat
        }
    }

    /**
     * Nullable: it supplies the distribution list, and its intent is passed to the header.
     */
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var mCategoryInfo by optionalArgument<CategoryInfo>()

    /**
     * Created on first use and shared by initViews and setLegendData, so the legend always fills
     * the adapter attached to the list.
     */
    private val legendAdapter by lazy { EmployeeLegendAdapter() }

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            viewBinding.stockInfo.bindCategory(this.mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent, true, false)
            viewBinding.textDescription.text = "员工职务构成"
            viewBinding.recyclerViewLegend.adapter = legendAdapter
        }
        // 扇形图
        setupPieChart()
    }

    override fun initViewModel() {
        super.initViewModel()
        val dataList = mZalriTiaChat?.extend?.dutiesDistribution
        if (dataList.isNullOrEmpty()) {
            if (isAdded) {
                // The error is reported a second later on the root view, and the return skips the
                // chart, so no slices are drawn.
                viewBinding.root.postDelayed({ sendApiError2() }, 1000)
            }
            return
        }
        sendApiSuccess2()
        // The list order decides both the slice order and the palette index.
        val resultList = dataList.mapIndexed { index, it ->
            val position = it.typeName.orEmpty()
            val percent = it.ratioInSum.toDoubleOrZero()
            // colors repeat once the palette is used up
            val color = requireContext().getColorCompat(employeeColors[index % employeeColors.size])
            EmployeePosition(
                position = position,
                percent = percent,
                color = color
            )
        }
        updatePieData(resultList)
    }

    private fun setupPieChart() {
        if (!isAdded) return
        viewBinding.pieChart.apply {
            description.isEnabled = false

            // transparent hole in the middle
            legend.isEnabled = false
            isDrawHoleEnabled = true
            isRotationEnabled = false
            setDrawEntryLabels(false)
            setHoleColor(Color.WHITE)
            // The hole and the transparent circle have equal radii, so no translucent ring shows
            // around the hole.
            holeRadius = 55.0f
            transparentCircleRadius = 55.0f

            setDrawCenterText(true)
            setCenterTextColor(requireContext().getColorCompat(R.color.color_333333))
            setCenterTextSize(14f)
            centerText = "职务"
        }

        // Runs once at setup; updatePieData runs the same animation again when the data arrives.
        viewBinding.pieChart.animateY(1400, Easing.getEasingFunctionFromOption(Easing.EasingOption.EaseInOutQuad))
    }

    private fun updatePieData(dataList: List<EmployeePosition>?) {
        if (!isAdded) return
        // A null list leaves both the chart and the legend unchanged.
        if (dataList == null) return

        val entries: ArrayList<PieEntry> = ArrayList()
        val colors = ArrayList<Int>()
        dataList.forEach {
            entries.add(PieEntry(it.percent.toFloat(), it.position))
            // Slice colors are kept parallel to the entries, and a null color falls back to a
            // fixed red resource.
            colors.add(it.color ?: requireContext().getColorCompat(R.color.color_ED3437))
        }
        val dataSet = PieDataSet(entries, null)
        dataSet.apply {
            sliceSpace = 0f
            // A shift of zero keeps a tapped slice from moving out of the ring.
            selectionShift = 0f
            setColors(colors)
            setDrawValues(false)
        }
        val data = PieData(dataSet)
        if (isAdded) {
            viewBinding.pieChart.let {
                it.data = data
                // Clears any highlight left over from the previous data before the new data is
                // animated.
                it.highlightValues(null)
                it.animateY(1400, Easing.getEasingFunctionFromOption(Easing.EasingOption.EaseInOutQuad))
                it.postInvalidate()
            }
        }

        // The legend reuses the chart's order and colors, so each row matches its slice.
        val legendList = dataList.map {
            LegendBean(
                name = it.position,
                value = it.percent,
                color = it.color
            )
        }
        setLegendData(legendList)
    }

    private fun setLegendData(legendDataList: List<LegendBean>?) {
        // Replaces the adapter's whole list rather than appending to it.
        legendAdapter.setNewData(legendDataList)
    }

}
