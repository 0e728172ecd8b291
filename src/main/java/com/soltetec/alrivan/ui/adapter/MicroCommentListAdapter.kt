/*
 * Binds each comment row: the avatar and name (marked "（我）" for the user's own comments), the
 * relative time, the emoji-parsed content, the quoted parent comment, and the like view. Taps on
 * like and reply are passed out through the likeAction and replyAction callbacks, which the owner
 * must assign. convertPayloads handles partial refreshes, so only the like view changes when a
 * like payload arrives.
 */
package com.soltetec.alrivan.ui.adapter

import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.alrivan.data.MicroCommentBean
import com.soltetec.alrivan.ui.widget.LikeStatusCommentView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemDetailCommentInfoBinding
import date.DateFormats
import app.keyboard.EmojiParser
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.glide.GlideHelper
import app.common3.TextHighlightUtils
import extensions.getColorCompat

/**
 * @description:视频完长精彩的评论列表的adapter
 */
class MicroCommentListAdapter :
    LoadMoreViewBindingAdapter<MicroCommentBean, BaseViewHolder, LiveItemDetailCommentInfoBinding>() {

    /**
     * Receives the comment and the row's adapter position. It must be assigned before a user taps
     * like, or the tap throws UninitializedPropertyAccessException.
     */
    lateinit var likeAction: (MicroCommentBean, Int) -> Unit

    /**
     * It must be assigned before a reply tap. It is only wired for comments by other users.
     */
    lateinit var replyAction: (MicroCommentBean) -> Unit


    override fun convertPayloads(
        helper: BaseViewHolder,
        item: MicroCommentBean?,
        payloads: MutableList<Any>
    ) {
        // Only a first payload of 1 or 2 redraws the like view, from support() and supportCount.
        // An empty payload list, a null item or any other payload leaves the row unchanged.
        if (payloads.isNotEmpty() && item != null) {
            // 更新点赞状态
            if (payloads[0] == 1 || payloads[0] == 2) {
                helper.getView<LikeStatusCommentView>(R.id.llLike)
                    .updateLikeStatus(item.support(), item.supportCount)
            }
        }
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: MicroCommentBean,
        binding: LiveItemDetailCommentInfoBinding
    ) {

        val reviewCeator = item.reviewCeator
        reviewCeator?.let {
            GlideHelper.with(mContext)
                .load(reviewCeator.image)
                .placeholder(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .error(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .into(binding.ivHead)
            if (item.isMyself()) {
                binding.tvName.text = reviewCeator.nickName + "（我）"
            } else {
                binding.tvName.text = reviewCeator.nickName
            }
        }
        // Recycled holders keep the previous row's avatar and name. Loading null shows the default
        // avatar and clears the name.
        if (reviewCeator == null) {
            GlideHelper.with(mContext)
                .load(null as String?)
                .placeholder(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .error(com.soltetec.newstar.R.mipmap.ic_header_gray_default)
                .into(binding.ivHead)
            binding.tvName.text = ""
        }

        binding.tvTime.text = DateFormats.formatRelativeTime(item.createTime)

        // This is null when there is no reply or no parentCeator. The quoted text then starts with
        // "：" and no name is highlighted.
        val replayNickname =
            if (item.hasReplay() && item.parentCeator != null) item.parentCeator!!.nickName else null

        // 只有其他人才能回复
        if (!item.isMyself()) {
            binding.tvReplay.setClickListener {
                replyAction(item)
            }
        }
        binding.llLike.setClickListener {
            // 处理点赞事件
            // The position is read when like is tapped, so likeAction gets the row's current
            // position.
            likeAction.invoke(item, helper.adapterPosition)
        }

        // 为自己的评论，隐藏回复按钮
        binding.tvReplay.setVisibleOrGone(!item.isMyself())
        binding.llLike.updateLikeStatus(item.support(), item.supportCount)
        binding.tvContent.setTextColor(mContext.getColorCompat(R.color.text_ccc))
        binding.tvContent.text = EmojiParser.parse(
            1,
            mContext,
            binding.tvContent,
            item.reviewContext ?: ""
        )
        binding.tvParentContent.setTextColor(mContext.getColorCompat(R.color.text_999))
        binding.rlParent.setVisibleOrGone(item.hasReplay())
        // For example, nickname "A" and parentContext "hi" give "A：hi", with "A" highlighted in
        // text_ccc.
        val replayText = (replayNickname ?: "") + "：" + item.parentContext
        if (item.hasReplay()) {
            TextHighlightUtils.highlightKeyword(
                mContext,
                binding.tvParentContent,
                R.color.text_ccc,
                replayText,
                replayNickname ?: ""
            )
        }
    }

    /**
     * Binds to the holder's existing itemView instead of inflating a new view.
     */
    override fun inflateBinding(
        helper: BaseViewHolder,
        item: MicroCommentBean
    ): LiveItemDetailCommentInfoBinding {
        return LiveItemDetailCommentInfoBinding.bind(helper.itemView)
    }

}
