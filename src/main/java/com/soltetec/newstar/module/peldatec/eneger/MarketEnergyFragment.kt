/*
 * Shows market sentiment energy for a chosen market item and trading day, as a description text
 * and a line chart built from the view model's energyList. Tapping the title or the question image
 * opens a tips dialog, and tapping the market layout opens a picker whose chosen row goes to
 * selectMarket. Both selectMarket and loadEnergyAt request data through viewModel.getEnergyList,
 * sharing selectedIndex and mTradingDay, so a new market keeps the chosen day and a new day keeps
 * the chosen market. Each energyList emission refreshes both the description and the chart.
 */
package com.soltetec.newstar.module.peldatec.eneger

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentEnergyLayoutBinding
import com.sina.ggt.httpprovider.data.EnergyBean
import delegate.nullableDelegate
import app.dialog7.AlertDialogBuilder
import app.util3.ShapeBuilder
import utils.ResourceUtils
import app.support.numbers.setClickListener as clickDelay
import app.support.numbers.setVisible
import support.setVisible

/**
 * @Description 市场情绪能量
 *
 */
class MarketEnergyFragment : BaseMVVMFragment<MarketEnergyViewModel, FragmentEnergyLayoutBinding>() {

    /**
     * Index into MarketEnergyViewModel.items; starting at 0 means loadEnergyAt before any picker
     * choice uses the first item, and the picker opens on this row.
     */
    private var selectedIndex = 0

    /**
     * 这里用于保存当前选中的交易日
     * 如果是初次加载页面，这里为null
     */
    private var mTradingDay: Long? by nullableDelegate()

    companion object {
        fun newInstance(): MarketEnergyFragment {
            return MarketEnergyFragment()
        }
    }

    override fun initViews() {
        with(viewBinding) {
            titleText.clickDelay {
                showQuestionDialog()
            }
            questionImage.clickDelay {
                showQuestionDialog()
            }
            marketLayout.clickDelay {
                showMarketPicker()
            }
            // Rounded light-gray background is built in code for the market selector.
            marketLayout.background = ShapeBuilder(requireContext()).apply {
                setSolidColor(Color.parseColor("#f7f7f7"))
                setCornerRadius(6)
            }.build()

            lineView.background = ShapeBuilder(requireContext()).apply {
                setSolidColorRes(R.color.color_e6e7e7)
                setCornerRadiusF(1.5f)
            }.build()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Observed with the fragment as owner, so both updates run for each new list,
            // including null.
            energyList.observe(this@MarketEnergyFragment) {
                updateDescription(it)
                updateLineChart(it)
            }
        }
    }

    /**
     * 下拉的数据选择
     */
    private fun selectMarket(optionPosition: Int) {
        // A position at or beyond items.size is ignored, leaving the selection, label and data
        // unchanged.
        if (optionPosition < MarketEnergyViewModel.items.size) {
            selectedIndex = optionPosition
            val item = MarketEnergyViewModel.items[optionPosition]
            viewBinding.marketText.text = item.name
            // Before any day is picked mTradingDay is null, so the request falls back to
            // System.currentTimeMillis().
            viewModel.getEnergyList(item.market, item.symbol, mTradingDay ?: System.currentTimeMillis())
        }
    }

    /**
     * 日期的数据选择
     */
    fun loadEnergyAt(timeData: Long) {
        bindViewModel {
            // Stored so that a later market change in selectMarket reuses this day.
            mTradingDay = timeData
            val item = MarketEnergyViewModel.items[selectedIndex]
            viewModel.getEnergyList(item.market, item.symbol, timeData)
        }
    }

    private fun updateLineChart(data: List<EnergyBean>?) {
        // A null or empty list hides the line, legend and chart and shows the placeholder; a
        // non-empty list does the reverse.
        val visibility = !(data.isNullOrEmpty())
        with(viewBinding) {
            lineView.setVisible(visibility)
            legend.setVisible(visibility)
            lineChartView.setVisible(visibility)
            placeHolder.setVisible(!visibility)
            // The value the chart passes back, converted with toInt, becomes lineView's start
            // margin; the params are reassigned so the new margin takes effect.
            lineChartView.setEnergyData(data) {
                val layoutParams = (lineView.layoutParams as ConstraintLayout.LayoutParams)
                layoutParams.marginStart = it.toInt()
                lineView.layoutParams = layoutParams
            }
        }
    }

    fun updateDescription(data: List<EnergyBean>?) {
        // The view model renders the text straight into descriptionText.
        viewModel.renderEnergy(requireContext(), viewBinding.descriptionText, data)
    }

    /**
     * Built lazily on first use, when the fragment has a context; the select callback passes the
     * first-column row to selectMarket.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(requireContext()) { option1, _, _, _ ->
            selectMarket(option1)
        }.setContentTextSize(16)
            .setLineSpacingMultiplier(3.0f)
            .isRestoreItem(true)
            .setDividerColor(ResourceUtils.getColor(requireContext(), R.color.bg_eee))
            .setLayoutRes(R.layout.layout_list_picker) {
                it.findViewById<TextView>(R.id.title).text = "选择周期"
                it.findViewById<TextView>(R.id.cancellation).setOnClickListener {
                    pvOptionView.dismiss()
                }
                it.findViewById<TextView>(R.id.confirm).setOnClickListener {
                    // Confirm hands the chosen row back to the select callback before closing;
                    // cancel only closes.
                    pvOptionView.returnData()
                    pvOptionView.dismiss()
                }
            }.build<Any>()
    }

    private fun showMarketPicker() {
        pvOptionView.run {
            // Rows are rebuilt from the item names on each opening, with the current selectedIndex
            // preselected.
            setSelectOptions(selectedIndex)
            setPicker(MarketEnergyViewModel.items.map { it.name })
            show()
        }
    }


    /**
     * Shows the energy_tips text left-aligned.
     */
    private fun showQuestionDialog() {
        AlertDialogBuilder(requireContext())
            .setContent(requireContext().getString(R.string.energy_tips))
            .setContentGravity(Gravity.LEFT)
            .show()
    }
}
