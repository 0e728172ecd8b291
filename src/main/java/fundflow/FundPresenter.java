/*
 * Loads fund-flow data for a quotation and hands it to FundFlowView. loadFundData picks one of two
 * paths: sector quotations fetch industry capital and five-period plate funds, while other
 * quotations fetch recent fund detail, main-fund groups and recent gather totals. The three
 * single-slot requests cancel their previous subscription before starting, so only the latest
 * response for a slot reaches the view. RxJava 1 subscriptions are kept in fields and released in
 * onDestroyView together with the RxJava 2 disposable.
 */
package fundflow;

import android.content.Context;

import androidx.annotation.NonNull;

import resource.ui.ApiException;
import app.base.DefaultResourceObserver;
import app.base.ResultSubscriber;

import app.quote2.AlarmStockHelper;

import app.util3.DateUtil;

import com.nortevio.ngt.quotation.data.Quotation;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.FundFlowGrp;
import com.sina.ggt.httpprovider.data.MainFundBean;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.SinaResult;
import com.sina.ggt.httpprovider.trendtrack.PlateFundsBean;
import com.sina.ggt.httpprovider.trendtrack.PlateFundsFiveBean;

import rx.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;

import app.banner3.BasePresenter;

/**
 * 资金流模块presenter
 */
public class FundPresenter extends BasePresenter<FundModel, FundFlowView> {

    /**
     * Each field holds the latest request for its slot so that a repeated load, or onDestroyView,
     * can cancel it.
     */
    public Subscription recentInfoSubscription;
    public Subscription gatherSubscription;
    public Disposable mainFundSubscription;


    public FundPresenter(FundModel model, FundFlowView view) {
        super(model, view);
    }

