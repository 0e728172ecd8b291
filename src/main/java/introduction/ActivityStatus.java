package introduction;

import com.belromex.stock.finance.data.HsCompanyMasterResult;
import com.belromex.stock.finance.data.HsIntroduceResult;
import com.nortevio.mvp.framework.model.IModel;

import org.json.JSONException;
import org.json.JSONObject;

import api2.ApiServiceCreator;
import api2.StockFinanceApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import presenter.BasePresenter2;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of the A-share company introduction page. loadStockByMarket posts the brief request
 * for a market code (e.g. "sh600000", sent as "Ei" like the dividend request) and hands each
 * section to the view; loadIntroduce loads the executives of market + symbol.
 */
public class ActivityStatus extends BasePresenter2<IModel, HsIntroduceView> {

    public ActivityStatus(HsIntroduceView view) {
        super(view);
    }

    private StockFinanceApiService api() {
        return ApiServiceCreator.INSTANCE.createService(StockFinanceApiService.class);
    }

    /** Brief of the stock: progress while loading, content with every section on errorCode 0, else error. */
    public void loadStockByMarket(String marketCode) {
        view.showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Ei", marketCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addSubscription(api().getHsIntroduction(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsIntroduceResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsIntroduceResult result) {
                        if (result == null || result.errorCode != 0 || result.data == null) {
                            view.showError();
                            return;
                        }
                        view.showContent();
                        HsIntroduceResult.HsIntroduce data = result.data;
                        view.showCompanyProfile(data.companyProfile);
                        view.showMainIndex(data.mainIndex);
                        view.showMainBusiness(data.businessCompositions);
                        view.showDividends(data.dividendsDistributions);
                        view.showShareholderEquity(data.shareholderEquity);
                    }
                }));
    }

    /** Executives of the stock; a failed or empty answer hands the view null, which hides the section. */
    public void loadIntroduce(String market, String symbol) {
        addSubscription(api().getHsCorpManager(market, symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCompanyMaster(null);
                    }

                    @Override
                    public void onNext(HsCompanyMasterResult result) {
                        view.showCompanyMaster(result != null && result.code == 0 ? result.data : null);
                    }
                }));
    }
}
