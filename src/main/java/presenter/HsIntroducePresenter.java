package presenter;

import com.nortevio.mvp.framework.model.IModel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;

import org.json.JSONException;
import org.json.JSONObject;

import contract.IHsIntroduceView;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of the A-share company introduction tab (HsIntroductionFragment).
 * refreshByMarketCode posts the brief request for a market code (e.g. "sh600000", sent as "Ei")
 * and hands each section to the view; loadIntroduction loads the executives of market + symbol.
 */
public class HsIntroducePresenter extends BasePresenter2<IModel, IHsIntroduceView> {

    public HsIntroducePresenter(IHsIntroduceView view) {
        super(view);
    }

    /** Brief of the stock: loading first, then success with every section on errorCode 0, else failure. */
    public void refreshByMarketCode(String marketCode) {
        view.loading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Ei", marketCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addSubscription(HttpApiFactory.getQuoteApiRx1().getHsIntroduction(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsIntroduceResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.failure();
                    }

                    @Override
                    public void onNext(HsIntroduceResult result) {
                        if (result == null || result.errorCode != 0 || result.data == null) {
                            view.failure();
                            return;
                        }
                        view.success();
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
    public void loadIntroduction(String market, String symbol) {
        addSubscription(HttpApiFactory.getQuoteApiRx1().getHsCorpManager(market, symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCompanyMasters(null);
                    }

                    @Override
                    public void onNext(HsCompanyMasterResult result) {
                        view.showCompanyMasters(result != null && result.code == 0 ? result.data : null);
                    }
                }));
    }
}
