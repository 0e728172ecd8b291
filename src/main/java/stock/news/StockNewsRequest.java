/*
 * Paged presenter that loads a stock's announcements from NewsApi thirty at a time and turns each
 * response page into a result whose data is a list of HkUsQuoteNews items. createObservable builds
 * the request parameters from the stock and the inherited pageIndex, and toNewsResult does the
 * conversion.
 */
package stock.news;

import com.lorneza.data.Stock;
import com.belromex.common.data.LibResult;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;
import com.belromex.list.data.kd.HsQuoteAn;
import com.belromex.list.data.kd.HsQuoteAnItem;

import rx.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.quote.api.ApiFactory;
import app.quote.api.NewsApi;

import app.mvvm.PagedListPresenter;
import app.mvvm.PagedListView;

import app.quote.util2.StockQuoteUtils;

public class StockNewsRequest extends PagedListPresenter {
    public final Stock stock;

    public StockNewsRequest(PagedListView listView, Stock stock) {
        super(listView, 1);
        this.stock = stock;
    }

    @Override
    public int getPageSize() {
        return 30;
    }

    @Override
    public Observable createObservable() {
        // When either check reports the HK market, this rewrites the market on the shared Stock
        // object itself, so every holder of this Stock sees the change and it persists across
        // pages.
        if (StockQuoteUtils.isHkMarket(stock.exchange) || stock.isHkExchange()){
            stock.market = "hk";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("market", stock.market.toLowerCase(Locale.ROOT));
        params.put("symbol", stock.symbol);
        // The page number comes from the superclass; the page size is hard-coded to match
        // getPageSize.
        params.put("pageNo", pageIndex);
        params.put("pageSize", 30);
        params.put("sentimentLabel", "0");
        Observable<LibResult<HsQuoteAn>> ob = ApiFactory.INSTANCE.createService(NewsApi.class)
                .getAnnouncements(params);
        return ob.map(libResult -> {
            return toNewsResult(libResult);
        });
    }
    
    /**
     * Copies code and message, then maps each item's event name, date and id. data is an empty
     * list, never null, when the call failed or returned no list.
     */
    public static LibResult toNewsResult(LibResult libResult) {
        LibResult result = new LibResult();
        result.code = libResult.code;
        result.message = libResult.message;
        List<HkUsQuoteNews> list = new ArrayList<>();
        if (libResult.isNewSuccess()) {
            if (((HsQuoteAn) libResult.data).getList() != null) {
                for (HsQuoteAnItem item : ((HsQuoteAn) libResult.data).getList()) {
                    HkUsQuoteNews quoteNews = new HkUsQuoteNews();
                    quoteNews.setEventName(item.getEventName());
                    quoteNews.setEventDate(item.getEventDate());
                    quoteNews.setEventId(item.getEventId());
                    list.add(quoteNews);
                }
            }
        }
        result.data = list;
        return result;
    }
}
