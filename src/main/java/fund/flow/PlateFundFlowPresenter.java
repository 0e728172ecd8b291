/*
 * Loads fund flow data for a quotation and pushes it to a NorthDetailView. loadQuotation picks a
 * path by market. Sector quotations fetch industry capital and five-day industry data straight
 * from FundApiService as disposables. Other quotations fetch today's flow, five-day history and
 * recent totals through MainFundModel as Rx subscriptions. Each model-backed load cancels its
 * previous subscription, held in a field, before starting, and onDestroyView cancels all three.
 * With no network, only view.onError is called.
 */
package fund.flow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.model.SinaResult;
import com.belromex.common.data.LibResult;
import com.belromex.stock.fund.data.FundDetailInfo;
import com.belromex.stock.fund.data.PlateFundsBean;
import com.belromex.stock.fund.data.PlateFundsFiveBean;
import com.belromex.stock.fund.model.MainFundModel;

import rx.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.NetworkUtils;

import contract.NorthDetailView;
import app.mvvm.DisposablePresenter;
import app.mvvm.ResultObserver;
import app.mvvm.ResultSubscriber;
import app.quote.util2.DateTimeUtils;

import api2.ApiServiceCreator;
import api2.FundApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlateFundFlowPresenter extends DisposablePresenter<MainFundModel, NorthDetailView> {
    /**
     * Matched ignoring case, so a market of "ahzsector" also counts as a sector.
     */
    public static String SECTOR_MARKET_CODE = "AHZSECTOR";
    /**
     * Each subscription field holds the latest request of its kind so a reload or onDestroyView
     * can cancel it.
     */
    public Subscription recentGatherSubscription;
    public Subscription fiveDaysSubscription;
    public Subscription recentInfoSubscription;

    public PlateFundFlowPresenter(MainFundModel mainFundModel, NorthDetailView view) {
        super(mainFundModel, view);
    }

    public final void loadRecentGather(String marketCode) {
        // Cancelling first stops a response for an earlier market code from reaching the view
        // after a newer request.
        cancelSubscription(recentGatherSubscription);
        recentGatherSubscription = model.fetchRecentFundGatherInfo(marketCode)
                .subscribe(new ResultSubscriber<LibResult<FundDetailInfo>>() {
                    @Override
                    public void onNext(LibResult<FundDetailInfo> libResult) {
                        if (libResult.isSuccess()) {
                            // The four inflows go in tier order very large, large, medium, small;
                            // loadIndustryCapital fills the same positions with net flows.
                            ArrayList<Double> list = new ArrayList<>();
                            list.add(libResult.data.veryLargeIn);
                            list.add(libResult.data.largeIn);
                            list.add(libResult.data.mediumIn);
                            list.add(libResult.data.smallIn);
                            view.showFiveDayInOut(list);
                        }
                    }
                });
    }

    public final void loadRecentInfo(String marketCode) {
        cancelSubscription(recentInfoSubscription);
        recentInfoSubscription = model.fetchRecentFundInfo(marketCode)
                .subscribe(new ResultSubscriber<SinaResult<FundDetailInfo>>() {
                    @Override
                    public void onNext(SinaResult<FundDetailInfo> result) {
                        if (result.isSuccess()) {
                            // SinaResult nests the payload one level deeper, under result.data.
                            view.showTodayFlow(result.result.data);
                        }
                    }
                });
    }

    public final void renderFundList(List<FundDetailInfo> list) {
        if (list != null && !list.isEmpty()) {
            // Reverses the caller's list in place, so [d1, d2, d3] becomes [d3, d2, d1] both for
            // the view and for the caller.
            Collections.reverse(list);
            view.showFiveDayFlow(list);
        } else {
            // Null, not an empty list, is what the view receives when there is no five-day data.
            view.showFiveDayFlow(null);
        }
    }

    public final boolean isSectorQuotation(Quotation quotation) {
        // A null quotation returns false.
        return quotation != null && SECTOR_MARKET_CODE.equalsIgnoreCase(quotation.market);
    }

    public void loadQuotation(Quotation quotation, Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // onLoading is called once before any of the requests start.
            view.onLoading();
            if (isSectorQuotation(quotation)) {
                loadIndustryCapital(quotation.code);

                // The five-day call takes the code with ".XBHS" appended, so code "BK01" requests
                // "BK01.XBHS", while the capital call takes the bare code.
                String code = quotation.code + ".XBHS";
                loadIndustryFive(code);
            }else {
                // One market code is shared by all three model-backed loads.
                String marketCode = quotation.getMarketCode();
                loadRecentInfo(marketCode);
                loadFiveDays(marketCode);
                loadRecentGather(marketCode);
            }
        } else {
            view.onError();
        }
    }

    public final void cancelSubscription(Subscription subscription) {
        // Null and already-unsubscribed subscriptions are skipped, so this can be called on fields
        // never set.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the three Subscription fields are cancelled here; the industry loads go through
        // addDisposable instead.
        cancelSubscription(recentGatherSubscription);
        cancelSubscription(fiveDaysSubscription);
        cancelSubscription(recentInfoSubscription);
    }

    public final void loadFiveDays(String marketCode) {
        cancelSubscription(fiveDaysSubscription);
        fiveDaysSubscription = model.fetchFiveDaysFundInfo(marketCode)
                .subscribe(new ResultSubscriber<LibResult<List<FundDetailInfo>>>() {
                    @Override
                    public void onNext(LibResult<List<FundDetailInfo>> libResult) {
                        if (libResult.isSuccess()) {
                            // The payload goes through renderFundList, which reverses it before
                            // display.
                            renderFundList(libResult.data);
                        }
                    }
                });
    }

    public final void loadIndustryFive(String code){
        // Unlike the model-backed loads, the service is built on each call and an earlier request
        // is not cancelled, so repeat calls add more disposables.
        FundApiService service = ApiServiceCreator.INSTANCE.createServiceWithDefaults(FundApiService.class);
        addDisposable(service.getIndustryFive(code, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<LibResult<List<PlateFundsFiveBean>>>() {
                    @Override
                    public void onError(@NonNull Throwable e1) {
                        super.onError(e1);
                    }

                    @Override
                    public void onNext(LibResult<List<PlateFundsFiveBean>> result) {
                        // Null or empty data leaves the view unchanged; no isSuccess check is made
                        // on this result.
                        if (result != null && result.data != null && !result.data.isEmpty()){
                            view.showPlateFiveDays(result.data);
                        }
                    }
                }));
    }

    public final void loadIndustryCapital(String code) {
        FundApiService service = ApiServiceCreator.INSTANCE.createServiceWithDefaults(FundApiService.class);
        addDisposable(service.getIndustryCapitalNew(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<LibResult<PlateFundsBean>>() {

                    @Override
                    public void onNext(LibResult<PlateFundsBean> result) {
                        // Success here is judged with isNewSuccess rather than isSuccess, and null
                        // data is also rejected.
                        if (result != null && result.isNewSuccess() && result.data != null) {
                            PlateFundsBean bean = result.data;
                            // Copies the bean's per-tier inflows and outflows into a
                            // FundDetailInfo so showTodayFlow gets the same shape loadRecentInfo
                            // delivers.
                            FundDetailInfo info = new FundDetailInfo();
                            ArrayList<Double> list = new ArrayList<>();

                            info.veryLargeIn = bean.getBigLargeFlowIn();
                            info.veryLargeOut = bean.getBigLargeFlowOut();

                            info.largeIn = bean.getLarFlowIn();
                            info.largeOut = bean.getLarFlowOut();

                            info.mediumIn = bean.getMidFlowIn();
                            info.mediumOut = bean.getMidFlowOut();

                            info.smallIn = bean.getSmaFlowIn();
                            info.smallOut = bean.getSmaFlowOut();

                            // The bean's time value is formatted with DateTimeUtils.formatDate for
                            // display.
                            info.date = DateTimeUtils.formatDate(bean.getTime());

                            // These four net values fill the positions that loadRecentGather fills
                            // with veryLargeIn, largeIn, mediumIn and smallIn, in that order.
                            list.add(bean.getNetLarFlowIn());
                            list.add(bean.getNetLargeFlowIn());
                            list.add(bean.getMiddleNetFlowIn());
                            list.add(bean.getSmallNetFlowIn());

                            // Both view updates happen together, only after every check above has
                            // passed.
                            view.showTodayFlow(info);
                            view.showFiveDayInOut(list);
                        }

                    }
                }));

    }
}
