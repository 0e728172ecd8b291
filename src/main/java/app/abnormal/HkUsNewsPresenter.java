/*
 * Feeds the base paging presenter with news for one market. Each request sends the previous page's
 * cursor. convertNews reshapes the response into StockNews rows, so that handleListData can take
 * the last row's sortTimestamp as the next cursor.
 */
package app.abnormal;

import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.HkUsStockNews;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockNews;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import app.quote.callback.ListCallback;

public class HkUsNewsPresenter extends BaseLoadMorePresenter {

    public String market;

    public HkUsNewsPresenter(ListCallback mView, String market) {
        super(mView);
        this.market = market;
    }

    /**
     * A zero cursor is sent as null, so the first page and each refresh ask without a cursor.
     * Later pages send the timestamp of the last row shown.
     */
    @Override
    public Observable createRequest() {
        return HttpApiFactory.getNewStockApi()
                .getHkUsNewsList(market, lastTimestamp == 0 ? null : lastTimestamp)
                .map(result -> convertNews(result));

    }

    @Override
    public boolean isNewApi() {
        return true;
    }

    /**
     * A page shorter than this ends paging, so 12 rows stop any further load-more.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    /**
     * Keeps code and message, and copies rows only when the source passes isNewSuccess. Otherwise
     * data is an empty list. The single order value fills sortTimestamp, showTime and publishTime
     * alike.
     */
    public static Result convertNews(Result ret){
        Result newRet = new Result<>();
        newRet.code = ret.code;
        newRet.message = ret.message;
        List<StockNews> stockNewsList = new ArrayList<>();
        if (ret.isNewSuccess()){
            for (HkUsStockNews hkUsStockNews : (List<HkUsStockNews>) ret.data){
                StockNews stockNews = new StockNews();
                stockNews.attribute = new StockNews.AttributeBean();
                stockNews.attribute.imageUrl = hkUsStockNews.p_url;
                stockNews.title = hkUsStockNews.title;
                stockNews.attribute.url = hkUsStockNews.url;
                stockNews.source = hkUsStockNews.source;
                stockNews.sortTimestamp = hkUsStockNews.order;
                stockNews.showTime = hkUsStockNews.order;
                stockNews.publishTime = hkUsStockNews.order;
                stockNews.newsId = hkUsStockNews.id;
                stockNewsList.add(stockNews);
            }

        }
        newRet.data = stockNewsList;
        return newRet;
    }
}
