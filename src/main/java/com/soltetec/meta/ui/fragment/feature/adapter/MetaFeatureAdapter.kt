/*
 * Binds feature menu items into sized icon cells with single selection, where selectedPosition
 * holds the one selected index or -1 for none. A click reports the item and its state before the
 * click, then toggles the selection. The change reaches cells through notifyItemChanged with the
 * payloads "reset" and "selected", which bindItemWithPayloads turns into icon swaps without a full
 * rebind. A KvStore flag shared by all items hides the new tag on later binds once any item with
 * news is clicked.
 */
package com.soltetec.meta.ui.fragment.feature.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFeatureItemLayoutBinding

import image.ImageLoader
import app.cache2.KvStore
import app.support.numbers.setGone as hide
import app.support.numbers.setVisible
import support.setVisible

class MetaFeatureAdapter(
    private val onItemClickListener: ((item: MetaFeatureMenuItem, position: Int, isSelected: Boolean) -> Unit)? = null
) : BaseViewBindingAdapter<MetaFeatureMenuItem, MetaFeatureItemLayoutBinding>() {

    private var selectedPosition = -1

    override fun bindItem(
        viewBinding: MetaFeatureItemLayoutBinding,
        item: MetaFeatureMenuItem,
        position: Int
    ) {
        // The cell spans the icon plus a margin on each side. For example, width 60 and margin 8
        // give a root width of 76, with the image inset 8 from each edge.
        viewBinding.root.layoutParams =
            (viewBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                width = item.width + item.margin * 2
                height = item.height
            }
        viewBinding.featureImage.layoutParams =
            (viewBinding.featureImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = item.margin
                marginEnd = item.margin
                width = item.width
                height = item.height
            }
        // The checked icon is used only for the selected index. A null url reaches the loader as
        // an empty string.
        if (selectedPosition == position) {
            loadIcon(viewBinding.featureImage, item.icon ?: "")
        } else {
            loadIcon(viewBinding.featureImage, item.uncheckIcon ?: "")
        }
        if (item.hasNew()) {
            val isClickIdentification: Boolean =
                KvStore.getBoolean(
                    "com.soltetec.gliese",
                    "meta_a_menu_valuation_analysis_is_click",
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
                    "meta_a_menu_valuation_analysis_is_click",
                    true
                )
            }
            // isSelected is the state before this click, so true means this click is about to
            // clear the selection.
            onItemClickListener?.invoke(item, position, selectedPosition == position)
            // Clicking the selected item again clears the selection
            if (selectedPosition != position) {
                // Reset runs first so the old index still receives the "reset" payload before
                // selectedPosition moves to the new index.
                resetSelection()
                selectedPosition = position
                notifySelectedChanged()
            } else {
                resetSelection()
            }
        }
    }

    override fun bindItemWithPayloads(
        viewBinding: MetaFeatureItemLayoutBinding,
        item: MetaFeatureMenuItem,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Both checks run in turn, so if both payloads are queued the checked icon loads last and
        // stays. Layout and click listener are left as the last full bind set them.
        if (payloads.contains("reset")) {
            loadIcon(viewBinding.featureImage, item.uncheckIcon ?: "")
        }
        if (payloads.contains("selected")) {
            loadIcon(viewBinding.featureImage, item.icon ?: "")
        }
    }

    private fun loadIcon(
        featureImage: ImageView,
        url: String
    ) {
        ImageLoader.load(featureImage, url)
    }

    /**
     * Public so callers can clear the selection. With nothing selected it only keeps -1 and
     * notifies nothing.
     */
    fun resetSelection() {
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition, "reset")
        }
        selectedPosition = -1
    }

    private fun notifySelectedChanged() {
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition, "selected")
        }
    }
}
