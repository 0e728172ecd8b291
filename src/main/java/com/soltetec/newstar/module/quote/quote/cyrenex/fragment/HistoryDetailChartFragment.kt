/*
 * Shows a history chart for one period string and lets the user pick a secondary index that
 * decides which symbol and market the ViewModel loads. onViewCreated reads the period, wires the
 * crosshair gestures and labels the selector from the index that ChartSettings stores for that
 * period. onResume restores that same choice and requests data. A picker choice saves the new
 * index for the period, relabels the selector and reloads. Results arrive through the historyData
 * LiveData and switch the view between the chart and its empty state.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.fragment

import com.soltetec.jupiter.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentCyreNexHistoryDetailChartBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexHistoryChartViewModel
import com.sina.ggt.httpprovider.data.quote.ChartBean
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import chart5.ChartDataMapper
import chart5.ChartSettings
import chart5.IndexType
import chart5.ShapeDrawableFactory
import app.cyrenex.FilterOption
import app.picker.ConfirmPickerBuilder
import app.picker.PickerCallback

/**
 * 历史大盘详情
 */
@NBSInstrumented
class HistoryDetailChartFragment :
    BaseMVVMFragment<CyreNexHistoryChartViewModel, FragmentCyreNexHistoryDetailChartBinding>() {

    // Index picker, built on first access
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        // options1 indexes indexItemsSecondary, the same list whose labels fill the picker, so
        // picker rows and items line up; saving it per period lets later resumes restore this
        // choice.
        val listener = OnOptionsSelectListener { options1, _, _, _ ->
            selectedItem = ChartSettings.indexItemsSecondary[options1]
            ChartSettings.setPeriodIndex(period, options1)
            applySelectorLabel(selectedItem)
            loadChartData(selectedItem)
        }
        val callback = object : PickerCallback {
            override fun confirm() {
                // returnData hands the current wheel position to the select listener above, so
                // confirming is what applies the choice; cancel only closes the picker.
                pvOptionView.returnData()
                pvOptionView.dismiss()
            }

            override fun cancel() {
                pvOptionView.dismiss()
            }
        }
        val optionsPickerView: OptionsPickerView<Any> =
            ConfirmPickerBuilder(requireActivity(), listener, callback).build()
        optionsPickerView.setPicker(ChartSettings.indexItemsSecondary.map { it.label })
        optionsPickerView
    }

    /**
     * Null until onViewCreated sets it; showChartData falls back to the HS300 label while it is
     * null.
     */
    private var selectedItem: FilterOption? = null

    /**
     * Stays empty when the fragment has no arguments, and that empty string is still used as the
     * ChartSettings key and in fetch requests.
     */
    private var period = ""

    private val chartGestureHelper = ChartGestureController()

    companion object {

        /**
         * 历史大盘详情
         */
        fun newInstance(period: String): HistoryDetailChartFragment {

            val fragment = HistoryDetailChartFragment()
            val bundle = Bundle()
            // This key must match the one onViewCreated reads the period from.
            bundle.putString("key_history_period", period)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // 历史大盘数据
            historyData.observe(viewLifecycleOwner) {
                showChartData(it?.list)
            }
        }
    }

    private fun loadChartData(selectedItem: FilterOption?) {
        bindViewModel {
            // A request is made only when paramsMap holds both symbol and market; otherwise
            // nothing is fetched and the chart keeps what it last showed.
            if (selectedItem?.paramsMap != null) {
                val symbol = selectedItem.paramsMap["symbol"] as String?
                val market = selectedItem.paramsMap["market"] as String?
                if (symbol != null && market != null) {
                    fetchHistory(symbol, market, period)
                }
            }
        }
    }

    private fun applySelectorLabel(it: FilterOption?) {
        binding.apply {
            if (it != null) {
                // The NONE item shows placeholder text and no left marker, while any other item
                // shows its own label with an 8dp by 2dp bar in #333333.
                tvSelectorPlate.text = if (it.label == IndexType.NONE.label) "选择指数" else it.label
                // This guard skips the drawables when the fragment is detached, because
                // requireContext would throw then.
                if (context != null) {
                    val drawable: GradientDrawable? = if (it.label == IndexType.NONE.label) null
                    else ShapeDrawableFactory.createShapeDrawable(
                        Color.parseColor("#333333"),
                        8.dpToPx(),
                        2.dpToPx()
                    )
                    val arrow = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down)
                    // setCompoundDrawables draws nothing unless bounds are set, so the arrow is
                    // given its intrinsic size.
                    arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                    tvSelectorPlate.setCompoundDrawables(drawable, null, arrow, null)
                }
            }
        }
    }

    private fun restoreSelection() {
        val index = ChartSettings.getIndexForPeriod(period)
        val item = ChartSettings.indexItemsSecondary[index]
        selectedItem = item
        loadChartData(item)
    }

    private fun showPicker() {
        // This preselects the row saved for the period, so the picker opens on the current choice.
        pvOptionView.setSelectOptions(ChartSettings.getIndexForPeriod(period))
        pvOptionView.show()
    }

    private fun showChartData(it: List<ChartBean>?) {
        binding.apply {
            if (!it.isNullOrEmpty()) {
                emptyChart.gone()
                chart.visible()
                // With HS300 as the fallback, entries are still built when selectedItem is null.
                val label = selectedItem?.label ?: IndexType.HS300.label
                chart.scheduleUpdate(ChartDataMapper.buildIndexChartEntries(it, label), null, Color.parseColor("#333333"))
            } else {
                emptyChart.visible()
                chart.gone()
                // Clearing the chart data means stale lines don't stay behind the empty view.
                chart.scheduleUpdate(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the page reloads data for the saved index.
        restoreSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = arguments
        if (arg != null) {
            period = arg.getString("key_history_period", "")
        }

        binding.apply {
            // 手势监听
            chart.setOnChartGestureListener(chartGestureHelper)
            chartGestureHelper.setEnabled(true)
            chartGestureHelper.setAutoHide(false)
            chartGestureHelper.setInteractionListener(object : ChartInteractionListener {
                override fun onLongPressStart() {
                    // Scroll is locked while the crosshair is dragged so the drag doesn't pan the
                    // chart. onHighlightChanged then unlocks it whatever isActive is.
                    chart.disableScroll()
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("trigger_crosshairs")
                        .withParam("module_title", "north_bound")
                        .withParam("page_title", "north_bound")
                        .withParam("position", "北向资金净买入数据").track()
                }

                override fun onHighlightChanged(isActive: Boolean) {
                    chart.enableScroll()
                }
            })

            // This step only sets the label. The first fetch waits for onResume, which reads the
            // same stored index.
            val defaultIndex = ChartSettings.getIndexForPeriod(period)
            val defaultItem = ChartSettings.indexItemsSecondary[defaultIndex]
            selectedItem = defaultItem
            applySelectorLabel(defaultItem)

            tvSelectorPlate.setOnClickListener { showPicker() }
        }
    }
}
