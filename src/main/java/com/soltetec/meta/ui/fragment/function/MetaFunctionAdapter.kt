/*
 * Shows feature menu rows whose icon reflects single selection, tracked by one position. The
 * selection methods send "reset" or "selected" payloads through notifyItemChanged, and
 * bindItemWithPayloads swaps only the icon for them. Row clicks report to the listener without
 * selecting, so a caller must call updateSelection or selectPosition.
 */
package com.soltetec.meta.ui.fragment.function

import android.widget.ImageView
import app.support.numbers.setClickListener as clickWithTrigger
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFunctionItemLayoutBinding
import imageloader.loadImageWithRadius

class MetaFunctionAdapter(
    private val itemClickListener: ((MetaFeatureMenuItem, Int) -> Unit)? = null

) :
    BaseViewBindingAdapter<MetaFeatureMenuItem, MetaFunctionItemLayoutBinding>() {


    /**
     * -1 means no selection; checks treat any value above -1 as a selected row.
     */
    private var selectedPosition : Int = -1

    override fun bindItem(
        viewBinding: MetaFunctionItemLayoutBinding,
        item: MetaFeatureMenuItem,
        itemPosition: Int
    ) {
        viewBinding.featureImage.apply {
            var icon = if (selectedPosition == itemPosition) item.icon  else item.uncheckIcon
            loadImageWithRadius(this, icon ?: "", 0, R.mipmap.meta_icon_menu_place_holder, R.mipmap.meta_icon_menu_place_holder)
        }

        viewBinding.root.clickWithTrigger {
            // Clicking the already-selected row is ignored.
            if(selectedPosition != itemPosition) itemClickListener?.invoke(item,itemPosition)
        }

        // Hides the divider on the last row: with 4 items, positions 0 to 2 show it and 3 does
        // not.
        viewBinding.divider.setVisibleOrGone(itemPosition < getData().size - 1)
    }

    /**
     * If both payloads arrive, the checked icon wins because it loads second.
     */
    override fun bindItemWithPayloads(viewBinding: MetaFunctionItemLayoutBinding, item: MetaFeatureMenuItem, itemPosition: Int, payloads: MutableList<Any>) {
        if(payloads.contains("reset")){
            viewBinding.featureImage.loadIcon(item.uncheckIcon ?: "")
        }
        if(payloads.contains("selected")){
            viewBinding.featureImage.loadIcon(item.icon ?: "")
        }
    }


    fun ImageView.loadIcon(path : String){
        loadImageWithRadius(this, path, 0, R.mipmap.meta_icon_menu_place_holder, R.mipmap.meta_icon_menu_place_holder)
    }

    /**
     * Resets the old row before forgetting its position.
     */
    fun clearSelection() {
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition, "reset")
        }
        selectedPosition = -1
    }

    fun notifySelected(){
        if (selectedPosition > -1){
            notifyItemChanged(selectedPosition, "selected")
        }
    }

    /**
     * The old row is reset while selectedPosition still points at it, then the new one is stored
     * and marked.
     */
    fun updateSelection(position: Int) {
        if (selectedPosition == position) return
        clearSelection()
        selectedPosition = position;
        notifySelected()
    }

    fun selectPosition(position: Int) {
        updateSelection(position)
    }




}
