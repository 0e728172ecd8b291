/*
 * Shows a market energy panel in which the user picks a market and sees that market's energy data
 * for a trading day as a description and a line chart. Picking a market from the bottom options
 * picker calls onMarketSelected, which asks the view model to fetch the energy list. The observer
 * in initViewModel then passes each list to both the description text and the chart. selectedIndex
 * and mTradingDay are shared by the picker path and setTradingDay, so a later call to either one
 * reuses the other's last value.
 */
package com.soltetec.jupiter.module.peldatec.eneger

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog7.AlertDialogBuilder
import app.navigation.optionalArgument
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentEnergyLayoutBinding
import com.sina.ggt.httpprovider.data.EnergyBean
import ui.drawable.GradientBuilder

/**
 * 大盘能量面板
 */
class MarketEnergyFragment : BaseMVVMFragment<MarketEnergyViewModel, FragmentEnergyLayoutBinding>() {

    companion object {

        fun newInstance() = MarketEnergyFragment()
    }

    /**
     * Null until supplied as an argument or through setTradingDay; onMarketSelected uses the
     * current time in milliseconds while it is null.
     */
    private var mTradingDay: Long? by optionalArgument()

    /**
     * Index into MarketEnergyViewModel.getMarketItems(); it starts at 0 and is changed only by an
     * in-range pick in onMarketSelected.
     */
    private var selectedIndex: Int = 0

    //市场选择器
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        // Built lazily, so requireContext runs only on first use after attach; options1 is the
        // picked row of the single column.
        OptionsPickerBuilder(requireContext()) { options1: Int, _: Int, _: Int, _: View ->
            //选择的内容
            onMarketSelected(options1)
        }
            .setContentTextSize(16)
            .setLineSpacingMultiplier(3f)
            .isRestoreItem(true)
            .setDividerColor(requireContext().getColorCompat(com.soltetec.common.data.R.color.color_EEEEEE))
            .setLayoutRes(R.layout.layout_option_picker_view) { v: View ->
                val tvTitle: TextView = v.findViewById(com.soltetec.common.data.R.id.tvTitle)
                tvTitle.text = "请选择"
                val tvCancel: TextView = v.findViewById(R.id.btnCancel)
                tvCancel.setOnClickListener {
                    pvOptionView.dismiss()
                }
                // The custom layout supplies its own buttons, so submit must call returnData to
                // send the current wheel row to the listener above before closing.
                v.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                    pvOptionView.returnData()
                    pvOptionView.dismiss()
                }
            }
            .build()
    }

    override fun initViews() {
        bindView {
            titleText.setClickListener {
                showTipDialog()
            }
            questionImage.setClickListener {
                showTipDialog()
            }

            marketLayout.setClickListener {
                showOptionPicker()
            }

            marketLayout.background = with(GradientBuilder(requireContext())) {
                setSolidColor(Color.parseColor("#f7f7f7"))
                setCornerRadiusDp(6)
                build()
            }

            lineView.background = with(GradientBuilder(requireContext())) {
                setSolidColorRes(com.soltetec.common.data.R.color.color_FE4E12)
                setCornerRadius(1.5f)
                build()
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            //大盘能量柱数据
            energyList.observe(this@MarketEnergyFragment) {
                updateDescription(it)
                showEnergyChart(it)
            }
        }
    }

    private fun onMarketSelected(index: Int) {
        // Out-of-range rows are ignored, so selectedIndex always points at an existing item for
        // setTradingDay.
        if (index < MarketEnergyViewModel.getMarketItems().size) {
            selectedIndex = index
            val marketItem = MarketEnergyViewModel.getMarketItems()[index]
            viewBinding.marketText.text = marketItem.name
            viewModel.fetchEnergyList(marketItem.market, marketItem.symbol, mTradingDay ?: System.currentTimeMillis())
        }
    }

    /**
     * 设置交易日
     */
    fun setTradingDay(tradingDay: Long) {
        bindViewModel {
            // Storing the day lets later market picks fetch the same day instead of today.
            mTradingDay = tradingDay

            // With the default index 0, this needs at least one market item.
            val marketItem = MarketEnergyViewModel.getMarketItems()[selectedIndex]
            viewModel.fetchEnergyList(marketItem.market, marketItem.symbol, tradingDay)
        }
    }

    /**
     * 展示能量图
     */
    private fun showEnergyChart(energyList: List<EnergyBean>?) {
        bindView {
            // Null and empty lists are treated alike: the line, legend and chart are hidden, and
            // the placeholder is shown.
            val hasEnergyList = !energyList.isNullOrEmpty()
            lineView.setVisibleOrGone(hasEnergyList)
            legend.setVisibleOrGone(hasEnergyList)
            lineChartView.setVisibleOrGone(hasEnergyList)
            placeHolder.setVisibleOrGone(!hasEnergyList)
            lineChartView.setEnergyData(energyList) { offset: Float ->
                val lp = lineView.layoutParams as ConstraintLayout.LayoutParams
                // The chart reports a pixel offset that is truncated for the margin, for example
                // 42.7 becomes 42, which moves lineView along the chart.
                lp.marginStart = offset.toInt()
                lineView.layoutParams = lp
            }
        }
    }

    /**
     * 更新描述
     */
    fun updateDescription(bean: List<EnergyBean>?) {
        viewModel.showEnergyText(requireContext(), viewBinding.descriptionText, bean)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 展示选择框
     */
    private fun showOptionPicker() {
        // The picker reopens on the current market, and its rows are rebuilt from the item names
        // on every show.
        pvOptionView.setSelectOptions(selectedIndex)
        pvOptionView.setPicker(MarketEnergyViewModel.getMarketItems().map { it.name })
        pvOptionView.show()
    }

    /**
     * 展示tip
     */
    private fun showTipDialog() {
        // Opens a dialog with the energy explanation text, left-aligned, from either the title or
        // the question icon.
        AlertDialogBuilder(requireContext())
            .setContent(requireContext().getString(R.string.energy_detail))
            .setContentGravity(Gravity.LEFT)
            .show()
    }

}
