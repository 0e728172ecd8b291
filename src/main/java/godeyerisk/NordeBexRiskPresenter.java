package godeyerisk;

import com.nortevio.mvp.framework.model.IModel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexOptionalResult;

import java.util.ArrayList;
import java.util.List;

import presenter.BasePresenter2;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the risk data of the user's watchlist stocks (blacklist "optional" endpoint) for
 * NordeBexRiskFragment. A new load replaces one still in flight; requests end with the page
 * (BasePresenter2.onDestroy releases the registered subscriptions).
 */
public class NordeBexRiskPresenter extends BasePresenter2<IModel, NordeBexRiskView> {

    private Subscription loading;

    public NordeBexRiskPresenter(IModel model, NordeBexRiskView view) {
        super(model, view);
    }

    /**
     * @param serverId this app's numeric server id (RequestParamsHelper.getServiceId()); one that
     *                 is not a number is reported to the view as an error
     */
    public void loadStocks(String token, String serverId) {
        long server;
        try {
            server = Long.parseLong(serverId.trim());
        } catch (RuntimeException e) {
            NordeBexRiskView v = getView();
            if (v != null) {
                v.showError();
            }
            return;
        }
        if (loading != null) {
            removeSubscription(loading);
            loading = null;
        }
        loading = HttpApiFactory.getNordeBexApi().getNordeBexOptionalData(token, server)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NordeBexOptionalResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        NordeBexRiskView v = getView();
                        if (v != null) {
                            v.showError();
                        }
                    }

                    @Override
                    public void onNext(NordeBexOptionalResult result) {
                        NordeBexRiskView v = getView();
                        if (v == null) {
                            return;
                        }
                        // code 1 is the blacklist service's success code (a missing list means no rows).
                        if (result == null || result.code != 1) {
                            v.showError();
                            return;
                        }
                        List<NordeBexHomeResult.Stock> list = result.result != null
                                ? result.result : new ArrayList<>();
                        v.showRiskStocks(list);
                    }
                });
        addSubscription(loading);
    }
}
