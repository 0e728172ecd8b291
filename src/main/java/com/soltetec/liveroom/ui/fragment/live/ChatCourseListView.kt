/*
 * A FrameLayout that inflates the course chat layout, adds its root as its only child and attaches
 * a lazily built ChatCourseListAdapter to the list. Callers fill and scroll the list through
 * getChatRecyclerView, and pass the landscape flag to the adapter with setNotify.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.ui.adapter.ChatCourseListAdapter
import com.soltetec.newstar.liveroom.databinding.LiveCourseDelegateChatListBinding

class ChatCourseListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    //recyclerView Adapter
    private val chatListAdapter by lazy {
        ChatCourseListAdapter()
    }

    private val binding: LiveCourseDelegateChatListBinding by lazy {
        // With a null parent the root's XML layout params are dropped, so addView gives it
        // FrameLayout's default of match_parent in both directions.
        LiveCourseDelegateChatListBinding.inflate(
            LayoutInflater.from(
                context
            ),
            null,
            false
        )
    }

    /**
     * The first reads here create both lazy values, so the list has its adapter as soon as the
     * view is built.
     */
    init {
        addView(binding.root)
        binding.list.adapter = chatListAdapter
    }

    /**
     * 获取聊天信息列表RecyclerView
     */
    fun getChatRecyclerView(): RecyclerView = binding.list

    /**
     * 消息通知
     */
    fun setNotify(isLand: Boolean) {
        chatListAdapter.setAllLand(isLand)
    }
}
