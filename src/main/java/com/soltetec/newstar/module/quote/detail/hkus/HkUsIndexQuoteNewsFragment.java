/*
 * Shows a paged news list for a Hong Kong or US stock and opens a tapped article in a web view.
 * newInstance stores the Stock in the arguments under "stock_data", and createPresenter reads it
 * back into mStock and picks the market string for the presenter. Loading and listing come from
 * the base load-more fragment and the adapter; onItemClick only handles taps, opening the article
 * and, when the item has an author, recording a click event.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.Intent;
import android.os.Bundle;

import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseLoadMoreAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.HkUsIndexQuoteNewsAdapter;
import com.sina.ggt.httpprovider.data.StockNews;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.abnormal.BaseLoadMorePresenter;
import app.abnormal.HkUsNewsPresenter;

import app.webbridge.WebViewActivityUtil;

/**
 * Describe:港股美股详情资讯
 */
public class HkUsIndexQuoteNewsFragment extends BaseLoadMoreFragment {
    public Stock mStock;

    /**
     * The Stock travels through the fragment arguments, so it is still there when the system
     * recreates the fragment; createPresenter reads it back with the same "stock_data" key.
     */
    public static HkUsIndexQuoteNewsFragment newInstance(Stock data) {
        HkUsIndexQuoteNewsFragment hkUsQuoteFundFragment = new HkUsIndexQuoteNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", data);
        hkUsQuoteFundFragment.setArguments(bundle);
        return hkUsQuoteFundFragment;
    }

    @Override
    public BaseLoadMorePresenter createPresenter() {
        // mStock is first set here, so any code that runs before the presenter is created sees
        // null.
        mStock = getArguments().getParcelable("stock_data");
        // Only US-exchange stocks get "usstock"; every other stock, Hong Kong or not, falls back
        // to "hkstock".
        String market = mStock.isUsExchange() ? "usstock" : "hkstock";
        return new HkUsNewsPresenter(this, market);
    }

    @Override
    public BaseLoadMoreAdapter createAdapter() {
        return new HkUsIndexQuoteNewsAdapter();
    }

    @Override
    public void onItemClick(Object item) {
        // Taps on anything other than a StockNews are ignored, as are taps after the fragment has
        // left its activity.
        if (!(item instanceof StockNews) || mStock == null || getActivity() == null)
            return;
        //跳转文章页
        StockNews news = (StockNews) item;
        Intent intent = WebViewActivityUtil.openRecommendArticle(getActivity(), "看点", news.newsType, news.attribute.url, "stock_detail_page",
                "index_news");
        startActivity(intent);

        // The event's publisher fields are read from news.author, so the event is skipped when the
        // author is null, while the article still opens.
        if (news.author != null) {
            //文章点击埋点
            SensorsDataNewHelper.SensorsDataBuilder builder = new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick");
            builder.withElementContent("view_article")
                    .withParam("source", "stockpage_news")
                    .withParam("news_id", news.newsId)
                    .withParam("title", news.title)
                    .withParam("type", "zixun")
                    .withParam("publisher_id", news.author.id)
                    .withParam("publisher_name", news.author.name)
                    .track();
        }
    }
}
