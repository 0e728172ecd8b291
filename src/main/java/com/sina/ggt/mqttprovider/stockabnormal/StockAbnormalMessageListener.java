/*
 * Routes stock-alert MQTT messages by topic. onMessageReceived parses each of five topics into its
 * own model class and posts the result to the main thread. There handleReceived checks the type
 * and calls the matching empty hook, which subclasses override. Messages on other topics are
 * ignored, and the base-class cmd/event filter is not used.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

import android.os.Handler;
import android.os.Looper;

import com.sina.ggt.httpprovider.data.QuoteAlarmStockResult;
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult;
import com.sina.ggt.httpprovider.data.quote.MainFundTopItemInfoList;
import com.sina.ggt.httpprovider.data.quote.StockAbnormalStatus;
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem;
import com.sina.ggt.mqttprovider.live.Topic;

import org.json.JSONObject;

public class StockAbnormalMessageListener extends ConnectionMessageListener<Object> {

    /**
     * Posting through the main looper runs every hook on the UI thread, in the order the results
     * were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Final and empty, so subclasses must use the typed hooks. The generic base dispatch never
     * reaches here because onMessageReceived is overridden.
     */
    @Override
    public final void onMessage(Object o) {
    }

    public void onReceiveStockAbnormalList(IndividualStockResult individualStockResults) {
    }

    public void onReceiveStockAbnormalStatus(StockAbnormalStatus status) {
    }

    public void onReceiveStockRadarData(StockRadarBeanItem stockRadarBean) {
    }

    public void onReceiveMainFundFlowData(MainFundTopItemInfoList result) {
    }

    public void onReceiveAbnormalSector(QuoteAlarmStockResult result) {
    }

    /**
     * A null or mistyped value is dropped for every topic except main fund flow. There a null
     * becomes an empty MainFundTopItemInfoList, so the hook is still called.
     */
    private void handleReceived(String topic, Object object) {
        try {
            if (Topic.getStockAbnormalListTopic().equals(topic)) {
                if (object instanceof IndividualStockResult) {
                    onReceiveStockAbnormalList((IndividualStockResult) object);
                }
            } else if (Topic.getStockAbnormalClearTopic().equals(topic)) {
                if (object instanceof StockAbnormalStatus) {
                    onReceiveStockAbnormalStatus((StockAbnormalStatus) object);
                }
            } else if (Topic.getStockRadarListTopic().equals(topic)) {
                if (object instanceof StockRadarBeanItem) {
                    onReceiveStockRadarData((StockRadarBeanItem) object);
                }
            } else if (Topic.getMainFundFlowTopic().equals(topic)) {
                // The null branch and the instanceof branch exclude each other, so the hook fires
                // at most once per message.
                if (object == null) {
                    onReceiveMainFundFlowData(new MainFundTopItemInfoList());
                }
                if (object instanceof MainFundTopItemInfoList) {
                    onReceiveMainFundFlowData((MainFundTopItemInfoList) object);
                }
            } else if (Topic.getAbnormalSectorTopic().equals(topic)) {
                if (object instanceof QuoteAlarmStockResult) {
                    onReceiveAbnormalSector((QuoteAlarmStockResult) object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(String topic, JSONObject object) {
        try {
            // The list, clear and sector payloads are parsed from the whole message, while radar
            // and main fund flow parse only the "data" member. A missing data member hands an
            // empty string to gson. Parse errors are logged and nothing is posted.
            if (Topic.getStockAbnormalListTopic().equals(topic)) {
                IndividualStockResult result = gson.fromJson(object.toString(), IndividualStockResult.class);
                handler.post(() -> handleReceived(topic, result));
            } else if (Topic.getStockAbnormalClearTopic().equals(topic)) {
                StockAbnormalStatus status = gson.fromJson(object.toString(), StockAbnormalStatus.class);
                handler.post(() -> handleReceived(topic, status));
            } else if (Topic.getStockRadarListTopic().equals(topic)) {
                String jsonString = new JSONObject(object.toString()).optString("data");
                StockRadarBeanItem result = gson.fromJson(jsonString, StockRadarBeanItem.class);
                handler.post(() -> handleReceived(topic, result));
            } else if (Topic.getMainFundFlowTopic().equals(topic)) {
                String jsonString = new JSONObject(object.toString()).optString("data");
                MainFundTopItemInfoList result = gson.fromJson(jsonString, MainFundTopItemInfoList.class);
                handler.post(() -> handleReceived(topic, result));
            } else if (Topic.getAbnormalSectorTopic().equals(topic)) {
                QuoteAlarmStockResult result = gson.fromJson(object.toString(), QuoteAlarmStockResult.class);
                handler.post(() -> handleReceived(topic, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
