/*
 * Loads one page of finance news for a stock from NewsApi and reshapes the response into a
 * LibResult whose data is a list of StockNews. createObservable picks the market, requests
 * pageIndex with 30 items, and maps each response through convertHkUsNewsResult.
 */
package app.stock.news;

import com.lorneza.data.Stock;
import com.belromex.common.data.LibResult;
import com.belromex.common.data.kd.StockNews;
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem;
import com.belromex.list.data.kd.LibHsQuoteNews;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import app.mvvm.PagedListPresenter;
import app.mvvm.PagedListView;
import app.quote.api.ApiFactory;
import app.quote.api.NewsApi;
import app.quote.util2.StockQuoteUtils;

public class HkUsStockNewsRequest extends PagedListPresenter {

    public final Stock stock;

    public HkUsStockNewsRequest(PagedListView pagedListView, Stock stock) {
        super(pagedListView, 1);
        this.stock = stock;
    }

    @Override
    public Observable createObservable() {

        // Either HK check switches the market to "hk"; otherwise the stock's own market is sent.
        String market = stock.market;
        if (StockQuoteUtils.isHkMarket(stock.exchange) || stock.isHkExchange()) {//是港股
            market = "hk";
        }
        // The 30 here matches getPageSize.
        return ApiFactory.INSTANCE.createService(NewsApi.class)
                .getFinanceNews(stock.symbol, market, pageIndex, 30, "0")
                .map(libResult -> convertHkUsNewsResult(libResult));
    }

    @Override
    public int getPageSize() {
        return 30;
    }

    public static LibResult convertHkUsNewsResult(LibResult libResult) {
        // The new result keeps code and message; its data is always a list, empty when the call
        // did not succeed or the item list is null.
        LibResult libResult2 = new LibResult();
        libResult2.code = libResult.code;
        libResult2.message = libResult.message;

        List<StockNews> newsList = new ArrayList<>();
        if (libResult.isNewSuccess() && ((LibHsQuoteNews) libResult.data).getList() != null) {
            for (LibHkUsQuoteNewsItem tempNews : ((LibHsQuoteNews) libResult.data).getList()) {
                StockNews news = new StockNews();
                news.attribute = new StockNews.AttributeBean();
                news.title = tempNews.getTitle();
                news.attribute.url = tempNews.getUrl();
                // ctime is multiplied by 1000 as a long, e.g. 1500 becomes 1500000; a null ctime
                // gives 0.
                news.publishTime = tempNews.getCtime() == null ? 0 : tempNews
                        .getCtime() * 1000L;
                news.source = tempNews.getMedia();
                news.newsId = tempNews.getNews_id();
                newsList.add(news);
            }
        }
        libResult2.data = newsList;
        return libResult2;
    }
}
