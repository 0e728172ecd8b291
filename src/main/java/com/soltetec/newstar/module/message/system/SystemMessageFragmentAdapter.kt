/*
 * Backs the system message list. It keeps its own list of messages and adds one footer row after
 * them whenever that list is not empty. resetMessages replaces the list and appendMessages extends
 * it; both redraw every row with notifyDataSetChanged. The viewType given to the constructor is a
 * title mode passed to every NewsViewHolder, separate from the row types used by RecyclerView. Row
 * clicks go to the listener set through setOnMessageClickListener.
 */
package com.soltetec.newstar.module.message.system

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_message_center_layout.*
import kotlinx.android.synthetic.main.common_footer.*
import app.util3.DateUtil

class SystemMessageFragmentAdapter(private val viewType: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type for message rows. It differs from footerViewType, which is -1.
     */
    private val defaultViewType = 0

    private val footerViewType = -1

    private val messages = arrayListOf<PushMessageResult.PushMessageBean>()

    var listener: OnMessageClickListener? = null

    override fun getItemCount(): Int {
        // Example: 0 messages give 0 rows and no footer; 5 messages give 6 rows, with the footer
        // at position 5.
        return if (messages.size > 0) messages.size + 1 else messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the single position equal to messages.size. It exists only when there are
        // messages.
        return if (messages.size > 0 && position == messages.size) {
            footerViewType
        } else {
            defaultViewType
        }
    }

    fun resetMessages(news: List<PushMessageResult.PushMessageBean>) {
        messages.clear()
        appendMessages(news)
    }

    fun appendMessages(news: List<PushMessageResult.PushMessageBean>) {
        messages.addAll(news)
        notifyDataSetChanged()
    }

    fun getMessage(position: Int): PushMessageResult.PushMessageBean? {
        // Returns null for the footer position and for any index outside the list.
        return if (position < 0 || position >= messages.size) return null
        else messages[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // Leaves the row unbound when there is no message at this position.
                val bean = getMessage(position) ?: return
                holder.bindNews(bean)
                // The listener is set again on every bind and captures this position's bean, so a
                // recycled row reports the message it is currently showing.
                holder.itemView.setOnClickListener { notifyItemClick(bean) }
            }
            is FootHolder -> {
                // 最底部"没有更多了"View的显示控制
                holder.cs_common_footer.setBackgroundColor(JupiterApplication.getInstance().resources.getColor(R.color.common_divider_gray))
                // The footer always shows this fixed text. Its colors come from the application's
                // resources, not from the parent's context.
                holder.tv_common_footer.text = "没有更多了"
                holder.tv_common_footer.setTextColor(JupiterApplication.getInstance().resources.getColor(R.color.common_text_3))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // A footer row gets a FootHolder. Every other row gets a NewsViewHolder carrying the
        // adapter's title mode.
        return if (type == footerViewType) {
            FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_footer,
                    parent, false))
        } else NewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_message_center_layout,
                parent, false), viewType)
    }

    private fun notifyItemClick(bean: PushMessageResult.PushMessageBean) {
        listener?.onMessageClick(bean)
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun setOnMessageClickListener(messageCenterListener: OnMessageClickListener) {
        this.listener = messageCenterListener
    }

    /**
     * 自定义的ViewHolder
     */
    class NewsViewHolder(override val containerView: View, private val viewType: Int) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {
        /**
         * 在这里设置数据
         * @param newsItem 数据类
         */
        fun bindNews(newsItem: PushMessageResult.PushMessageBean) {
            // The title is visible only in with-title mode. An empty messageTitle falls back to
            // the my_app_name string resource.
            if (viewType == getWithTitleType()) {
                tv_title.visibility = View.VISIBLE
                if (TextUtils.isEmpty(newsItem.messageTitle)) {
                    tv_title.text = tv_title?.context?.getString(R.string.my_app_name)
                } else {
                    tv_title.text = newsItem.messageTitle
                }
            } else {
                tv_title.visibility = View.GONE
            }
            // Empty content is replaced by a fixed placeholder text.
            if (TextUtils.isEmpty(newsItem.messageContent)) {
                tv_content.text = "点击查看更多内容"
            } else {
                tv_content.text = newsItem.messageContent
            }
            // The date text comes from DateUtil.formatTodayOrMonthDay applied to createTime.
            tv_month_day_time.text = DateUtil.formatTodayOrMonthDay(newsItem.createTime)
        }
    }

    class FootHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer

    interface OnMessageClickListener {
        fun onMessageClick(pushMessageBean: PushMessageResult.PushMessageBean)
    }

    companion object {
        /**
         * Title modes for the adapter constructor: 0 shows titles and 1 hides them. They are read
         * through the two getters below.
         */
        private val TYPE_WITH_TITLE = 0
        private val TYPE_WITHOUT_TITLE = 1

        fun getWithoutTitleType(): Int {
            return TYPE_WITHOUT_TITLE
        }

        fun getWithTitleType(): Int {
            return TYPE_WITH_TITLE
        }
    }
}
