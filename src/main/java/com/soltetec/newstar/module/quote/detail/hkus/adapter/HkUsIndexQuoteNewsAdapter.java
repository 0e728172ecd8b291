/*
 * Binds general news entries to the shared news row: the title, a relative form of the publish
 * time, and the source. The source label is made visible on every bind and filled through
 * StringUtils.defaultIfEmpty when the source is empty.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter;

import android.view.View;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sina.ggt.httpprovider.data.StockNews;

import app.common2.StringUtils;

import app.util3.DateUtil;

/**
 * summary:港美股首页新闻及研报列表适配器
 */
public class HkUsIndexQuoteNewsAdapter extends BaseLoadMoreAdapter<StockNews> {

    @Override
    public int getLayoutId() {
        return R.layout.item_quote_news_layout;
    }

    @Override
    public void bindData(ViewHolder holder, StockNews item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateUtil.formatRelativeDateTime(item.publishTime));
        holder.getView(R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_from, StringUtils.defaultIfEmpty(item.source));
    }

}
