/*
 * Binds each stock news item into a row showing its title, a relative time built from the
 * publishTime field, and its source.
 */
package com.belromex.list.kandian.adapter;

import android.view.View;

import com.belromex.common.data.kd.StockNews;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.common.widget.JfViewHolder;
import com.belromex.simplelist.R;

import app.quote.util2.DateTimeUtils;
import app.quote.util2.PlaceholderUtils;

public class HkUsQuoteNewsAdapter extends BaseLoadMoreAdapter<StockNews> {
    @Override
    public int getItemLayoutRes() {
        return R.layout.jfcommon_item_news_smart_choose;
    }

    @Override
    public void convert(JfViewHolder holder, StockNews item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateTimeUtils.formatRelativeTimestamp(item.publishTime));
        // Set visible on each bind regardless of the layout's or a recycled row's earlier state.
        holder.getView(R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_from, PlaceholderUtils.dashIfEmpty(item.source));
    }
}
