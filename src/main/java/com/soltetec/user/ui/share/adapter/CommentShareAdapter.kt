/*
 * Shows a row of share and action entries in an order fixed by rebuildItems, which stores string
 * keys from the companion object and hands that list to the adapter. convert maps each key to an
 * icon and label, and draws the collect entry from the shared collected flag through bindCollect.
 * setCollected updates that flag and requests a partial refresh with payload 1, which
 * convertPayloads recognises so that only the collect icon and label are redrawn.
 */
package com.soltetec.user.ui.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.databinding.ItemCommentShareIconBinding

//评论分享
class CommentShareAdapter : BaseQuickAdapter<String, BaseViewHolder>(com.soltetec.user.R.layout.item_comment_share_icon) {


    /**
     * The adapter's data is set from this list in rebuildItems; setCollected searches it for the
     * collect entry's position.
     */
    private val titles: MutableList<String> by lazy { ArrayList() }

    private var collected = false

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemCommentShareIconBinding.bind(holder.itemView)
        when (item) {
            titleWeChat -> {
                binding.ivIcon.setImageResource(R.drawable.resource_ic_share_wechat)
                binding.tvTitle.text = "微信"
            }
            titleWeChatFriend -> {
                binding.ivIcon.setImageResource(R.drawable.resource_ic_share_wechat_friend)
                binding.tvTitle.text = "微信朋友圈"
            }
            titleSina -> {
                binding.ivIcon.setImageResource(R.drawable.resource_ic_share_sina)
                binding.tvTitle.text = "微博"
            }
            titleCollect -> {
                bindCollect(binding)
            }
            titleTextSize -> {
                binding.ivIcon.setImageResource(R.drawable.resource_ic_text_size)
                binding.tvTitle.text = "字号设置"
            }
            titleReport -> {
                binding.ivIcon.setImageResource(R.drawable.resource_ic_report)
                binding.tvTitle.text = "投诉"
            }
        }
    }


    override fun convertPayloads(helper: BaseViewHolder, item: String?, payloads: MutableList<Any>) {
        // Only a first payload equal to 1, as sent by setCollected, triggers a redraw in this
        // override; any other payload is ignored here.
        if (payloads.isNotEmpty() && item != null && payloads[0] == 1) {
            bindCollect(ItemCommentShareIconBinding.bind(helper.itemView))
        }
    }

    fun setCollected(collected: Boolean) {
        this.collected = collected
        // With login the list is WeChat, WeChat moments, Sina, collect, text size, report, so
        // collect is at index 3. Without login collect is absent and index is -1, so the flag
        // changes but no row is refreshed.
        val index = titles.indexOfFirst { titleCollect == it }
        if (index != -1) {
            notifyItemChanged(index,1)
        }
    }


    private fun bindCollect(binding: ItemCommentShareIconBinding){
        if (collected) {
            binding.ivIcon.setImageResource(R.drawable.resource_ic_collected)
            binding.tvTitle.text = "已收藏"
        }else{
            binding.ivIcon.setImageResource(R.drawable.resource_ic_collect)
            binding.tvTitle.text = "收藏"
        }
    }



    /**
     * Must run before setCollected has anything to refresh. The collect entry is added only when
     * isLogin is true, so the list has five or six items.
     */
    fun rebuildItems(collect: Boolean, isLogin: Boolean) {
        collected = collect
        titles.clear()
        titles.add(titleWeChat); titles.add(titleWeChatFriend); titles.add(titleSina)
        if (isLogin) {
            titles.add(titleCollect)
        }
        titles.add(titleTextSize)
        titles.add(titleReport)
        setNewData(titles)
    }


    companion object {
        const val titleWeChat = "titleWeChat"
        const val titleWeChatFriend = "titleWeChatFriend"
        const val titleSina = "titleSina"
        const val titleCollect = "titleCollect"
        const val titleTextSize = "titleTextSize"
        const val titleReport = "titleReport"
    }
}
