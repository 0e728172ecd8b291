package app.quant;

import android.text.TextUtils;

import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.QuantificatHistoryData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.base.ResultSubscriber;
import app.holder2.AppServiceHolder;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Keeps the quantified strategy's yield and the HS300 yield over the same period, both in percent,
 * from the strategy history (QuoteListApi.getQuantificatHistory). Each record carries the
 * cumulative changes as fractions (data3_p for the strategy, hs300_p for the index); the newest
 * record (largest date, yyyyMMdd) gives the current figures. After every successful load a
 * QuantificateEvent carrying the strategy yield is posted.
 */
public final class QuantificateManager {

    public static double hotStockYieldRate;
    public static double hsYieldRate;

    private static Subscription subscription;

    private QuantificateManager() {
    }

    /**
     * Loads the history again; a load still running is dropped first.
     */
    public static synchronized void start() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = HttpApiFactory.getQuoteListApi()
                .getQuantificatHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<Result<List<QuantificatHistoryData>>>() {
                    @Override
                    public void onNext(Result<List<QuantificatHistoryData>> result) {
                        if (result == null || !result.isSuccess() || result.data == null) {
                            return;
                        }
                        QuantificatHistoryData latest = null;
                        for (QuantificatHistoryData data : result.data) {
                            if (data != null && (latest == null || compareDate(data.date, latest.date) > 0)) {
                                latest = data;
                            }
                        }
                        if (latest == null) {
                            return;
                        }
                        hotStockYieldRate = toPercent(latest.data3_p);
                        hsYieldRate = toPercent(latest.hs300_p);
                        EventBus.getDefault().post(new QuantificateEvent(hotStockYieldRate));
                    }
                });
    }

    private static int compareDate(String a, String b) {
        return (a == null ? "" : a).compareTo(b == null ? "" : b);
    }

    /**
     * "-0.176" gives -17.6; a blank or unreadable value gives 0.
     */
    private static double toPercent(String fraction) {
        if (TextUtils.isEmpty(fraction)) {
            return 0;
        }
        try {
            return Double.parseDouble(fraction) * 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
