/*
 * List adapter for news and disclosure rows that adds a reminder checkbox for earnings-disclosure
 * items whose title carries an announced date. When both calendar permissions are granted, the
 * checkbox shows whether a calendar event with the text from buildCalendarEvent already exists.
 * Clicks on the checkbox go to the adapter's child-click listener.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import android.text.TextUtils
import android.widget.CheckBox
import app.util3.CalendarUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.NewsDeliver
import com.soltetec.newstar.provider.permission.PermissionManager

class NewsDeliverAdapter(val calendarTag: String?) : BaseQuickAdapter<NewsDeliver, BaseViewHolder>(R.layout.item_news_deliver) {

    override fun convert(helper: BaseViewHolder, item: NewsDeliver) {
        helper.setText(R.id.tv_time, item.date)
        helper.setText(R.id.tv_name, item.catename)
        if (!TextUtils.isEmpty(item.content)) {
            helper.setText(R.id.tv_content, item.content)
        } else {
            helper.setText(R.id.tv_content, item.title)
        }
        helper.setVisible(R.id.tv_msg_tag, !item.haveRead())
        helper.setVisible(R.id.cb_remind, isEarningsDisclosure(item))
        // The checkbox state is set in every branch because row views are reused. Without
        // permission it always shows the unchecked state.
        if (hasCalendarPermission()) {
            val hasEvent = CalendarUtil.hasEvent(mContext, buildCalendarEvent(item), item.title)
            if (hasEvent) {
                helper.getView<CheckBox>(R.id.cb_remind).isChecked = true
                helper.getView<CheckBox>(R.id.cb_remind).text = "已加提醒"
            } else {
                helper.getView<CheckBox>(R.id.cb_remind).isChecked = false
                helper.getView<CheckBox>(R.id.cb_remind).text = "提醒"
            }
        } else {
            helper.getView<CheckBox>(R.id.cb_remind).isChecked = false
            helper.getView<CheckBox>(R.id.cb_remind).text = "提醒"
        }
        helper.addOnClickListener(R.id.cb_remind)
    }

    fun buildCalendarEvent(deliver: NewsDeliver): String {
        // Takes the text after the first 披露, up to any second one. For example, a title
        // "A将于<date>披露B" with item date D and tag T gives "【T】D披露B". A title that does not match
        // leaves the suffix empty, and a null tag formats as "null".
        val replace = if (deliver.title.isNotEmpty() && "(.*将于\\d{4}-\\d{1,2}-\\d{1,2}披露.*)".toRegex().matches(
                deliver.title
            )
        ) {
            deliver.title.split("披露").toTypedArray()[1]
        } else {
            ""
        }
        return String.format("【%s】%s披露%s", calendarTag, deliver.date, replace)
    }

    fun hasCalendarPermission(): Boolean {
        // Returns false at the first permission that is not granted, so both calendar read and
        // write access are required.
        for (s in listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
            if (!PermissionManager.of(mContext).isGranted(s)) {
                return false
            }
        }
        return true
    }

    fun isEarningsDisclosure(deliver: NewsDeliver): Boolean {
        // Needs both the exact category name and a full match of the dated-disclosure pattern.
        val enable = "业绩披露" == deliver.catename
        return if (enable) {
            val title = deliver.title
            "(.*将于\\d{4}-\\d{1,2}-\\d{1,2}披露.*)".toRegex().matches(title)
        } else {
            false
        }
    }
}
