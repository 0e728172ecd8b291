/*
 * Binds stock news items to the shared news row with the title, a relative time from the creation
 * time string and the media source. The source label is made visible on every bind and filled
 * through StringUtils.defaultIfEmpty.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.View;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

import app.common2.StringUtils;

import app.util3.DateUtil;

/**
 * summary:港股个股新闻及研报列表适配器
 */
public class HkUsQuoteNewsAdapter extends BaseLoadMoreAdapter<HkUsQuoteNews> {

    @Override
    public int getLayoutId() {
        return R.layout.item_quote_news_layout;
    }

    @Override
    public void bindData(ViewHolder holder, HkUsQuoteNews item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateUtil.formatRelativeTimeString(item.getCtime_str()));
        holder.getView(R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_from, StringUtils.defaultIfEmpty(item.getMedia()));
    }

}