    public final void loadRecentGatherInfo(String stockId) {
        // Cancelling first stops an older, slower response from overwriting a newer one.
        unsubscribe(gatherSubscription);
        gatherSubscription = model.fetchRecentFundGatherInfo(stockId)
                .subscribe(new ResultSubscriber<Result<FundDetailInfo>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Result<FundDetailInfo> result) {
                        // When isSuccess() is false the view is left as it was; the net-flow list
                        // is ordered very large, large, medium, small.
                        if (result.isSuccess()) {
                            ArrayList<Double> data = new ArrayList<>();
                            data.add(result.data.veryLargeIn);
                            data.add(result.data.largeIn);
                            data.add(result.data.mediumIn);
                            data.add(result.data.smallIn);
                            view.showNetFlow(data);
                        }
                    }
                });
    }

    public final void loadRecentFundInfo(String stockId) {
        unsubscribe(recentInfoSubscription);
        recentInfoSubscription = model.fetchRecentFundInfo(stockId).subscribe(new ResultSubscriber<SinaResult<FundDetailInfo>>() {
            @Override
            public void onNext(SinaResult<FundDetailInfo> result) {
                if (result.isSuccess()) {
                    view.showFundDetail(result.result.data);
                }
            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    public final void handleFundFlow(List<FundFlowGrp> fundFlowGrps) {
        // An absent or empty list reaches the view as null, not as an empty list.
        if (fundFlowGrps == null || fundFlowGrps.isEmpty()) {
            view.showFundFlow(null);
            return;
        }
        // A single group is padded to five slots with the real value in the middle, giving [blank,
        // blank, value, blank, blank]; the same blank instance fills all four other slots. Lists
        // of two or more pass through unchanged.
        if (fundFlowGrps.size() == 1) {
            FundFlowGrp blankValue = new FundFlowGrp();
            FundFlowGrp value = fundFlowGrps.get(0);

            // The caller's list is cleared and refilled in place, not copied.
            fundFlowGrps.clear();

            for (int i = 0; i < 5; i++) {
                if (i == 2) {
                    fundFlowGrps.add(value);
                } else {
                    fundFlowGrps.add(blankValue);
                }
            }

        }
        view.showFundFlow(fundFlowGrps);
    }

    public void loadFundData(Quotation quotation, Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // With a network, hideLoading2 is called before the requests start; without one, only
            // showLoading2 is called and nothing is requested.
            view.hideLoading2();

            if (AlarmStockHelper.isSectorQuotation(quotation)) {
                loadIndustryCapital(quotation.code);
                // The plate-fund code is the quotation code with ".XBHS" appended, so "801010"
                // becomes "801010.XBHS".
                loadIndustryFive(quotation.code + ".XBHS");
            } else {
                // Both detail requests use the combined market code, while the main-fund request
                // takes market and code separately.
                String stockId = quotation.getMarketCode();
                loadRecentFundInfo(stockId);
                loadMainFund(quotation.market, quotation.code, System.currentTimeMillis());
                loadRecentGatherInfo(stockId);
            }
        } else {
            view.showLoading2();
        }
    }

    public final void unsubscribe(Subscription subscription) {
        // Null subscriptions and subscriptions already unsubscribed are skipped, so this can be
        // called before the first load.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * The Subscription subscriptions are cancelled here because they are not registered through
     * addDisposable or bindDisposable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe(gatherSubscription);
        unsubscribe(recentInfoSubscription);
        if (mainFundSubscription != null) {
            mainFundSubscription.dispose();
        }
    }

    public final void loadMainFund(String market, String symbol, long time) {
        if (mainFundSubscription != null) {
            mainFundSubscription.dispose();
        }
        mainFundSubscription = model.fetchMainFundData2(market, symbol, time).subscribeWith(new DefaultResourceObserver<Result<MainFundBean>>() {
            @Override
            public void onNext(Result<MainFundBean> mainFundBeanResult) {
                // A response without data is skipped; an empty group list still reaches
                // handleFundFlow, which sends null to the view.
                if (mainFundBeanResult.data != null) {
                    handleFundFlow(mainFundBeanResult.data.getFundFlowGrp());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
        // Also registered with the base presenter, so its disposable cleanup covers this request
        // as well as onDestroyView.
        addDisposable(mainFundSubscription);
    }

    public final void loadIndustryFive(String code) {
        // Nothing cancels an earlier call, so each call adds a new disposable and every response
        // that arrives reaches the view.
        addDisposable(HttpApiFactory.getPlateFundsApi().getIndustryFive(code, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<List<PlateFundsFiveBean>>>() {
                    @Override
                    public void onNext(Result<List<PlateFundsFiveBean>> plateFundsFiveBeanResult) {
                        // An empty list is not shown at all, unlike handleFundFlow, which passes
                        // null to the view.
                        if (plateFundsFiveBeanResult != null && plateFundsFiveBeanResult.data != null && !plateFundsFiveBeanResult.data.isEmpty())
                            view.showPlateFunds(plateFundsFiveBeanResult.data);
                    }
                }));
    }

    public final void loadIndustryCapital(String code) {
        addDisposable(HttpApiFactory.getPlateFundsApi().getIndustryCapitalNew(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<PlateFundsBean>>() {
                    @Override
                    public void onNext(Result<PlateFundsBean> plateFundsBeanResult) {
                        // This endpoint is checked with isNewSuccess() rather than isSuccess().
                        if (plateFundsBeanResult != null && plateFundsBeanResult.isNewSuccess() && plateFundsBeanResult.data != null) {
                            PlateFundsBean bean = plateFundsBeanResult.data;
                            // Inflow and outflow totals are copied into a FundDetailInfo so
                            // sectors can reuse the same showFundDetail display as single stocks.
                            FundDetailInfo fundDetailInfo = new FundDetailInfo();
                            ArrayList<Double> data = new ArrayList<>();
                            fundDetailInfo.veryLargeIn = bean.getBigLargeFlowIn();
                            fundDetailInfo.veryLargeOut = bean.getBigLargeFlowOut();
                            fundDetailInfo.largeIn = bean.getLarFlowIn();
                            fundDetailInfo.largeOut = bean.getLarFlowOut();
                            fundDetailInfo.mediumIn = bean.getMidFlowIn();
                            fundDetailInfo.mediumOut = bean.getMidFlowOut();
                            fundDetailInfo.smallIn = bean.getSmaFlowIn();
                            fundDetailInfo.smallOut = bean.getSmaFlowOut();
                            fundDetailInfo.date = DateUtil.formatDateLocal(bean.getTime());
                            data.add(bean.getNetLarFlowIn());
                            data.add(bean.getNetLargeFlowIn());
                            data.add(bean.getMiddleNetFlowIn());
                            data.add(bean.getSmallNetFlowIn());

                            // Detail and net flow both come from this one response, so the two
                            // views stay consistent with each other.
                            view.showFundDetail(fundDetailInfo);
                            view.showNetFlow(data);
                        }

                    }
                }));
    }
}
