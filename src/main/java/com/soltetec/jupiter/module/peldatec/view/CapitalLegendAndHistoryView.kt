/*
 * Shows a panel on a rounded background with a value, a subtitle and a grid of legend rows, and
 * reports taps to the caller through callbacks. Rows are passed in through setLegendDatas and
 * bound by LegendAdapter. Tapping a row flips its checked flag and sends the new state and the
 * row's code to the SH or SZ callback. Tapping the index selector passes this view to
 * indexSelectorClick.
 */
package com.soltetec.jupiter.module.peldatec.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.picker.LegendData
import app.quote5.isCodeAllOnes
import app.quote5.isCodeAllTwos
import app.support.numbers.getColorCompat
import binding.ViewBindingProperty
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutCapitalLegendAndHistoryViewBinding
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import ui.drawable.GradientBuilder

/**
 * 资金图例+历史
 */
@NBSInstrumented
class CapitalLegendAndHistoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: LayoutCapitalLegendAndHistoryViewBinding by ViewBindingProperty(LayoutCapitalLegendAndHistoryViewBinding::class.java)

    /***
     * 指数
     */
    private var indexSelectorClick: ((CapitalLegendAndHistoryView) -> Unit)? = null

    /**
     * Receives the new checked state and the code of a tapped row whose code passes isCodeAllOnes.
     */
    var itemSelectorSHClick: ((Boolean, String) -> Unit)? = null

    /**
     * The same as above, for rows whose code passes isCodeAllTwos.
     */
    var itemSelectorSZClick: ((Boolean, String) -> Unit)? = null

    private val mLegendAdapter: LegendAdapter by lazy {
        LegendAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as LegendData
                // The flag is flipped on the adapter's own item before the callbacks run, so they
                // receive the state after the tap.
                data.checked = !data.checked
                // The isCodeAllOnes check is tried first; a null code, or one that passes neither
                // check, only toggles the row and calls no callback.
                when {
                    data.code?.let { code -> code.isCodeAllOnes } == true -> {
                        //沪
                        itemSelectorSHClick?.invoke(data.checked, data.code ?: "")
                    }
                    data.code?.let { code -> code.isCodeAllTwos } == true -> {
                        //深
                        itemSelectorSZClick?.invoke(data.checked, data.code ?: "")
                    }
                }
                // Redraws every row so the CheckBox shows the toggled flag.
                it.notifyDataSetChanged()
            }
        }
    }

    init {
        initView()
    }

    fun setIndexSelectorClickListener(indexSelectorClick: (CapitalLegendAndHistoryView) -> Unit) {
        this.indexSelectorClick = indexSelectorClick
    }

    fun initView() {
        GridSpacingItemDecoration(resources.getDimensionPixelOffset(com.soltetec.common.data.R.dimen.dp_4)).apply {
            mViewBinding.capitalLegendAndHistoryView.addItemDecoration(this)
        }
        mViewBinding.capitalLegendAndHistoryView.adapter = mLegendAdapter
        mViewBinding.indexSelector.setOnClickListener {
            // Does nothing until setIndexSelectorClickListener has stored a listener.
            indexSelectorClick?.invoke(this)
        }

        // 背景
        mViewBinding.ivBackground.background =
                GradientBuilder(context).apply {
                    setSolidColor(context.getColorCompat(R.color.color_F5F7FA))
                    setCornerRadiusDp(2)
                }.build()
    }

    fun setValueText(value: String, color: Int) {
        mViewBinding.tvValue.apply {
            text = value
            setTextColor(color)
        }
    }

    /***
     * 子标题
     */
    fun setSubtitle(subtitle: String?) {
        mViewBinding.tvSubtitle.text = subtitle
    }

    /***
     * 图例
     */
    fun setLegendDatas(legendDatas: List<LegendData>) {
        mLegendAdapter.setNewData(legendDatas)
    }
}
