/*
 * Draws one related sub-event row. It has a hollow ring marker and connector segments, and the
 * parent list hides or shows them by the row's position. Its label is a MetaEventContentView.
 * updateSelection only toggles that label's highlight, using the ids stored by bindItem, so
 * bindItem must run first.
 */
package com.soltetec.meta.widget.event

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.support.numbers.getColorCompat
import app.support.numbers.setInvisibleOrVisible
import app.view.GradientDrawables
import com.soltetec.meta.R
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.EventItemBean
import com.soltetec.meta.databinding.MetaWidgetItemRelationEventViewBinding
import binding.ViewBindingProperty

class MetaItemRelationEventView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaWidgetItemRelationEventViewBinding::class.java)

    private var eventId : String? = null
    private var parentEventId : String? = null
    init {
        // A 1.0f FEC1AE stroke over a transparent fill gives a ring rather than a filled dot.
        mViewBinding.viewCenter.background = GradientDrawables.createCircleWithStroke(width = 1.0f, strokeColor = context.getColorCompat(R.color.color_FEC1AE), bgColor = context.getColorCompat(R.color.transparent))
    }

    /**
     * 绑定数据
     */
    fun bindItem(eventItemBean : EventItemBean, parentEventId: String?, isFirst : Boolean, isLast : Boolean) {
        eventId = eventItemBean.id
        this.parentEventId = parentEventId
        // viewTop depends only on isFirst, while viewBottom and viewLine depend only on isLast. A
        // single-item list passes true for both.
        mViewBinding.viewTop.setInvisibleOrVisible(isFirst)
        mViewBinding.tvEventName.bindItem(eventItemBean, parentEventId)

        mViewBinding.viewBottom.setInvisibleOrVisible(isLast)
        mViewBinding.viewLine.setInvisibleOrVisible(isLast)
    }

    fun updateSelection(eventBean: EventBean, list: List<EventItemBean>?) {
        // The row is highlighted only when both its id and its parent id equal those of the
        // selected bean. Every other row is cleared. The list argument is not used here.
        if (!TextUtils.isEmpty(eventId)
            && !TextUtils.isEmpty(parentEventId)
            && eventId == eventBean.id
            && parentEventId == eventBean.currentInfo?.parentEventId ) {
            mViewBinding.tvEventName.setBgSelected(true)
        } else {
            mViewBinding.tvEventName.setBgSelected(false)
        }
    }
}
