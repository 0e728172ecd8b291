/*
 * Holds the sub-event rows under one parent event. populateItems replaces all rows when the
 * selected bean is that parent, and refreshChildren lets each existing row update its own
 * highlight.
 */
package com.soltetec.meta.widget.event

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.numbers.toIntOrZero
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.EventItemBean

class MetaRelationEventLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the owning row before any populate call. Until then it is null.
     */
    private var parentEventId: String? = null

    fun setParentEventId(id : String?) {
        this.parentEventId = id
    }

    /**
     * 重新设置
     */
    fun populateItems(eventBean: EventBean, list: List<EventItemBean>?) {
        // Only rebuilds when the selected bean is this layout's parent. Otherwise the current rows
        // stay.
        if (eventBean.id == parentEventId) {
            removeAllViews()
            // A null list yields size 0. With an empty or null list, the removal above leaves the
            // layout empty.
            val listSize = list?.size.toIntOrZero()
            list?.forEachIndexed { index, eventItemBean ->
                val metaItemRelationEventView = MetaItemRelationEventView(context)
                // For 3 items, index 0 is first and index 2 is last, because 2 + 1 == 3.
                metaItemRelationEventView.bindItem(
                    eventItemBean,
                    parentEventId,
                    index == 0,
                    index + 1 == listSize
                )
                addView(metaItemRelationEventView)
            }
        }
    }

    /**
     * 重新刷新
     */
    fun refreshChildren(eventBean: EventBean, list: List<EventItemBean>?) {
        for (index in 0 until this.childCount) {
            val childView = getChildAt(index)
            // Any other child type is skipped.
            if (childView is MetaItemRelationEventView) {
                childView.updateSelection(eventBean, list)
            }
        }
    }

}
