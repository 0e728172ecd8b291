/*
 * Fetches several pieces of data about one stock over the network and hands each result to an
 * IndividualView on the Android main thread. Creation starts the first request, and the other
 * loaders run only when called with their own identifiers. Each loader follows the same pattern:
 * cancel the previous request of its kind, start a new one, keep its handle in a field, and give
 * the view either the data or a fallback. The handles stay live until onDestroyView cancels them
 * all together.
 */
package app.stock.summary;

import android.os.Bundle;

import androidx.annotation.NonNull;

import resource.ui.ApiException;
import app.base.DefaultResourceObserver;
import app.base.ResultSubscriber;

import app.config2.AppInfo;

import app.banner3.BasePresenter;

import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.QuoteListApi;
import com.sina.ggt.httpprovider.data.PkSySj;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockImage;
import com.sina.ggt.httpprovider.data.ZTGeneData;
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult;

import rx.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Every Subscription request is registered with addSubscription and released by unsubscribeAll; the two
 * Disposables are disposed by hand.
 */
public class IndividualPresenter extends BasePresenter<IndividualModel, IndividualView> {

    /**
     * Must be set through setQuotation before onCreate, because loadZtGene reads its market and
     * code and would throw NullPointerException on null.
     */
    public Quotation quotation;

    /**
     * Each handle holds the latest request of one kind, so the next call of the same loader can
     * cancel it first and a superseded response is not delivered to the view.
     */
    public Subscription quoteListSubscription;
    public Disposable pendingSubscription;
    public Disposable bubbleReadSubscription;
    public Subscription financeReportSubscription;
    public Subscription diagnosisSubscription;
    public Subscription sySjSubscription;

    public IndividualPresenter(IndividualView view) {
        this(new IndividualModel(), view);
    }

    public IndividualPresenter(IndividualModel individualModel, IndividualView individualView) {
        super(individualModel, individualView);
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        loadZtGene();
    }

    public void loadZtGene() {
        // Cancels a still-running earlier request, so repeated calls leave at most one of this
        // kind in flight.
        unsubscribeQuietly(this.quoteListSubscription);
        QuoteListApi quoteListApi = HttpApiFactory.getQuoteListApi();
        // Delivery moves to the main thread so the callbacks can touch the view. Failures go only
        // to the base subscriber, and a non-success result is dropped, leaving the view unchanged.
        addSubscription(this.quoteListSubscription = quoteListApi.queryZTGene(quotation.market, quotation.code)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Result<ZTGeneData>>() {
                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onNext(Result<ZTGeneData> result) {
                        if (result.isSuccess()) {
                            view.showZtGene(result.data);
                        }
                    }
                }));
    }

    /**
     * Gives the view either the data or showSySjError, not both. An error, a non-success status
     * and a successful but empty payload all end in the error call.
     */
    public void loadSySj(String ggtSymbol, String symbol) {
        unsubscribeQuietly(this.sySjSubscription);
        addSubscription(this.sySjSubscription = HttpApiFactory.getNewQuoteRx()
                .getSySj(ggtSymbol, symbol)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Result<PkSySj>>() {
                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        view.showSySjError();
                    }

                    @Override
                    public void onNext(Result<PkSySj> result) {
                        if (result.isNewSuccess() && result.data != null) {
                            view.showSySj(result.data);
                        } else {
                            view.showSySjError();
                        }
                    }
                }));
    }

    /**
     * Same contract as loadSySj: the view gets showDiagnosis with non-null data, or
     * showDiagnosisError for every other outcome.
     */
    public void loadStockDiagnosis(String symbol) {
        unsubscribeQuietly(this.diagnosisSubscription);
        addSubscription(this.diagnosisSubscription = HttpApiFactory.getQuoteApiRx1()
                .getStockDiagnosis(symbol)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Result<StockImage>>() {
                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        view.showDiagnosisError();
                    }

                    @Override
                    public void onNext(Result<StockImage> result) {
                        if (result.isNewSuccess() && result.data != null) {
                            view.showDiagnosis(result.data);
                        } else {
                            view.showDiagnosisError();
                        }
                    }
                }));
    }

    public void loadFinanceReportType(Stock stock) {
        unsubscribeQuietly(this.financeReportSubscription);
        // Lower-cases the market with Locale.ROOT so the request parameter does not depend on the
        // device language.
        addSubscription(this.financeReportSubscription = HttpApiFactory.getNewQuoteRx()
                .getHsFinanceReportType(stock.market.toLowerCase(Locale.ROOT), stock.symbol)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LibHsFinancialReportTimeResult>() {
                    @Override
                    public void onNext(LibHsFinancialReportTimeResult result) {
                        // Only a null body counts as missing, and a non-null result is passed on
                        // without a status check. A null body and an error both show the "--"
                        // placeholder.
                        if (result != null) {
                            view.showFinanceReportType(result.getFinancialReportTimeType());
                        } else {
                            view.showFinanceReportType("--");
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        view.showFinanceReportType("--");
                    }
                }));
    }

    // 已阅悬浮框气泡
    public void markBubbleRead(Stock stock, String symbol, Long time) {
        if (this.bubbleReadSubscription != null) {
            this.bubbleReadSubscription.dispose();
        }
        // Uses RxJava 2 rather than the Subscription pattern. The request runs on the io scheduler
        // and the result is ignored, and the handle is kept only so a repeat call or onDestroyView
        // can dispose it. AppInfo.getUser() must return a user here.
        this.bubbleReadSubscription = HttpApiFactory.getNewQuoteRx2().setBubbleRead(AppInfo.getUser().username, stock.symbol, symbol, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<Object>>() {
                    @Override
                    public void onNext(Result<Object> result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every registered request and then both Disposables, so callbacks stop reaching
        // the view once it is gone.
        unsubscribeAll();
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
        if (bubbleReadSubscription != null) {
            bubbleReadSubscription.dispose();
        }
    }

    /**
     * Null-safe and skips handles already unsubscribed, so it can be used on a loader's first call
     * or after its request has finished.
     */
    public final void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
