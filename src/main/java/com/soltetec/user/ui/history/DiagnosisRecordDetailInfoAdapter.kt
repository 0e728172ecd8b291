/*
 * Binds UserRecord entries to a text, a card background color and an unread icon whose visibility
 * comes from showCountIcon, and reports taps with the item and its position. markRead sets read to
 * "1" and sends the "readStatus" payload, so convertPayloads re-evaluates only the icon's
 * visibility.
 */
package com.soltetec.user.ui.history

import android.widget.ImageView
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.data.UserRecord
import com.soltetec.user.databinding.ItemInfoDiagnosisContentBinding

class DiagnosisRecordDetailInfoAdapter(
    val onItemClick: (item: UserRecord, position: Int) -> Unit
) : BaseQuickAdapter<UserRecord, BaseViewHolder>(R.layout.item_info_diagnosis_content) {

    override fun convert(helper: BaseViewHolder, item: UserRecord) {
        val binding = ItemInfoDiagnosisContentBinding.bind(helper.itemView)
        binding.tvContent.text = item.desc.toString()
        binding.cardView.setCardBackgroundColor(item.color)
        binding.ivNews.setVisibleOrGone(item.showCountIcon())
        // layoutPosition is read at tap time, so the reported position follows later moves of the
        // row.
        binding.root.setClickListener {
            onItemClick.invoke(item, helper.layoutPosition)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: UserRecord, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        when (payloads.lastOrNull()) {
            "readStatus" -> {
                helper.getView<ImageView>(R.id.ivNews)
                    .setVisibleOrGone(item.showCountIcon())
            }
        }
    }

    fun markRead(position: Int) {
        // If getItem returns null, nothing is marked, but the row is still notified.
        getItem(position)?.read = "1"
        notifyItemChanged(position, "readStatus")
    }
}
