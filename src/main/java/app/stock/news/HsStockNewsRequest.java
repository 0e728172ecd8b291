/*
 * Loads one page of finance news for a stock and passes the response's item list, unchanged, in a
 * new LibResult. For stocks whose name StockIndex treats as an HK index, the symbol loses its
 * first character and the market is forced to "hk".
 */
package app.stock.news;

import com.lorneza.data.Stock;
import com.belromex.common.data.LibResult;
import com.belromex.list.data.kd.LibHsQuoteNews;

import rx.Observable;

import app.mvvm.PagedListPresenter;
import app.mvvm.PagedListView;
import app.quote.api.ApiFactory;
import app.quote.api.NewsApi;
import app.quote.util2.StockIndex;

public class HsStockNewsRequest extends PagedListPresenter {

    public final Stock stock;

    public HsStockNewsRequest(PagedListView pagedListView, Stock stock) {
        super(pagedListView, 1);
        this.stock = stock;
    }

    @Override
    public Observable createObservable() {
        String code = stock.symbol;
        // replaceFirst takes a regex and "." matches any character, so this drops the first
        // character, e.g. "XABC" becomes "ABC".
        code = StockIndex.isHKMarketIndex(stock.name) && code != null ? code.replaceFirst(".", "") : code;

        String market = stock.market;
        if (StockIndex.isHKMarketIndex(stock.name) && code != null) {//是港股指数
            market = "hk";
        }
        return ApiFactory.INSTANCE.createService(NewsApi.class)
                .getFinanceNews(code, market, pageIndex, 30, "0")
                .map(libResult -> convertHsNewsResult(libResult));
    }

    @Override
    public int getPageSize() {
        return 30;
    }

    public static LibResult convertHsNewsResult(LibResult libResult) {
        LibResult libResult2 = new LibResult();
        libResult2.code = libResult.code;
        libResult2.message = libResult.message;
        // With null data the copy keeps code and message but leaves data unset.
        if (libResult.data != null) {
            LibHsQuoteNews newsList = (LibHsQuoteNews) libResult.data;
            libResult2.data = newsList.getList();
        }
        return libResult2;
    }
}
