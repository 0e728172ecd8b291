/*
 * Binds each HkUsQuoteNews row to a shared item layout, showing the event name and the event date
 * as relative time.
 */
package com.belromex.list.announcement.adapter;

import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.common.widget.JfViewHolder;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;
import com.belromex.simplelist.R;

import app.quote.util2.DateTimeUtils;

public class HkUsQuoteReportAdapter extends BaseLoadMoreAdapter<HkUsQuoteNews> {

    @Override
    public int getItemLayoutRes() {
        return R.layout.kd_item_news_smart_choose;
    }

    @Override
    public void convert(JfViewHolder holder, HkUsQuoteNews item) {
        holder.setText(R.id.tv_name, item.getEventName());
        holder.setText(R.id.tv_time, DateTimeUtils.formatRelativeTime(item.getEventDate(), false));
    }
}
