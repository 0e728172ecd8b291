/*
 * Fetches a capital analysis for one stock and passes it to the view. The request keyed by the
 * stock's market, exchange and symbol runs on the io scheduler. Results come back through the app
 * handler, and only successful results reach showCapitalAnalysis. The subscription is handed to
 * the base presenter through addSubscription.
 */
package fund.flow;

import com.nortevio.mvp.framework.model.BaseModel;
import com.lorneza.data.Stock;
import com.belromex.common.data.LibResult;
import com.belromex.stock.fund.data.CapitalAnalysis;

import api2.ApiServiceCreator;
import api2.FundApiService;

import contract.CapitalDataView;
import app.holder2.AppServiceHolder;
import app.mvvm.ApiException;
import app.mvvm.ResultSubscriber;

import rx.Subscription;

import presenter.BasePresenter2;

import rx.schedulers.Schedulers;

public class HkUsFundPresenter extends BasePresenter2<BaseModel, CapitalDataView> {
    public Stock stock;

    public HkUsFundPresenter(CapitalDataView view, Stock stock) {
        super(new BaseModel(), view);
        this.stock = stock;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart issues a new request for the capital analysis.
        loadHkUsFund();
    }

    public void loadHkUsFund() {
        // A new service instance is created on every call.
        FundApiService fundApiService = ApiServiceCreator.INSTANCE.createService(FundApiService.class);

        // The stock field must be non-null by the time onStart runs, since its three fields key
        // the request.
        Subscription subscription = fundApiService.getHkUsFund(stock.market, stock.exchange, stock.symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<LibResult<CapitalAnalysis>>() {
                    @Override
                    public void onApiError(ApiException apiException) {
                        super.onApiError(apiException);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(LibResult<CapitalAnalysis> libResult) {
                        // Unsuccessful results are dropped without notifying the view.
                        if (libResult.isSuccess()) {
                            view.showCapitalAnalysis(libResult.data);
                        }
                    }
                });
        // Each call registers one more subscription with the base presenter.
        addSubscription(subscription);
    }
}
