/*
 * Binds topic news rows with the title, the source site and a publish date whose format depends on
 * its year.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo
import app.util3.DateUtil

class HotTopicNewsListAdapter : BaseQuickAdapter<HotTopicDetailNewsInfo, BaseViewHolder>(R.layout.item_hot_topic_news) {

    override fun convert(helper: BaseViewHolder, item: HotTopicDetailNewsInfo) {
        helper.getView<TextView>(R.id.tv_title).text = item.newsTitle
        // A time in the current year, as judged by DateUtil.isSameYear, gets the shorter month-day
        // format. Any other year gets DateUtil.dateFormat.
        helper.getView<TextView>(R.id.tv_date).text =  if (DateUtil.isSameYear(item.publishTime)){
            DateUtil.monthDayFormat.format(item.publishTime)
        }else{
            DateUtil.dateFormat.format(item.publishTime)
        }
        helper.getView<TextView>(R.id.tv_source).text = item.newsPulishSite
    }
}
