/*
 * Renders a mixed list of live rooms and past periods in one row layout that holds two
 * sub-layouts, llLiving and llPrevious. convert binds the row view and dispatches on the item's
 * runtime type, and any other type leaves the row untouched. Each bind method hides the other
 * sub-layout before it fills its own. This matters because a recycled row may last have shown the
 * other kind of item.
 */
package com.soltetec.liveroom.ui.adapter

import android.text.TextUtils
import app.image2.loadImageWithGlide
import imageloader.loadImageWithOptions
import app.quote.util.TimeFormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PreviousMoreBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemLiveRoomMoreBinding
import com.soltetec.widget.utils.DrawableUtils
import extensions.getColorCompat
import extensions.toLongOrZero

class LiveRoomMoreDialogAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.live_item_live_room_more) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // A fresh binding is made from the holder's itemView on every convert call.
        val binding = LiveItemLiveRoomMoreBinding.bind(helper.itemView)
        if (item is LiveRoomInfo) {
            bindLivingItem(binding, item)
        } else if (item is PreviousMoreBean) {
            bindPreviousItem(binding, item)
        }
    }

    fun bindLivingItem(itemBinding: LiveItemLiveRoomMoreBinding, item: LiveRoomInfo) {
        itemBinding.llPrevious.root.gone()
        val binding = itemBinding.llLiving
        binding.root.visible()
        //讲师
        val teacher = item.teacherInnerDTO.getOrNull(0)
        binding.ivHead.loadImageWithGlide(teacher?.photoUrl.orEmpty(), R.mipmap.meta_ic_header_default)
        binding.tvName.text = teacher?.teacherName.orEmpty()
        // Only a non-null empty name hides the label, and invisible keeps its space in the layout.
        // A null teacher or null name fails the == true check, so the label stays visible with
        // empty text.
        if (teacher?.teacherName?.isEmpty() == true) {
            binding.tvName.invisible()
        } else {
            binding.tvName.visible()
        }
        binding.ivBg.loadImageWithOptions(item.diagram.orEmpty(), 0, R.mipmap.resource_live_default_bg, R.mipmap.resource_live_default_bg)
        //直播状态
        binding.llLiveState.background = DrawableUtils.createRoundRect(
                mContext.getColorCompat(R.color.color_33000000),
                2
        )
        // Living is checked first, so if both isLiving and isReserve held, only the living badge
        // would be drawn.
        if (item.isLiving()) {
            binding.llLiveState.visible()
            binding.tvLiveState.text = "直播中"
            //小圆点
            binding.viewLiveState.background = DrawableUtils.createOvalWithStroke(
                    mContext.getColorCompat(R.color.white), mContext.getColorCompat(R.color.color_0B9452))
        } else if (item.isReserve()) {
            binding.llLiveState.visible()
            // For reserved rooms, isAppointment picks both the label and the dot color:
            // color_3D7DFF when booked and color_FE9100 when not.
            binding.tvLiveState.text = if (item.isAppointment()) {
                "已预约"
            } else {
                "待预约"
            }
            //小圆点
            binding.viewLiveState.background = DrawableUtils.createOvalWithStroke(
                    mContext.getColorCompat(R.color.white), mContext.getColorCompat(if (item.isAppointment()) R.color.color_3D7DFF else R.color.color_FE9100))
        }
        else {
            // Every other state hides the whole badge, so a recycled row never keeps a badge from
            // an earlier item.
            binding.llLiveState.gone()
        }
    }

    fun bindPreviousItem(binding: LiveItemLiveRoomMoreBinding, bean: PreviousMoreBean) {
        binding.llLiving.root.gone()
        binding.llPrevious.root.visible()
        //背景
        binding.llPrevious.ivBg.loadImageWithOptions(bean.coverImage.orEmpty(), 0, R.mipmap.resource_live_default_bg, R.mipmap.resource_live_default_bg)
        binding.llPrevious.tvData.background = DrawableUtils.createRoundRectPerCorner(
                mContext.getColorCompat(R.color.color_4d000000),
                18, 0, 0, 18
        )
        // A null attribute or a null reportBeginTime becomes an empty string, and the date label
        // is then hidden below.
        val time = bean.attribute?.reportBeginTime.orEmpty()
        binding.llPrevious.tvName.text = bean.periodName.orEmpty()

        if (TextUtils.isEmpty(time)) {
            binding.llPrevious.tvData.gone()
        } else {
            binding.llPrevious.tvData.visible()
            // reportBeginTime is parsed as a numeric timestamp, so a non-numeric string falls back
            // to zero here.
            binding.llPrevious.tvData.text = TimeFormatUtils.formatDate(time.toLongOrZero())
        }
    }
}
