/*
 * Sizes and fills the home-page live banner cards, each bound from a LiveBannerInfoItem onto an
 * already inflated row view. Every card's cover is forced to the same size, derived from the
 * screen width and computed once per adapter. Each bind sets the title, cover, teacher name and
 * avatar. It then switches between the live badge and the notice area depending on whether the
 * item is live and on its roomType.
 */
package com.soltetec.home.live.ui

import androidx.constraintlayout.widget.ConstraintLayout
import imageloader.loadImage
import imageloader.loadImageWithOptions
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.live.data.LiveBannerInfoItem
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLiveBannerListBinding

/**
 * Description:首页直播横幅adapter
 *
 */
class HomeLiveBannerAdapter :
    ViewBindingAdapter<LiveBannerInfoItem, BaseViewHolder, ItemLiveBannerListBinding>(R.layout.item_live_banner_list) {

    /**
     * Computed once on first bind, so it needs mContext by then; e.g. a 1080 px screen at density
     * 3 gives 1080 - 177 = 903 px.
     */
    private val itemWidth: Int by lazy {
        getScreenWidth(mContext) - dpToPx(59)
    }

    /**
     * Keeps a 316:177 cover ratio with integer division; a 903 px width gives 903 * 177 / 316 =
     * 505 px (505.79 truncated).
     */
    private val itemHeight: Int by lazy {
        itemWidth * 177 / 316
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: LiveBannerInfoItem
    ): ItemLiveBannerListBinding {
        // Binds to the holder's existing itemView rather than inflating a new layout.
        return ItemLiveBannerListBinding.bind(helper.itemView)
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: LiveBannerInfoItem,
        binding: ItemLiveBannerListBinding
    ) {
        binding.apply {
            //标题
            title.text = item.periodName
            //封面
            liveBg.loadImage(item.periodCoverImage)
            //老师
            name.text = item.teacherName
            // Only visibility depends on photoUrl; the avatar image load below runs for every
            // item, empty URL included.
            if (item.photoUrl.isNullOrEmpty()) {
                avatar.setGone()
            } else {
                avatar.setVisible()
            }
            // This cast assumes liveBg sits directly inside a ConstraintLayout; any other parent
            // throws ClassCastException.
            val params = liveBg.layoutParams as ConstraintLayout.LayoutParams
            params.width = itemWidth
            params.height = itemHeight
            // Reassigning the params object is what makes the view pick up the new width and
            // height.
            liveBg.layoutParams = params
            avatar.loadImageWithOptions(item.photoUrl, 0, R.drawable.resources_bg_gray_r8, R.drawable.resources_bg_gray_r8)
            when {
                item.isLiving() -> {//直播中
                    living.setVisible()
                    notice.setGone()
                    livingTag.text = "直播中"
                }
                else -> {//非直播中
                    // The live badge and the notice area are always toggled as a pair, so recycled
                    // rows never show both.
                    living.setGone()
                    notice.setVisible()
                    // Only roomType 0 and 2 set tag text and icon; any other value leaves the tag
                    // as the previous bind of this recycled view set it.
                    when (item.roomType) {
                        0 -> {//直播计划
                            tag.text = "预告"
                            tag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_reserve_tag, 0, 0, 0)
                        }
                        2 -> {//回放中
                            tag.text = "回放"
                            tag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_home_playback_tag, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

}
