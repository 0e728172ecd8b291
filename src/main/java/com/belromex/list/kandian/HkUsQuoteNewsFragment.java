/*
 * Paged news list for one stock. The factory methods put the stock and a scroll flag into the
 * arguments, createPresenter reads the stock back and hands it to the news request, and the
 * adapter draws each loaded item. A tap opens the news list through the router and then reports a
 * view_article event.
 */
package com.belromex.list.kandian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorneza.data.Stock;
import com.belromex.common.data.kd.StockNews;
import com.belromex.common.framework.BaseLoadMoreFragment;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.list.kandian.adapter.HkUsQuoteNewsAdapter;

import java.util.HashMap;
import java.util.Map;

import app.mvvm.PagedListPresenter;
import app.stock.news.HkUsStockNewsRequest;
import app.news.router.SimpleListRouter;

public class HkUsQuoteNewsFragment extends BaseLoadMoreFragment {

    public Stock stock;

    public static HkUsQuoteNewsFragment newInstance(Stock stock) {
        return newInstanceWithActiveScroll(stock, false);
    }

    /**
     * Stores the stock under "stock_data", the key createPresenter reads, along with the
     * active_scroll flag.
     */
    public static HkUsQuoteNewsFragment newInstanceWithActiveScroll(Stock stock, boolean activeScroll) {
        HkUsQuoteNewsFragment fragment = new HkUsQuoteNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", stock);
        bundle.putBoolean("active_scroll", activeScroll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PagedListPresenter createPresenter() {
        // The stock field is only set here, so onItemClick ignores taps until the presenter has
        // been created.
        stock = getArguments().getParcelable("stock_data");
        return new HkUsStockNewsRequest(this, stock);
    }

    @Override
    public BaseLoadMoreAdapter createAdapter() {
        return new HkUsQuoteNewsAdapter();
    }

    @Override
    public void onItemClick(Object data) {
        if (!(data instanceof StockNews) || stock == null)
            return;
        StockNews news = (StockNews) data;
        if (getActivity() != null) {
            SimpleListRouter.INSTANCE.openNewsList(getActivity(), stock, news);
        }

        // The tracking event is still sent when no activity is attached, since only the navigation
        // is skipped; it is dropped if the router has no provider.
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("source", "stockpage_news");
        trackMap.put("news_id", news.getId());
        trackMap.put("title", news.getTitle());
        trackMap.put("tab_title", "index_news");
        trackMap.put("type", "zixun");
        SimpleListRouter router = SimpleListRouter.INSTANCE;
        if (router.getProvider() != null) {
            router.getProvider().trackEvent("view_article", trackMap);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoadMoreFootWhite(true);
    }


}
