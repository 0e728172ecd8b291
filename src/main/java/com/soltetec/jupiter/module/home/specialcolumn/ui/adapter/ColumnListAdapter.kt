/*
 * Binds column rows with a cover image, name, introduction and a follow-state icon. A full bind in
 * convert sets every view. A partial update carrying PAYLOAD_ITEM goes through convertPayloads and
 * redraws only the icon, so a follow toggle does not reload the image. Taps on the icon are sent
 * to the adapter's child-click listener.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemSpecialColumnBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnData
import app.support.numbers.dpToPx
import extensions.dpToPx
import glideapp.glide

class ColumnListAdapter : BaseQuickAdapter<ColumnData, BaseViewHolder>(R.layout.item_special_column, mutableListOf()) {

    companion object{
        /**
         * Pass this as the payload of a change notification to refresh only the follow icon.
         */
        const val PAYLOAD_ITEM ="payload_item"

    }

    override fun convert(holder: BaseViewHolder, item: ColumnData) {
        val binding = ItemSpecialColumnBinding.bind(holder.itemView)

        // The image is decoded at 100dp by 100dp in pixels, and a placeholder is shown until it
        // loads.
        mContext.glide.load(item.image).placeholder(R.drawable.place_holder_shape).override(100.dpToPx(), 100.dpToPx()).into(binding.image)

        binding.subtitle.text = item.name ?: ""
        binding.title.text = item.introduction ?: ""

        // Only isConcern == 1 shows bmp_plus. Any other value, including null, shows bmp_minus.
        binding.icon.setImageResource(if (item.isConcern == 1) R.drawable.bmp_plus else R.drawable.bmp_minus)

        // Registering the icon's click here lets the owning screen handle follow toggles through
        // the adapter's child-click callback.
        holder.addOnClickListener(R.id.icon)
    }

    override fun convertPayloads(holder: BaseViewHolder, item: ColumnData, payloads: MutableList<Any>) {
        super.convertPayloads(holder, item, payloads)

        when {
            payloads.isEmpty() -> {
                super.convertPayloads(holder, item, payloads)

            }
            // Only the first payload is examined. A different first payload leaves the row as it
            // is on this path.
            payloads[0] == PAYLOAD_ITEM ->{
                val binding = ItemSpecialColumnBinding.bind(holder.itemView)

                binding.icon.setImageResource(if (item.isConcern == 1) R.drawable.bmp_plus else R.drawable.bmp_minus)
            }
        }
    }
}
