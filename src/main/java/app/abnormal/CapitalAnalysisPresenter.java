/*
 * Fetches the capital analysis for one stock, by market, exchange and symbol, as soon as the
 * presenter is created. The data reaches the view on the main thread only when the result is
 * successful. Errors and unsuccessful results make no view call.
 */
package app.abnormal;

import com.nortevio.mvp.framework.model.BaseModel;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.belromex.stock.fund.data.CapitalAnalysis;

import app.quote.callback.CapitalAnalysisCallback;

import rx.Subscriber;

import presenter.BasePresenter2;

public class CapitalAnalysisPresenter extends BasePresenter2<BaseModel,CapitalAnalysisCallback> {

    /**
     * Supplies market, exchange and symbol for the request, and must be non-null by the time
     * onCreate runs.
     */
    public Stock stock;

    public CapitalAnalysisPresenter(CapitalAnalysisCallback view, Stock stock) {
        super(new BaseModel(),view);
        this.stock = stock;
    }

    /**
     * Loading is tied to this lifecycle callback, so one request goes out per onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        loadCapitalAnalysis();
    }

    public void loadCapitalAnalysis(){
        addSubscription(HttpApiFactory.getQuoteListApi()
                .getHkUsFund(stock.market, stock.exchange, stock.symbol)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result<CapitalAnalysis>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result<CapitalAnalysis> capitalAnalysisResult) {
                        // An unsuccessful result is dropped without telling the view.
                        if (capitalAnalysisResult.isSuccess()){
                            view.showCapitalAnalysis(capitalAnalysisResult.data);
                        }
                    }
                }));
    }

}
