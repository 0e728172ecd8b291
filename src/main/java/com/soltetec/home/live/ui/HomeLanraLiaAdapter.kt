/*
 * Binds each program row of a home live list from a ProgramInfo: divider lines set by the row's
 * place in the list, a title, guest names, a start-to-end time range and a status badge.
 * inflateBinding only wraps the existing item view, and convertBinding does all the work each time
 * a row is bound. Most branches set each view both shown and hidden and reapply colors and badge
 * width, because rows are recycled and otherwise keep the previous item's state.
 */
package com.soltetec.home.live.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemHomeLanraLiaViewBinding
import format.formatTime
import app.support.numbers.getColorCompat
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.getColorCompat
import extensions.toLongOrZero

/**
 * 首页直播列表-大直播直播间列表
 */
class HomeLanraLiaAdapter : ViewBindingAdapter<ProgramInfo, BaseViewHolder, ItemHomeLanraLiaViewBinding>(R.layout.item_home_big_live_view) {
    override fun inflateBinding(helper: BaseViewHolder, item: ProgramInfo): ItemHomeLanraLiaViewBinding {
        return ItemHomeLanraLiaViewBinding.bind(helper.itemView)
    }

    override fun convertBinding(helper: BaseViewHolder, item: ProgramInfo, binding: ItemHomeLanraLiaViewBinding) {
        // The position comes from indexOf, which matches by equality and returns the first equal
        // element. The when checks 0 before size - 1, so a one-item list takes the first branch
        // and hides both lines. With three items, index 0 hides the top line, index 1 shows both
        // lines, and index 2 hides the bottom line.
        when (data.indexOf(item)) {
            0 -> {
                binding.viewLineTop.gone()
                if (data.size == 1) binding.viewBottom.gone() else binding.viewBottom.visible()
            }
            data.size - 1 -> {
                binding.viewBottom.gone()
                binding.viewLineTop.visible()
            }
            else -> {
                binding.viewBottom.visible()
                binding.viewLineTop.visible()
            }
        }
        // A null periodName shows a preparing-live placeholder instead.
        binding.tvName.text = item.periodName?: "直播正在准备中..."
        val teacherNames = item.teacherNames
        // When teacherNames is null, the guest text is not assigned, so the view keeps whatever it
        // last held.
        if (teacherNames != null) {
            // Comma-separated names are rejoined with two spaces after each one. The text is
            // reassigned on every pass, so the last pass leaves all of them: "A,B" shows "嘉宾：A  B
            // ".
            if (teacherNames.contains(",")) {
                val builder = StringBuilder()
                teacherNames.split(",").forEach {
                    builder.append(it).append("  ")
                    binding.tvTeacherName.text = "嘉宾：$builder"
                }
            } else {
                binding.tvTeacherName.text = "嘉宾：${item.teacherNames}"
            }
        }
        // Both timestamps go through toLongOrZero and then formatTime, and are joined with a
        // hyphen.
        binding.tvTime.text = "${item.startProgramTime.toLongOrZero().formatTime()}-${item.endProgramTime.toLongOrZero().formatTime()}"
        // Status 0 (preview), 1 (live) and 2 (replay) each restyle the badge. Any other value
        // leaves the badge, the colors and the width as last bound.
        when (item.programStatus) {
            0 -> {//预告
                binding.ivLiving.gone()
                binding.tvStatus.visible()
                binding.tvStatus.text = "预告"
                binding.flStatus.setBackgroundResource(R.drawable.bg_lanralia_blue_r4)
                binding.tvTime.setTextColor(mContext.getColorCompat(R.color.text_999))
                binding.tvName.setTextColor(mContext.getColorCompat(R.color.text_333))
                with(binding.flStatus) {
                    // The badge is resized by reassigning its layout params, which applies the new
                    // width. The cast requires the badge's parent to be a ConstraintLayout.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = 32f.dpToPx()
                    layoutParams = params
                }
            }
            1 -> {//直播
                binding.ivLiving.visible()
                binding.tvStatus.gone()
                binding.flStatus.setBackgroundResource(R.drawable.bg_lanralia_red_r4)
                binding.tvTime.setTextColor(mContext.getColorCompat(R.color.common_brand))
                binding.tvName.setTextColor(mContext.getColorCompat(R.color.common_brand))
                with(binding.flStatus) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // The live badge hides the text label and shows only the living icon, so it is
                    // narrower (28dp) than the 32dp text badges.
                    params.width = 28f.dpToPx()
                    layoutParams = params
                }
            }
            2-> {//回放
                binding.ivLiving.gone()
                binding.tvStatus.visible()
                binding.tvStatus.text = "回放"
                binding.flStatus.setBackgroundResource(R.drawable.bg_lanralia_gray_r4)
                binding.tvTime.setTextColor(mContext.getColorCompat(R.color.text_999))
                binding.tvName.setTextColor(mContext.getColorCompat(R.color.text_333))
                with(binding.flStatus) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = 32f.dpToPx()
                    layoutParams = params
                }
            }
        }
    }

}
