/*
 * Binds a mixed list of stock news and announcements to the shared news row, always showing the
 * source label. Type 1 entries show the title, the media and a relative time from the creation
 * time string. Every other type shows the event name, a fixed label and the event date. Null text
 * fields become empty strings.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

import app.util3.DateUtil;

/**
 * summary:港股个股的新闻及研报列表适配器
 */
public class HkUsQuoteAllAdapter extends BaseLoadMoreAdapter<HkUsQuoteNews> {

    @Override
    public int getLayoutId() {
        return R.layout.item_quote_news_layout;
    }

    @Override
    public void bindData(ViewHolder holder, HkUsQuoteNews item) {
        holder.setVisible(R.id.tv_from,true);
        if(item.getType() == 1){
            holder.setText(R.id.tv_name, item.getTitle() == null ? "" : item.getTitle());
            holder.setText(R.id.tv_from, item.getMedia() == null ? "" : item.getMedia());
            holder.setText(R.id.tv_time, DateUtil.formatRelativeTimeString(item.getCtime_str()));
        }else{
            holder.setText(R.id.tv_name, item.getEventName() == null ? "" : item.getEventName());
            holder.setText(R.id.tv_from, "公告");
            holder.setText(R.id.tv_time, DateUtil.formatRelativeDate(item.getEventDate(), false));
        }

    }

}
