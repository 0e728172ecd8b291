/*
 * Shows one row per ProgramInfo, with a full bind for cover, guests, time range, status tag and
 * colours, and a partial path that restyles only the booking button. The partial path depends on
 * order: refreshItem sends payload 0 through notifyItemChanged, and convertPayloads reacts only to
 * that payload. The row's position in mData decides its top line, bottom view and top padding.
 * Clicks on title, cover, name and button are registered per bind and delivered through the
 * adapter's child click listener.
 */
package com.soltetec.lanralia.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import app.image2.loadImageWithOptions
import app.quote.util.TimeFormatUtils
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setGone
import app.support.numbers.setPaddingTop
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLanraLiaProgramListBinding
import com.soltetec.widget.utils.ellipsize

class LanraLiaProgramAdapter :
    ViewBindingAdapter<ProgramInfo, BaseViewHolder, ItemLanraLiaProgramListBinding>(R.layout.item_big_live_program_list) {

    companion object {}

    override fun convertPayloads(helper: BaseViewHolder, item: ProgramInfo, payloads: MutableList<Any>) {
        // Only a first payload equal to 0 restyles the button; any other payload does nothing
        // here, leaving the row unchanged.
        if (payloads.isNotEmpty() && payloads[0] == 0) {
            updateAppointmentButton(helper, item)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(helper: BaseViewHolder, item: ProgramInfo, binding: ItemLanraLiaProgramListBinding) {

        //点击
        helper.addOnClickListener(R.id.tvTitle)
        helper.addOnClickListener(R.id.ivCover)
        helper.addOnClickListener(R.id.tvName)
        helper.addOnClickListener(R.id.tvBtn)

        // indexOf looks items up by equality, so equal items share the first match. In a list of
        // 3, index 0 hides the top line and pads 16dp, index 2 hides the bottom view, and index 1
        // shows both; a single-item list takes the first branch.
        if (mData.indexOf(item) == 0) {
            binding.viewLineTop.setGone()
            binding.viewBottom.setVisible()
            binding.constraintLayout.setPaddingTop(16.dpToPx())
        } else if (mData.indexOf(item) == mData.size - 1) {
            binding.viewBottom.setGone()
            binding.viewLineTop.setVisible()
            binding.constraintLayout.setPaddingTop(0)
        } else {
            binding.viewBottom.setVisible()
            binding.viewLineTop.setVisible()
            binding.constraintLayout.setPaddingTop(0)
        }

        //标题
        binding.tvName.text = item.roomName.ellipsize(maxLength = 12)

        //封面
        binding.ivCover.loadImageWithOptions(
            item.livePeriodDetail?.headImage,
            0,
            R.mipmap.live_head_image_placeholder,
            R.mipmap.live_head_image_placeholder
        )

        //嘉宾
        binding.tvTeacherName.text = "嘉宾：" + item.teacherNames?.replace(",", "  ").orEmpty()
        // Start and end times go through toLongOrZero, so a value that does not parse is formatted
        // as 0 rather than throwing.
        binding.tvTime.text = "${TimeFormatUtils.format(item.startProgramTime.toLongOrZero())}-" +
                "${TimeFormatUtils.format(item.endProgramTime.toLongOrZero())}"

        // 节目状态（0：预告，1：直播中，2：回放）
        when (item.programStatus) {
            // Status 0 is the preview state; only this branch styles the booking button on a full
            // bind.
            0 -> {
                binding.tvTag.text = "预告"
                binding.ivTag.setImageResource(R.mipmap.big_live_program_reserve)
                binding.lottieLiving.setGone()
                binding.tvTitle.text = "节目正在准备中..."
                // a preview can be booked: its button shows 预约 / 已预约 from the first bind on
                updateAppointmentButton(helper, item)
            }
            // Status 1 shows the Lottie living animation and clears the tag text while keeping the
            // live tag icon.
            1 -> {
                binding.lottieLiving.setVisible()
                binding.tvTitle.text = "直播正在准备中..."
                binding.tvTag.text = ""
                binding.ivTag.setImageResource(R.mipmap.big_live_program_live)
            }
            // Status 2 is replay; the title is cleared here but may still be filled by periodName
            // below. A status outside 0 to 2 changes none of these views.
            2 -> {
                binding.tvTag.text = "回看"
                binding.ivTag.setImageResource(R.mipmap.big_live_program_previous)
                binding.tvTitle.text = ""
                binding.lottieLiving.setGone()
            }
        }

        // Colours follow isLiving, not programStatus, so the brand colour depends only on that
        // flag.
        if (item.isLiving) {
            binding.tvTitle.setTextColor(mContext.getColorCompat(R.color.common_brand))
            binding.tvTime.setTextColor(mContext.getColorCompat(R.color.common_brand))
        } else {
            binding.tvTitle.setTextColor(mContext.getColorCompat(R.color.text_333))
            binding.tvTime.setTextColor(mContext.getColorCompat(R.color.text_999))
        }

        // A non-empty periodName replaces whatever title the status branch set, for every status.
        if (!item.periodName.isNullOrEmpty()) {
            binding.tvTitle.text = item.periodName
        }
    }

    override fun inflateBinding(helper: BaseViewHolder, item: ProgramInfo): ItemLanraLiaProgramListBinding {
        return ItemLanraLiaProgramListBinding.bind(helper.itemView)
    }

    /**
     * 刷新Item
     * @param position Item的位置
     */
    fun refreshItem(position: Int) {
        // A position of -1 means no row to refresh, for example an indexOf that found nothing, so
        // the call returns without notifying.
        if (position == -1) {
            return
        }
        // Payload 0 is the value convertPayloads checks for, so this rebinds only the booking
        // button and not the whole row.
        notifyItemChanged(position, 0)
    }

    /**
     * 更新按钮的状态
     */
    fun updateAppointmentButton(holder: BaseViewHolder, info: ProgramInfo) {
        val textView = holder.getView<TextView>(R.id.tvBtn)
        holder.setText(R.id.tvBtn, info.appointmentText)
        textView.text = info.appointmentText
        // A booked program gets grey text on the stroke_radius_cc_14 background; otherwise brand
        // text on stroke_radius_14.
        val textColor = if (info.isAppointed) {
            mContext.getColorCompat(R.color.text_999)
        } else {
            mContext.getColorCompat(R.color.common_brand)
        }
        val background = if (info.isAppointed) {
            mContext.getDrawableCompat(R.drawable.stroke_radius_cc_14)
        } else {
            mContext.getDrawableCompat(R.drawable.stroke_radius_14)
        }

        textView.setTextColor(textColor)
        textView.background = background
    }
}
