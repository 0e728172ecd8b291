/*
 * Lazily creates one shared mapper, then turns a line type into its k-line key and a strategy list
 * into a JSON array of integer ids. The key from getKlineKey is meant to feed getIndicatorIdsJson,
 * which passes it with the user's choice to IndexFilter.markSelected and maps each marked strategy
 * name to a fixed id.
 */
package com.nortevio.stock.chartmeta.util;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.LineType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.index.model.MarketIndexItem;

public class IndicatorTypeMapper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed mapper
     * to other threads.
     */
    public static volatile IndicatorTypeMapper instance;

    public static IndicatorTypeMapper getInstance() {
        if (instance == null) {
            synchronized (IndicatorTypeMapper.class) {
                if (instance == null) {
                    instance = new IndicatorTypeMapper();
                }
            }
        }
        return instance;
    }

    /**
     * Only six intraday and daily types have keys; null or any other type, such as k1w, gives "".
     */
    public String getKlineKey(LineType type) {
        if (type == null) {
            return "";
        }
        String klineKey = "";
        switch (type) {
            case k1m:
                klineKey = "k_1min";
                break;
            case k5m:
                klineKey = "k_5min";
                break;
            case k15m:
                klineKey = "k_15min";
                break;
            case k30m:
                klineKey = "k_30min";
                break;
            case k60m:
                klineKey = "k_60min";
                break;
            case k1d:
                klineKey = "k_day";
                break;
        }
        return klineKey;
    }

    /**
     * A null or empty strategy list gives "" rather than "[]"; marked names outside the switch are
     * skipped, so marks for BULL_BEAR then WIN give "[0,5]" and no recognized names give "[]".
     */
    public String getIndicatorIdsJson(List<MarketIndexItem> strategies, String klineKey, String userSelectValue) {
        if (strategies != null && strategies.size() != 0) {
            // 返回value只包含 0,1,2,3,4,5 6,7,8,9
            List<MarketIndexItem> marks = IndexFilter.markSelected(strategies, klineKey, userSelectValue);
            List<Integer> ids = new ArrayList<>();
            for (MarketIndexItem item : marks) {
                if (!TextUtils.isEmpty(item.getIndexName())) {
                    switch (item.getIndexName()) {
                        case "AMBITION":
                            ids.add(2);
                            break;
                        case "BULL_BEAR":
                            ids.add(0);
                            break;
                        case "MAIN_JETTON":
                            ids.add(1);
                            break;
                        case "TJQ":
                            ids.add(4);
                            break;
                        case "WIN":
                            ids.add(5);
                            break;
                        case "RAINBOW":
                            ids.add(3);
                            break;
                        case "RIR":
                            ids.add(6);
                            break;
                        case "UPSPACE":
                            ids.add(7);
                            break;
                        case "FIVE_COLOR":
                            ids.add(8);
                            break;
                        case "TREND_HONGTU":
                            ids.add(9);
                            break;
                    }
                }
            }
            return new Gson().toJson(ids);
        }
        return "";
    }
}
