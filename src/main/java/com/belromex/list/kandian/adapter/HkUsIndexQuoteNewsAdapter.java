/*
 * Binds each index news item into a row showing its title, its creation time string turned into a
 * relative time, and its media source.
 */
package com.belromex.list.kandian.adapter;

import android.view.View;

import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.common.widget.JfViewHolder;
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem;
import com.belromex.simplelist.R;

import app.quote.util2.DateTimeUtils;
import app.quote.util2.PlaceholderUtils;

public class HkUsIndexQuoteNewsAdapter extends BaseLoadMoreAdapter<LibHkUsQuoteNewsItem> {


    @Override
    public int getItemLayoutRes() {
        return R.layout.kd_item_news_smart_choose;
    }

    @Override
    public void convert(JfViewHolder holder, LibHkUsQuoteNewsItem item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, DateTimeUtils.formatRelativeDateTime(item.getCtime_str()));
        // Set visible on every bind, so the source label shows regardless of the state the layout
        // or a recycled row had.
        holder.getView(R.id.tv_from).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_from, PlaceholderUtils.dashIfEmpty(item.getMedia()));
    }

}
