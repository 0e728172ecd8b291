/*
 * Binds home live-list cards from LiveDataInfo in one of two layouts chosen by roomType: 0 shows a
 * reservation row with a reserve button and a count, and 2 shows a cover-image video card. Card
 * taps and reserve taps go out through the two constructor lambdas. reserve and cancelReserve
 * change an item's appointment fields, then post a payload change that reaches convertPayloads.
 * convertPayloads redraws only the reserve button and count instead of rebinding the whole card.
 */
package com.soltetec.home.live.ui

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.live.data.LiveDataInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.HomeItemLiveViewBinding
import app.common3.stepValue
import image.loadImageWithOptions
import app.format2.formatDate
import format.formatDateTime
import app.support.numbers.setClickListener as clicks
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.support.numbers.setVisibleOrGone as visibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.getScreenWidth
import extensions.toLongOrZero

/**
 * 首页直播间管理
 */
class HomeLiveAdapter(
    val callback: (isLanraLia: Boolean?, type: Int?, periodNo: String, roomNo: String, liveCover: String) -> Unit,
    private val reserveClickListener: (periodNo:String,roomNo:String,pos:Int) -> Unit)
    :ViewBindingAdapter<LiveDataInfo, BaseViewHolder, HomeItemLiveViewBinding>(R.layout.home_item_live_view){
    /**
     * Item底部间距
     */
    private var itemBottomMargin :Int = 69.dpToPx()

    override fun inflateBinding(helper: BaseViewHolder, item: LiveDataInfo): HomeItemLiveViewBinding {
        return HomeItemLiveViewBinding.bind(helper.itemView)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: LiveDataInfo?, payloads: MutableList<Any>) {
        // Only the first payload is read. An empty payload list or a null item returns without
        // drawing anything.
        if (payloads.isEmpty() || item == null) return
        val payload = payloads[0]
        // Payload 1 comes from reserve and 2 from cancelReserve. Both take the same path, because
        // the button state is read back from appointmentStatus, which those methods change before
        // notifying.
        if (payload == 1 || payload == 2) {//1 预约 2 取消预约
            // These views are looked up by id through the holder instead of through a view
            // binding.
            val reserveTipLayout = helper.getView<LinearLayout>(R.id.ll_reserve_tip_layout)
            val reserveTip = helper.getView<TextView>(R.id.tv_reserve_tip)
            val reserveNum = helper.getView<TextView>(R.id.tv_reserve_num)
            // isSelected is true in the not-reserved state (0) and false once reserved (1). Other
            // values leave the button as it was.
            when (item.appointmentStatus) {//预约状态 0 没预约 1 已预约
                0 -> {
                    reserveTipLayout.isSelected = true
                    reserveTip.text = "立即预约"
                }
                1 -> {
                    reserveTipLayout.isSelected = false
                    reserveTip.text = "已预约"
                }
            }
            // A count of zero hides the label, though its text is still set.
            reserveNum.visibleOrGone(item.appointmentCount != 0L)
            reserveNum.text = "${item.appointmentCount}人预约"
        }
    }

    override fun convertBinding(helper: BaseViewHolder, item: LiveDataInfo, binding: HomeItemLiveViewBinding) {
        // The bind-time position is used only to decide the bottom margin.
        val position = helper.adapterPosition
        val totalItemCount = data.size
        with(binding.cardLayout) {
            clicks {
                // Null ids and a null cover become empty strings, and roomType passes through
                // toIntOrZero.
                callback.invoke(item.isLanraLia, item.roomType.toIntOrZero(), item.periodNo?:"", item.roomNo?:"",item.periodCoverImage ?: "")
            }
            //设置RecyclerView底部间距
            val flag :Boolean = totalItemCount < 20 && totalItemCount - 1 == position
            val params = layoutParams as RecyclerView.LayoutParams
            // Only the last card of a list with fewer than 20 items gets the 69dp margin. With 5
            // items, position 4 gets it; with 20 or more items, no card does. Every other card is
            // reset to 0, since a recycled card may still carry the margin.
            params.bottomMargin = if (flag)  itemBottomMargin else 0
            layoutParams = params
        }
        // A roomType other than 0 or 2 leaves both layouts as last bound.
        when (item.roomType) {
            0 -> {
                binding.llReserveLayout.visible()
                binding.llContainer.gone()
                binding.tvTime.text = "${item.startTime.toLongOrZero().formatDate()}开播" //开播时间
                binding.tvTitle.text = item.periodName
                //头像
                binding.ivHeadImage.loadImageWithOptions(item.photoUrl, 10.dpToPx(), R.mipmap.meta_ic_header_default, R.mipmap.meta_ic_header_default)
                // The avatar load runs even for an empty URL; the view is then hidden.
                binding.ivHeadImage.visibleOrGone(!TextUtils.isEmpty(item.photoUrl))
                //老师
                binding.tvTeacherName.text = item.teacherName
                //预约状态
                when (item.appointmentStatus) {//预约状态 0 没预约 1 已预约
                    0 -> {
                        binding.llReserveTipLayout.isSelected = true
                        binding.tvReserveTip.text = "立即预约"
                    }
                    1 -> {
                        binding.llReserveTipLayout.isSelected = false
                        binding.tvReserveTip.text = "已预约"
                    }
                }
                //预约人数
                binding.tvReserveNum.visibleOrGone(item.appointmentCount != 0L)
                binding.tvReserveNum.text = "${item.appointmentCount}人预约"
                //预约点击
                binding.llReserveTipLayout.clicks {
                    // The position is read at tap time, so it reflects moves since binding. It can
                    // be -1, which reserve and cancelReserve ignore.
                    reserveClickListener.invoke(item.periodNo ?: "", item.roomNo ?: "",helper.adapterPosition)
                }
            }
            2 -> {
                binding.llReserveLayout.gone()
                binding.llContainer.visible()
                //封面
                with(binding.ivCoverImage) {
                    //宽度
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Two covers share the screen width less 32dp. On a 1080px screen at density
                    // 3, the width is (1080 - 96) / 2 = 492. Integer division then gives a
                    // landscape height of 492 * 9 / 16 = 276, or otherwise 492 * 218 / 172 = 623.
                    params.width = (mContext.getScreenWidth() - 32.dpToPx()) / 2
                    //高度
                    if (item.isLandVideo) params.height = params.width * 9 / 16 //等比高
                    else params.height = params.width * 218 / 172
                    layoutParams = params
                }
                // The same gray drawable shows while loading and when loading fails.
                Glide.with(binding.ivCoverImage.context).load(item.periodCoverImage)
                    .placeholder(R.drawable.resources_bg_gray_top_r8).error(R.drawable.resources_bg_gray_top_r8).into(binding.ivCoverImage)
                //头像
                binding.rivHeadImage.loadImageWithOptions(item.photoUrl, 10.dpToPx(), R.mipmap.meta_ic_header_default, R.mipmap.meta_ic_header_default)
                binding.rivHeadImage.visibleOrGone(!TextUtils.isEmpty(item.photoUrl))
                //老师
                val teacherName = item.teacherName
                if (teacherName != null) {
                    // Names are joined with two spaces after each one, and the text is set on
                    // every pass. A null teacherName leaves tvName unchanged.
                    if (teacherName.contains(",")) {
                        val builder = StringBuilder()
                        teacherName.split(",").forEach { name ->
                            builder.append(name).append("  ")
                            binding.tvName.text = builder
                        }
                    } else {
                        binding.tvName.text = item.teacherName
                    }
                }
                //标题
                binding.tvVideoName.text = item.periodName
                //时间
                binding.tvVideoTime.text = item.startTime.toLongOrZero().formatDateTime()
            }
        }
    }

    /**
     * 取消预约
     */
    fun cancelReserve(pos: Int) {
        // -1 is ignored. Any other pos must be a valid index into data.
        if (pos == -1) return
        val info = data[pos]
        info.appointmentStatus = 0
        // The count is passed through stepValue with false. The status is reset to 0 before
        // notifying, so convertPayloads reads the new state.
        info.appointmentCount = stepValue(false, info.appointmentCount)
        // Payload 2 reaches convertPayloads, which redraws only the reserve views.
        notifyItemChanged(pos, 2)
    }

    /**
     * 预约
     */
    fun reserve(pos: Int) {
        if (pos == -1) return
        val info = data[pos]
        info.appointmentStatus = 1
        // This mirrors cancelReserve, with stepValue called with true and status 1. Payload 1 then
        // redraws the button as reserved.
        info.appointmentCount = stepValue(true, info.appointmentCount)
        notifyItemChanged(pos, 1)
    }

    companion object

}
