package chart3;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.OverlayKlineBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.holder2.AppServiceHolder;
import rx.Observable;
import rx.Subscription;

/**
 * Keeps the five-colours volume of a chart current while an overlay is shown: start() reloads it
 * through StockChart.loadFiveColors once a minute, update() points later reloads at the line and
 * adjustment type of the newest built list, cancel() stops the timer.
 */
public class FiveColorsTimer {
    public static final long INTERVAL_SECONDS = 60L;

    public Subscription subscription;
    private StockChart chart;
    private LineType lineType;
    private FQType fqType;

    public void start(StockChart chart, CategoryInfo category, LineType lineType, FQType fqType) {
        cancel(subscription);
        this.chart = chart;
        this.lineType = lineType;
        this.fqType = fqType;
        if (chart == null || !ChartPermissionChecker.canUseFiveColorsVol(category, lineType)) {
            return;
        }
        subscription = Observable.interval(INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(tick -> reload(), error -> { });
    }

    public void update(List<QuoteData> allData, QuoteData latestQuote, OverlayKlineBean overlay, LineType lineType, FQType fqType) {
        this.lineType = lineType;
        this.fqType = fqType;
    }

    private void reload() {
        if (chart != null && lineType != null) {
            chart.loadFiveColors(lineType, fqType);
        }
    }

    public void cancel(Subscription s) {
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        if (s == subscription) {
            subscription = null;
        }
    }
}
