/*
 * Each load method asks the StockFinanceApiService for the stock's market and symbol. It moves the
 * answer onto the Android main thread before any view call and hands the subscription to
 * addSubscription. Only loadFinancialInfo reports loading, errors and the end of its request to
 * the view. The other three loads drop failures and unusable answers without a word, leaving the
 * view as it was. The four loads are independent and can be called in any order or repeated.
 */
package contract;

import com.belromex.common.data.LibResult;
import com.belromex.stock.finance.data.LibHsFinancialBusinessYear;
import com.belromex.stock.finance.data.LibHsFinancialReportResult;
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult;
import com.belromex.stock.finance.data.LibHsFinancialResult;
import com.lorneza.data.Stock;
import com.nortevio.mvp.framework.model.IModel;

import java.util.List;

import api2.ApiServiceCreator;
import api2.StockFinanceApiService;
import presenter.BasePresenter2;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of the A-share financial statements page: the statements (key indicators, income,
 * balance sheet, cash flow), the latest report period, the business year and the report rows of
 * one statement line, all for the stock's market and symbol.
 */
public class CloudSyncer extends BasePresenter2<IModel, DimenUtils> {

    /**
     * Fixed at construction; every request this presenter makes is for this one stock.
     */
    private final Stock stock;

    public CloudSyncer(Stock stock, DimenUtils view) {
        super(view);
        this.stock = stock;
    }

    /**
     * A service is taken from ApiServiceCreator on each call rather than kept in a field.
     */
    private StockFinanceApiService api() {
        return ApiServiceCreator.INSTANCE.createService(StockFinanceApiService.class);
    }

    /** Loading, then the statements on code 0, empty when there are none, error on failure. */
    public void loadFinancialInfo() {
        Observable<LibHsFinancialResult> request = api().getHsFinance(stock.market, stock.symbol);
        // Loading is shown before the subscription starts, so the view is already in its loading
        // state while the request runs.
        view.showFinancialLoading();
        addSubscription(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LibHsFinancialResult>() {
                    @Override
                    public void onCompleted() {
                        // Rx ends a request with either onCompleted or onError, never both, so
                        // onLoadFinished reaches the view once whether the request worked or
                        // failed.
                        view.onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFinancialError();
                        view.onLoadFinished();
                    }

                    @Override
                    public void onNext(LibHsFinancialResult result) {
                        // A non-zero code counts as an error, just like a null answer; a code-0
                        // answer with null data shows the empty state instead.
                        if (result == null || result.code != 0) {
                            view.showFinancialError();
                        } else if (result.data == null) {
                            view.showFinancialEmpty();
                        } else {
                            view.showFinancialInfo(result.data);
                        }
                    }
                }));
    }

    /** The latest report period as year + report type, e.g. "2020Q3" ("--" when unknown). */
    public void loadReportDate() {
        addSubscription(api().getHsFinanceReportType(stock.market, stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LibHsFinancialReportTimeResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LibHsFinancialReportTimeResult result) {
                        // Only a null answer is skipped: the code is not checked here, and the
                        // view gets whatever text getFinancialReportTimeType builds.
                        if (result != null) {
                            view.showReportTime(result.getFinancialReportTimeType());
                        }
                    }
                }));
    }

    /** The first business year of a successful answer; nothing otherwise. */
    public void loadBusinessYear() {
        Observable<LibResult<List<LibHsFinancialBusinessYear>>> request = api().getHsFinanceYear(stock.market, stock.symbol);
        addSubscription(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LibResult<List<LibHsFinancialBusinessYear>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LibResult<List<LibHsFinancialBusinessYear>> result) {
                        // All four checks must pass; when several business years come back, only
                        // the first in the server's order reaches the view, and an empty list
                        // shows nothing.
                        if (result != null && result.code == 0 && result.data != null && !result.data.isEmpty()) {
                            view.onBusinessYearLoaded(result.data.get(0));
                        }
                    }
                }));
    }

    /** Report rows of one statement line (source + field) for the list row at position. */
    public void loadReportData(final String source, String field, int type, final int position) {
        // type is used only in the request, while source and position go back to the view
        // unchanged. That lets the view match the rows to the statement line and list row that
        // asked for them, even when several row requests overlap.
        Observable<LibHsFinancialReportResult> request = api().getHsFinanceReport(stock.market, stock.symbol, source, field, type);
        addSubscription(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LibHsFinancialReportResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LibHsFinancialReportResult result) {
                        if (result != null && result.code == 0 && result.data != null) {
                            view.showReportData(source, result.data.reportLists, position);
                        }
                    }
                }));
    }
}
