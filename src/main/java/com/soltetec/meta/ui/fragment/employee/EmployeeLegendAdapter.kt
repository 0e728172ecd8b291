/*
 * Renders each legend row as a colored dot, a name and a percentage, binding the recycled item
 * view again on every convert call. The dot is an oval gradient filled with the row's color. When
 * the color is null it falls back to the same resource color that the pie chart uses for its
 * slices.
 */
package com.soltetec.meta.ui.fragment.employee

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemMetaLegendAdapterBinding
import com.soltetec.meta.ui.fragment.employee.data.LegendBean
import ui.drawable.GradientBuilder
import format.formatPercent
import app.support.numbers.getColorCompat
import extensions.getColorCompat

class EmployeeLegendAdapter : BaseQuickAdapter<LegendBean, BaseViewHolder>(R.layout.item_meta_legend_adapter, arrayListOf()) {
    override fun convert(holder: BaseViewHolder, legend: LegendBean) {
        val binding = ItemMetaLegendAdapterBinding.bind(holder.itemView)
        val drawable = GradientBuilder(mContext).apply {
            setOval()
            setCornerRadius(4.5f)
            setSolidColor(legend.color ?: mContext.getColorCompat(R.color.color_ED3437))
        }.build()
        binding.imageLegend.setImageDrawable(drawable)
        binding.textLegend.text = legend.name.orEmpty()
        // The value is formatted as a percentage with 2 as the precision argument.
        binding.textValue.text = legend.value.formatPercent(2)
    }
}
