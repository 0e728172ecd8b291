/*
 * Receives stock-abnormal, stock-radar and main-fund-flow messages and delivers them as typed
 * objects to overridable hooks on the Android main thread. onMessageReceived is overridden so that
 * parsing happens on the calling thread, while the inherited topic and event filter and onMessage
 * are never used. Each parsed object is posted to a main-looper Handler, where handleReceived
 * checks the topic and the object's type and calls the matching hook.
 */
package com.sina.ggt.mqttprovidermeta.stockabnormal;

import android.os.Handler;
import android.os.Looper;

import com.sina.ggt.httpprovidermeta.data.quote.IndividualStockResult;
import com.sina.ggt.httpprovidermeta.data.quote.MainFundTopItemInfoList;
import com.sina.ggt.httpprovidermeta.data.quote.StockAbnormalStatus;
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem;
import com.sina.ggt.mqttprovider.live.Topic;

import org.json.JSONObject;

public class StockAbnormalMessageListener extends ConnectionMessageListener<Object> {
    /**
     * Bound to the main looper, so every onReceive hook runs on the UI thread, whatever thread
     * delivered the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each branch checks the topic and then the runtime type, so a null or mismatched parse result
     * is dropped without calling a hook.
     */
    private void handleReceived(String str, Object obj) {
        try {
            if (Topic.getStockAbnormalListTopic().equals(str)) {
                if (obj instanceof IndividualStockResult) {
                    onReceiveStockAbnormalList((IndividualStockResult) obj);
                }
            } else if (Topic.getStockAbnormalClearTopic().equals(str)) {
                if (obj instanceof StockAbnormalStatus) {
                    onReceiveStockAbnormalStatus((StockAbnormalStatus) obj);
                }
            } else if (Topic.getStockRadarListTopic().equals(str)) {
                if (obj instanceof StockRadarBeanItem) {
                    onReceiveStockRadarData((StockRadarBeanItem) obj);
                }
            } else if (Topic.getMainFundFlowTopic().equals(str)) {
                if (obj instanceof MainFundTopItemInfoList) {
                    onReceiveMainFundFlowData((MainFundTopItemInfoList) obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never called here, because onMessageReceived is overridden and does not delegate to the base
     * class; final stops subclasses from relying on it.
     */
    @Override
    public final void onMessage(Object o) {

    }

    /**
     * Does not call shouldProcess, so no "cmd" or topic-list filter applies and every message on
     * these four topics is parsed. The list and clear payloads are parsed from the whole JSON,
     * while the radar and fund-flow payloads are parsed from the "data" field.
     */
    @Override
    public void onMessageReceived(String topic, JSONObject json) {

        try {
            if (Topic.getStockAbnormalListTopic().equals(topic)) {
                IndividualStockResult data = gson.fromJson(json.toString(), IndividualStockResult.class);
                handler.post(() -> handleReceived(topic, data));
            } else if (Topic.getStockAbnormalClearTopic().equals(topic)) {
                StockAbnormalStatus status = gson.fromJson(json.toString(), StockAbnormalStatus.class);
                handler.post(() -> handleReceived(topic, status));
            } else if (Topic.getStockRadarListTopic().equals(topic)) {
                // optString returns an empty string instead of throwing when "data" is absent;
                // Gson then yields null, which handleReceived drops.
                String dataString = new JSONObject(json.toString()).optString("data");
                StockRadarBeanItem data = gson.fromJson(dataString, StockRadarBeanItem.class);
                handler.post(() -> handleReceived(topic, data));
            } else if (Topic.getMainFundFlowTopic().equals(topic)) {
                String dataString = new JSONObject(json.toString()).optString("data");
                MainFundTopItemInfoList data = gson.fromJson(dataString, MainFundTopItemInfoList.class);
                handler.post(() -> handleReceived(topic, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default no-op hooks for subclasses to override; each one is called on the main thread with a
     * non-null value.
     */
    public void onReceiveStockAbnormalList(IndividualStockResult individualStockResult) {
    }

    public void onReceiveStockAbnormalStatus(StockAbnormalStatus stockAbnormalStatus) {
    }

    public void onReceiveStockRadarData(StockRadarBeanItem stockRadarBeanList) {

    }

    public void onReceiveMainFundFlowData(MainFundTopItemInfoList mainFundTopItemInfoList) {
    }
}
