/*
 * Binds stock event items to the shared news row with the event name and event date only. The
 * source label is neither filled nor made visible, so it keeps the layout's own state.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

import app.util3.DateUtil;

/**
 * summary:港股个股新闻及研报列表适配器
 */
public class HkUsQuoteReportAdapter extends BaseLoadMoreAdapter<HkUsQuoteNews> {

    @Override
    public int getLayoutId() {
        return R.layout.item_quote_news_layout;
    }

    @Override
    public void bindData(ViewHolder holder, HkUsQuoteNews item) {
        holder.setText(R.id.tv_name, item.getEventName());
        holder.setText(R.id.tv_time, DateUtil.formatRelativeDate(item.getEventDate(), false));
    }

}
