/*
 * Binds feature menu items as text labels that call back with the item and its position on click.
 * The line count comes from maxLines and the alignment from the item's topic flag. A new tag shows
 * while a KvStore flag is still false; this flag is separate from the one MetaFeatureAdapter uses,
 * and clicking any item with news sets it.
 */
package com.soltetec.meta.ui.fragment.feature.adapter

import android.view.Gravity

import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFeatureMenuItemLayoutBinding

import drawable.GradientDrawableBuilder
import app.cache2.KvStore
import app.support.numbers.setGone as hide
import app.support.numbers.setVisible
import support.setVisible

class MetaMenuAdapter(
    private val onItemClickListener: ((item: MetaFeatureMenuItem, position: Int) -> Unit)? = null
) : BaseViewBindingAdapter<MetaFeatureMenuItem, MetaFeatureMenuItemLayoutBinding>() {

    /**
     * Read on each bind, so a change only shows on items bound after it.
     */
    var maxLines: Int = 1

    override fun bindItem(
        viewBinding: MetaFeatureMenuItemLayoutBinding,
        item: MetaFeatureMenuItem,
        position: Int
    ) {
        viewBinding.menuText.text = item.menuName
        viewBinding.menuText.setLines(maxLines)
        viewBinding.menuText.gravity =
            if (item.topic) Gravity.START else Gravity.CENTER

        if (item.hasNew()) {
            val isClickIdentification: Boolean =
                KvStore.getBoolean(
                    "com.soltetec.gliese",
                    "meta_valuation_analysis_is_click",
                    false
                )
            viewBinding.ivNewTag.setVisible(!isClickIdentification)
        } else {
            viewBinding.ivNewTag.hide()
        }

        viewBinding.root.setOnClickListener {
            if (item.hasNew()) {
                viewBinding.ivNewTag.hide()
                KvStore.putBoolean(
                    "com.soltetec.gliese",
                    "meta_valuation_analysis_is_click",
                    true
                )
            }
            onItemClickListener?.invoke(item, position)
        }
        // The background is rebuilt on every bind, with a 0.6 stroke, the white_30 and white_10
        // colour resources and a corner radius of 4.
        viewBinding.menuText.background = GradientDrawableBuilder(viewBinding.root.context).apply {
            setStrokeWidth(0.6f)
            setStrokeColor(R.color.white_30)
            setSolidColor(R.color.white_10)
            setCornerRadius(4)
        }.build()

    }
}
