package chart3;

import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.util.StockUtils;

import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.chart.indicator3.FiveColorsVolIndicator;
import app.holder2.AppServiceHolder;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Loads the nine-turn (九转) signals of a chart's stock for the range in the caller's params
 * ("startTime"/"endTime" in epoch ms) into the chart's map keyed by formatted bar date, then
 * notifies the chart. One load at a time: a new load or cancelLoading drops the running one.
 */
public class NineTransLoader {
    public final StockChart chart;
    public Subscription subscription;

    public NineTransLoader(StockChart chart) {
        this.chart = chart;
    }

    /**
     * asc: whether the line type already holds data (see StockChart.loadNineTrans); the same range
     * is requested and added to the map either way.
     */
    public void load(final LineType lineType, HashMap<String, Object> params, final boolean asc) {
        cancelLoading();
        if (chart == null || chart.dataLoader == null || params == null) {
            return;
        }
        params.put("market", chart.dataLoader.getExchangeCode());
        params.put("symbol", chart.dataLoader.getCode());
        params.put("period", FiveColorsVolIndicator.lineTypeIndex(lineType));
        params.put("dataKey", "nine_trans");
        subscription = ApiClient.getCommonApi().queryNineTrans(params)
                .subscribeOn(Schedulers.io()).observeOn(AppServiceHolder.getHandler())
                .subscribe(result -> {
                    HashMap<String, NineTransData> map = chart.getNineTransData(lineType);
                    List<NineTransData> list = result == null ? null : result.data;
                    if (list != null) {
                        for (NineTransData item : list) {
                            if (item != null && item.getFeedTimestamp() != null) {
                                map.put(StockUtils.getDateFormat(lineType).format(item.getFeedTimestamp()), item);
                            }
                        }
                    }
                    chart.notifyNineTransData(map, lineType);
                }, error -> chart.notifyNineTransData(chart.getNineTransData(lineType), lineType));
    }

    public void cancelLoading() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
