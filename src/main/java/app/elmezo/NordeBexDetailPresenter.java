/*
 * Fetches black-list detail data for a hot stock entry and hands the result to the view.
 * loadBlackList chooses the exchange, sends the request with the entry's identifiers and delivers
 * results on the app's shared handler. Each result is forwarded to onBlackListLoaded, and errors
 * go to the base subscriber's handling.
 */
package app.elmezo;

import resource.ui.ApiException;
import app.base.ResultSubscriber;
import app.holder2.AppServiceHolder;

import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.soltetec.newstar.module.nordebex.main.NordeBexDetailHost;

import presenter.BasePresenter2;

public class NordeBexDetailPresenter extends BasePresenter2<NordeBexDetailHost, NordeBexDetailView> {

    public NordeBexDetailPresenter(NordeBexDetailHost host, NordeBexDetailView listener) {
        super(host, listener);
    }

    public void loadBlackList(String uid, NordeBexHomeResult.StockHot hot) {
        // A null entry makes no request and leaves the view untouched.
        if (hot == null) {
            return;
        }
        Stock stock = hot.stock;
        // The nested stock's exchange takes precedence, and the entry's own exchange is used only
        // when the stock is null.
        String exchange = stock != null ? stock.exchange : hot.exchange;
        HttpApiFactory.getNordeBexApi().getNordeBexDetailBlackListData(uid, hot.ei,
                        exchange, hot.market, hot.code, hot.name)
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<NordeBexDetailBlackListResult>() {
                    @Override
                    public void onNext(NordeBexDetailBlackListResult detailBlackListResult) {
                        view.onBlackListLoaded(detailBlackListResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }
}
