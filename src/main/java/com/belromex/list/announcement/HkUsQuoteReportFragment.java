/*
 * Shows a load-more list of HkUsQuoteNews items for one Stock. The factories put the stock and a
 * scroll flag into the fragment arguments. createPresenter reads the stock back into the field and
 * hands it to StockNewsRequest, while HkUsQuoteReportAdapter renders the rows. Tapping a row opens
 * the news list through SimpleListRouter and reports a view_article event with the item's id and
 * title.
 */
package com.belromex.list.announcement;

import android.os.Bundle;

import com.lorneza.data.Stock;
import com.belromex.common.framework.BaseLoadMoreFragment;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.list.announcement.adapter.HkUsQuoteReportAdapter;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

import java.util.HashMap;
import java.util.Map;

import app.mvvm.PagedListPresenter;
import app.news.router.SimpleListRouter;
import stock.news.StockNewsRequest;

/**
 * 港美股公告列表
 */
public class HkUsQuoteReportFragment extends BaseLoadMoreFragment {

    /**
     * Assigned only in createPresenter; until that runs it is null, and onItemClick ignores every
     * tap.
     */
    public Stock stock;

    public static HkUsQuoteReportFragment newInstance(Stock stock) {
        return newInstanceWithScroll(stock, false);
    }

    public static HkUsQuoteReportFragment newInstanceWithScroll(Stock stock, boolean hasScroll) {
        HkUsQuoteReportFragment fragment = new HkUsQuoteReportFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", stock);
        bundle.putBoolean("active_scroll", hasScroll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PagedListPresenter createPresenter() {
        // Requires arguments set by newInstanceWithScroll; a fragment built any other way has no
        // arguments, and this line throws.
        stock = getArguments().getParcelable("stock_data");
        return new StockNewsRequest(this, stock);
    }

    @Override
    public BaseLoadMoreAdapter createAdapter() {
        return new HkUsQuoteReportAdapter();
    }

    @Override
    public void onItemClick(Object item) {
        if (item instanceof HkUsQuoteNews && stock != null) {
            HkUsQuoteNews data = (HkUsQuoteNews) item;
            // requireActivity throws when the fragment is detached, so navigation is skipped in
            // that case, but the tracking below still runs.
            if (getActivity() != null) {
                SimpleListRouter.INSTANCE.openHkUsNewsList(requireActivity(), stock, data);
            }

            Map<String, Object> params = new HashMap<>();
            params.put("source", "stockpage_gonggao");
            params.put("news_id", data.getEventId());
            params.put("title", data.getTitle());
            params.put("type", "gonggao");

            // With no provider registered the event is silently dropped.
            if (SimpleListRouter.INSTANCE.getProvider() != null) {
                SimpleListRouter.INSTANCE.getProvider().trackEvent("view_article", params);
            }
        }
    }
}
