/*
 * Handles the expand and collapse callbacks of a row's ExpandableTextViewWithImage by updating the
 * row's RealTimeBean and asking RealTimeListAdapter to restyle that row. The adapter passes the
 * same bean as both bean and item, so both callbacks change one object. Collapsing is also when
 * the item is first marked as read, both in FastNewsCache and on the bean.
 */
package com.soltetec.jupiter.module.home.realtime.adapter

import app.cache2.FastNewsCache
import com.soltetec.jupiter.databinding.ItemRealTimeListBinding
import com.soltetec.jupiter.module.home.data.RealTimeBean
import com.soltetec.widget.text.ExpandableTextViewWithImage

class ContentExpandListener(
    private val bean: RealTimeBean,
    private val adapter: RealTimeListAdapter,
    private val binding: ItemRealTimeListBinding,
    private val item: RealTimeBean
) : ExpandableTextViewWithImage.ContentClickListener {
    override fun onCollapse() {
        // Only the first collapse writes to the cache and recolors the text. After that isRead
        // stays true, so later collapses skip this block.
        if (!bean.isRead) {
            FastNewsCache.instance.markFastNewsRead(bean.newsId ?: "")
            bean.isRead = true
            adapter.refreshTextColor(binding, bean)
        }
        bean.isExpand = false
        adapter.refreshViewVisibility(binding, bean)
    }

    override fun onExpand() {
        bean.isExpand = true
        // Changing isExpand before the refresh matters, because refreshViewVisibility reads the
        // flag to choose which views to show.
        adapter.refreshViewVisibility(binding, item)
    }
}
