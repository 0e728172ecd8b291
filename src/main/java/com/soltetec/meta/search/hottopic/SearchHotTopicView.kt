/*
 * Hosts the hot-topic list by attaching SearchHotTopicAdapter to rvList and handling its row
 * clicks. The adapter registers cl_main_layout as a clickable child, and a click on it opens the
 * function welcome chat. That call passes the item's topic id, function code and topic type, with
 * "main_search_page" as the source tag.
 */
package com.soltetec.meta.search.hottopic

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.live.VirtualChatLauncher
import app.support.numbers.toIntOrZero
import binding.ViewBindingProperty
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaSearchHotTopicViewBinding
import com.soltetec.meta.data.SearchHotTopicItem

/**
 * 搜索界面——热门话题
 */
class SearchHotTopicView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val viewBinding: MetaSearchHotTopicViewBinding by ViewBindingProperty(MetaSearchHotTopicViewBinding::class.java)

    private val mAdapter: SearchHotTopicAdapter by lazy {
        SearchHotTopicAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as SearchHotTopicItem
                // Only the cl_main_layout id is handled; clicks from other children are ignored.
                when (view.id) {
                    R.id.cl_main_layout -> {
                        val extra = item.extra
                        // Topics without extra do nothing when clicked.
                        if (extra != null) {
                            VirtualChatLauncher.openFunctionWelcome(
                                context,
                                extra.topicId.toIntOrZero(),
                                extra.funcCode.orEmpty(),
                                item.topicType.toIntOrZero(),
                                "main_search_page"
                            )
                        }
                    }
                }
            }
        }
    }

    init {
        viewBinding.apply {
            // Assigning the adapter here creates the lazy adapter, together with its click
            // listener, during construction.
            rvList.adapter = mAdapter
        }
    }
}
