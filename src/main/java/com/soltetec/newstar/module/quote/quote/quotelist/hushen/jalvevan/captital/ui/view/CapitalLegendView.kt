/*
 * Shows a capital-flow legend made of a header value with a caller-chosen text colour, a status
 * tip, an index selector and a grid of legend rows drawn by LegendAdapter. Construction runs
 * initView, which sets up the adapter, the row spacing, the selector click and the grey swatch
 * background. Callers register the selector callback through setIndexSelectorClick and push rows
 * through setLegendDatas. Taps on the selector before a callback is registered do nothing.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.getColorCompat
import binding.ViewBindingProperty
import chart.LegendData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutCapitalLegendViewBinding
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import ui.drawable.GradientBuilder

@NBSInstrumented
class CapitalLegendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(LayoutCapitalLegendViewBinding::class.java)
    /**
     * Created in initView during construction, so setLegendDatas finds it set on any later call.
     */
    private var adapter: LegendAdapter? = null

    private var indexSelectorClick: ((CapitalLegendView) -> Unit)? = null

    init {
        initView()
    }

    fun setIndexSelectorClick(indexSelectorClick: (CapitalLegendView) -> Unit) {
        this.indexSelectorClick = indexSelectorClick
    }

    fun initView() {
        adapter = LegendAdapter()
        // The spacing is R.dimen.dp_4 truncated to whole pixels and goes between the legend rows.
        val itemDecoration = GridSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_4))
        mViewBinding.rvLegend.addItemDecoration(itemDecoration)
        mViewBinding.rvLegend.adapter = adapter

        mViewBinding.indexSelector.setOnClickListener {
            // Passes this legend view rather than the binding root, so a shared callback can tell
            // which legend was tapped.
            indexSelectorClick?.invoke(this@CapitalLegendView)
        }

        val gradientBuilder = GradientBuilder(context)
        gradientBuilder.setSolidColor(context.getColorCompat(R.color.lightSilverText))
        gradientBuilder.setCornerRadiusDp(2)
        mViewBinding.ivColor.background = gradientBuilder.build()
    }

    /**
     * @param value 文本
     * @param aboveValueColor 颜色
     */
    fun setValueWithColor(value: String, aboveValueColor: Int) {
        // The colour is taken as a resolved colour int, not a resource id, unlike the row colours
        // that LegendAdapter resolves itself.
        mViewBinding.tvValue.text = value
        mViewBinding.tvValue.setTextColor(aboveValueColor)
    }

    fun setStatusText(tip: String?) {
        mViewBinding.tvStatus.text = tip
    }

    /**
     * 绘制图例
     */
    fun setLegendDatas(legendDatas: List<LegendData>) {
        // Replaces the whole row list, so passing an empty list clears every row.
        adapter?.setNewData(legendDatas)
    }
}
