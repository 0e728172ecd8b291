package plate;

import com.nortevio.mvp.framework.model.BaseModel;
import com.lorneza.data.Stock;
import com.belromex.common.data.LibResult;
import com.belromex.common.data.kd.QuoteAlarm;

import java.util.List;

import api.CategoryRules;
import api2.ApiServiceCreator;
import api2.FundApiService;
import app.holder2.AppServiceHolder;
import app.mvvm.ResultSubscriber;
import app.quote.util2.DateTimeUtils;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import presenter.BasePresenter2;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Presenter of the abnormal-plate list (com.belromex.stock.abnormal.AbnormalPlateFragment): the
 * current trading day, and the alarms of one day from the quote server (FundApiService).
 */
public class SinaProxyApi extends BasePresenter2<BaseModel, DateFormats> {
    /** Alarms of the whole day, as the alarm list requests elsewhere ask for (-1: no limit). */
    private static final int LIMIT_ALL = -1;
    private static final int RULE_TYPE = 0;

    public Stock stock;
    private Subscription alarmSubscription;

    public SinaProxyApi(DateFormats view, Stock stock) {
        super(new BaseModel(), view);
        this.stock = stock;
    }

    /**
     * The latest trading day of the Shanghai market in milliseconds (the first entry of the
     * trading-day list, which is in seconds); the device clock when the request fails.
     */
    public void loadTradingDate(Function1<Long, Unit> callback) {
        Disposable disposable = new CategoryRules().getTradingDays("sh", 365).subscribe(result -> {
            if (result.code == 200 && result.data != null && !result.data.isEmpty()) {
                callback.invoke(result.data.get(0) * 1000);
            } else {
                callback.invoke(System.currentTimeMillis());
            }
        }, e -> callback.invoke(System.currentTimeMillis()));
        addDisposable(disposable);
    }

    /**
     * Alarms of the day that holds [time], from its start to the following midnight (in seconds).
     * A newer request replaces a running one.
     */
    public void loadAlarms(long time, String labelName) {
        if (view != null) {
            view.showLoading6();
        }
        unsubscribe(alarmSubscription);
        long from = DateTimeUtils.getStartOfDay(time) / 1000;
        long to = 1 + DateTimeUtils.getEndOfDay(time) / 1000;
        alarmSubscription = ApiServiceCreator.INSTANCE.createService(FundApiService.class)
                .getQuoteAlarms(from, to, LIMIT_ALL, RULE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<LibResult<List<QuoteAlarm>>>() {
                    @Override
                    public void onNext(LibResult<List<QuoteAlarm>> result) {
                        if (view == null) {
                            return;
                        }
                        if (result == null || !result.isSuccess()) {
                            view.showError();
                        } else if (result.data == null || result.data.isEmpty()) {
                            view.onAlarmsLoaded(null);
                            view.showEmpty();
                        } else {
                            view.showContent();
                            view.onAlarmsLoaded(result.data);
                        }
                    }

                    @Override
                    public void onApiError(app.mvvm.ApiException e) {
                        super.onApiError(e);
                        if (view != null) {
                            view.showError();
                        }
                    }
                });
        addSubscription(alarmSubscription);
    }
}
