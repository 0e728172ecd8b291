/*
 * Shows a value with its colour, a subtitle, an index selector button and a grid-spaced list of
 * legend entries drawn by LegendAdapter. A legend entry can also be tapped. The tap flips that
 * entry's checked flag. It then passes the new state and the entry's code to itemSelectorSHClick
 * or to itemSelectorSZClick, depending on the code, and redraws the list. Callers register their
 * callbacks and push data through setValueAndColor, setLabelText and setLegendDatas. The list and
 * listeners are wired once from init.
 */
package com.soltetec.newstar.module.peldatec.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutCapitalLegendAndHistoryViewBinding
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import app.picker.LegendData
import app.quote5.isCodeAllOnes
import app.quote5.isCodeAllTwos
import app.util3.ShapeBuilder
import utils.ResourceUtils

class CapitalLegendAndHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: LayoutCapitalLegendAndHistoryViewBinding by ViewBindingProperty(
        LayoutCapitalLegendAndHistoryViewBinding::class.java
    )
    /**
     * Built lazily on its first use in initView. The click handler changes the checked field
     * directly on the LegendData objects that the caller passed in.
     */
    private val mLegendAdapter: LegendAdapter by lazy {
        LegendAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as LegendData
                data.checked = !data.checked
                // A null code, or one that passes neither check, still flips checked but fires no
                // callback. The isCodeAllOnes branch is tested first.
                if (data.code?.let { it.isCodeAllOnes } == true) {
                    itemSelectorSHClick?.invoke(data.checked, data.code.orEmpty())
                } else if (data.code?.let { it.isCodeAllTwos } == true) {
                    itemSelectorSZClick?.invoke(data.checked, data.code.orEmpty())
                }
                // Refreshes every row because convert reads checked again when it binds each row.
                notifyDataSetChanged()
            }
        }
    }

    //指数选择按钮点击
    private var indexSelectorClick: ((CapitalLegendAndHistoryView) -> Unit)? = null

    //沪市选择框点击
    var itemSelectorSHClick: ((checked: Boolean, code: String) -> Unit)? = null

    //深市选择框点击
    var itemSelectorSZClick: ((checked: Boolean, code: String) -> Unit)? = null

    init {
        initView()
    }

    fun setOnIndexSelectorClick(indexSelectorClick: (CapitalLegendAndHistoryView) -> Unit) {
        this.indexSelectorClick = indexSelectorClick
    }

    /**
     * Runs from init, so the decoration, adapter and listeners are in place before any data
     * arrives.
     */
    fun initView() {
        mViewBinding.capitalLegendAndHistoryView.addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelOffset(com.soltetec.common.data.R.dimen.dp_4)))
        mViewBinding.capitalLegendAndHistoryView.adapter = mLegendAdapter
        //指数选择按钮点击
        mViewBinding.indexSelector.setOnClickListener {
            // Passes this view to the callback set through setOnIndexSelectorClick. Nothing
            // happens if no callback is registered.
            indexSelectorClick?.invoke(this)
        }

        // 设置图标背景
        mViewBinding.ivBackground.background = ShapeBuilder(context).apply {
            setSolidColor(ResourceUtils.getColor(context, R.color.color_e54545))
            setCornerRadius(2)
        }.build()
    }

    fun setValueAndColor(value: String, color: Int) {
        mViewBinding.tvValue.text = value
        mViewBinding.tvValue.setTextColor(color)
    }

    fun setLabelText(text: String?) {
        mViewBinding.tvSubtitle.text = text
    }

    /**
     * setNewData makes the adapter use these LegendData objects, so later taps change them in
     * place.
     */
    fun setLegendDatas(legendDatas: List<LegendData>) {
        mLegendAdapter.setNewData(legendDatas)
    }
}
