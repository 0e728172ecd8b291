/*
 * Paged news list for an index. The stock passed in the arguments under "stock_data" feeds the
 * presenter that loads pages, and the adapter renders each item. A tap on an item opens it through
 * the router with the "index_news" tag.
 */
package com.belromex.list.kandian;

import com.lorneza.data.Stock;
import com.belromex.common.framework.BaseLoadMoreFragment;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem;
import com.belromex.list.kandian.adapter.HkUsIndexQuoteNewsAdapter;

import app.mvvm.PagedListPresenter;
import app.stock.news.HsStockNewsRequest;
import app.news.router.SimpleListRouter;

/**
 * 港股指数 的资讯展示
 */
public class HkUsIndexQuoteNewsFragment extends BaseLoadMoreFragment {

    public Stock stock;


    @Override
    public PagedListPresenter createPresenter() {
        // Without arguments the stock stays null, so the request is built with null and later taps
        // are ignored.
        if (getArguments() != null) {
            stock = (Stock) getArguments().getParcelable("stock_data");
        }
        return new HsStockNewsRequest(this, stock);
    }

    @Override
    public BaseLoadMoreAdapter createAdapter() {
        return new HkUsIndexQuoteNewsAdapter();
    }

    @Override
    public void onItemClick(Object data) {
        if (!(data instanceof LibHkUsQuoteNewsItem) || stock == null || getActivity() == null)
            return;
        LibHkUsQuoteNewsItem news = (LibHkUsQuoteNewsItem) data;
        if (getActivity() != null) {
            SimpleListRouter.INSTANCE.openNewsItem(requireActivity(), news, stock, "index_news");
        }
    }

}
