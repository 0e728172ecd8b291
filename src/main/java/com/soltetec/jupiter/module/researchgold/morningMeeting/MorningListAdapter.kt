/*
 * Binds each MorningInfo to one row of item_morning_meeting_layout for a list that pages through
 * LoadMoreAdapter2. The title and chiNameAbbr pass through orSpacedDashes, and the publish date is
 * shown as yyyy-MM-dd.
 */
package com.soltetec.jupiter.module.researchgold.morningMeeting

import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.researchgold.data.MorningInfo
import app.callback2.ActionCallbacksImpl
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.util3.DateFormatUtil

class MorningListAdapter(block: ActionCallbacksImpl.() -> Unit) : LoadMoreAdapter2<MorningInfo, BaseViewHolder>(R.layout.item_morning_meeting_layout, block) {
    override fun convert(holder: BaseViewHolder, item: MorningInfo) {
        holder.setText(R.id.tvContent, item.title.orSpacedDashes())
        holder.setText(R.id.tvTitle, item.chiNameAbbr.orSpacedDashes())
        // A null publishDate counts as 0, so both null and 0 show "--" instead of a date formatted
        // from zero.
        if ((item.publishDate?:0L) == 0L) {
            holder.setText(R.id.tvTime, "--")
        } else {
            holder.setText(R.id.tvTime, DateFormatUtil.formatByPattern(item.publishDate?:0L, "yyyy-MM-dd"))
        }
    }
}
