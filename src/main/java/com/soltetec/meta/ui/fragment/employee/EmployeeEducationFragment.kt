/*
 * Draws a donut chart of the employee education mix, with a separate list legend, from the chart
 * object passed in as an argument. setupChart fixes the chart's look. initViewModel maps each
 * distribution entry to an EmployeeEducation with a color taken in turn from a palette.
 * bindPieChart turns that list into pie slices and into legend rows in the same order. When no
 * distribution is present, nothing is drawn and an error state is signalled after a one-second
 * delay.
 */
package com.soltetec.meta.ui.fragment.employee

import android.graphics.Color
import app.navigation.optionalArgument
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.github.mikephil.chartingmeta.animation.Easing
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaEmployeeChartBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.employee.data.EmployeeEducation
import com.soltetec.meta.ui.fragment.employee.data.LegendBean
import com.soltetec.meta.ui.fragment.employee.data.employeeColors
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

class EmployeeEducationFragment : ChartCardTitleFragment<EmployeeViewModel, FragmentMetaEmployeeChartBinding>() {

    /**
     * Both arguments are nullable. A missing chart object leads to the error path in
     * initViewModel, and a missing category is passed on to bindCategory as null.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()
    private var mCategoryInfo: CategoryInfo? by optionalArgument()

    private val legendAdapter by lazy { EmployeeLegendAdapter() }

    override fun initViews() {
        super.initViews()
        // Returns before touching viewBinding when the fragment is not attached.
        if (!isAdded) {
            return
        }
        with(viewBinding) {
            stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent, true, false)
            textDescription.text = "员工学历构成"
            recyclerViewLegend.adapter = legendAdapter
        }
        setupChart()
    }

    override fun initViewModel() {
        super.initViewModel()
        val educationDistribution = mZalriTiaChat?.extend?.educationDistribution
        // A null list and an empty list are handled the same way. The error is posted on the root
        // view with a one-second delay, and only while the fragment is added.
        if (educationDistribution.isNullOrEmpty()) {
            if (isAdded) {
                viewBinding.root.postDelayed({ sendApiError2() }, 1000)
            }
            return
        }
        sendApiSuccess2()
        // Colors repeat by index modulo the palette size. With a five-color palette, for example,
        // index 5 gives 5 % 5 = 0 and reuses the first color.
        val list = educationDistribution.mapIndexed { index, distribution ->
            EmployeeEducation(
                education = distribution.typeName.orEmpty(),
                percent = distribution.ratioInSum.toDoubleOrZero(),
                color = requireContext().getColorCompat(employeeColors[index % employeeColors.size])
            )
        }
        bindPieChart(list)
    }

    private fun bindPieChart(educationList: List<EmployeeEducation>?) {
        if (!isAdded) {
            return
        }
        if (educationList == null) {
            return
        }
        val entries: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        for (education in educationList) {
            // The pie chart sizes slices relative to the sum of all entries, so the percents do
            // not need to add up to 100.
            entries.add(PieEntry(education.percent.toFloat(), education.education))
            // A null color falls back to color_ED3437, which is the same fallback the legend
            // adapter uses, so a slice and its legend dot match.
            colors.add(education.color ?: requireContext().getColorCompat(R.color.color_ED3437))
        }
        // The label is null because the chart's built-in legend is turned off in setupChart; the
        // RecyclerView shows the legend instead.
        val dataSet = PieDataSet(entries, null)
        dataSet.setSliceSpace(0f)
        dataSet.selectionShift = 0f
        dataSet.colors = colors
        dataSet.setDrawValues(false)
        val data = PieData(dataSet)
        if (isAdded) {
            with(viewBinding) {
                pieChart.data = data
                // Clears any highlight left over from earlier data before the new data is animated
                // in.
                pieChart.highlightValues(null)
                pieChart.animateY(1400, Easing.getEasingFunctionFromOption(Easing.EasingOption.EaseInOutQuad))
                pieChart.postInvalidate()
            }
        }
        // Rows are built from the same list in the same order, so row n and slice n share a color
        // and a percent.
        val legendList = educationList.map { LegendBean(it.education, it.percent, it.color) }
        setLegendData(legendList)
    }

    private fun setLegendData(legendList: List<LegendBean?>?) {
        legendAdapter.setNewData(legendList)
    }

    private fun setupChart() {
        if (!isAdded) {
            return
        }
        with(viewBinding.pieChart) {
            description.isEnabled = false
            legend.isEnabled = false
            setDrawHoleEnabled(true)
            isRotationEnabled = false
            setDrawEntryLabels(false)
            setHoleColor(Color.WHITE)
            // Giving the hole and the transparent circle the same radius hides the translucent
            // ring that is otherwise drawn around the hole.
            setHoleRadius(55f)
            setTransparentCircleRadius(55f)
            setDrawCenterText(true)
            setCenterTextColor(requireContext().getColorCompat(R.color.color_333333))
            setCenterTextSize(14f)
            setCenterText("学历")
        }
    }


    companion object {
        /**
         * Assigns both arguments through their delegates on a new instance before it is attached.
         */
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat): EmployeeEducationFragment {
            return EmployeeEducationFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
