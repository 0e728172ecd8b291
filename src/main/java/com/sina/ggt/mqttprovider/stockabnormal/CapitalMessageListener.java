/*
 * Turns full-day turnover messages for the HS, SH and SZ topics into FundMinItemInfoList objects
 * and hands each one to one of three empty hooks that subclasses override. onMessageReceived
 * parses the message on the delivering thread, then posts the result through a main-looper handler
 * to handleReceived. handleReceived picks the hook by topic, so every hook runs on the UI thread.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

import android.os.Handler;
import android.os.Looper;

import com.sina.ggt.httpprovider.data.mainfund.FundMinItemInfoList;
import com.sina.ggt.mqttprovider.live.Topic;

import org.json.JSONObject;

public class CapitalMessageListener extends ConnectionMessageListener<Object> {

    /**
     * Bound to the main looper, so posted work always runs on the UI thread, whichever thread
     * delivered the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onReceiveHSFullAmountData(FundMinItemInfoList info) {
    }

    public void onReceiveSHFullAmountData(FundMinItemInfoList info) {
    }

    public void onReceiveSZFullAmountData(FundMinItemInfoList info) {
    }

    /**
     * Any posted value that is not a FundMinItemInfoList, such as a null parse result, is replaced
     * by an empty list, so the hooks never receive null.
     */
    private void handleReceived(String topic, Object object) {
        try {
            if (Topic.getHSFullAmountTopic().equals(topic)) {
                if (object instanceof FundMinItemInfoList) {
                    onReceiveHSFullAmountData((FundMinItemInfoList) object);
                } else {
                    onReceiveHSFullAmountData(new FundMinItemInfoList());
                }
            }
            if (Topic.getSHFullAmountTopic().equals(topic)) {
                if (object instanceof FundMinItemInfoList) {
                    onReceiveSHFullAmountData((FundMinItemInfoList) object);
                } else {
                    onReceiveSHFullAmountData(new FundMinItemInfoList());
                }
            }
            if (Topic.getSZFullAmountTopic().equals(topic)) {
                if (object instanceof FundMinItemInfoList) {
                    onReceiveSZFullAmountData((FundMinItemInfoList) object);
                } else {
                    onReceiveSZFullAmountData(new FundMinItemInfoList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the base filter: only the topic is checked, and the cmd field and the events set by
     * addEvents are ignored. Only the "data" member is parsed; when it is absent, optString
     * supplies an empty string to gson.
     */
    @Override
    public void onMessageReceived(String topic, JSONObject object) {
        try {
            if (Topic.getHSFullAmountTopic().equals(topic) ||
                    Topic.getSHFullAmountTopic().equals(topic) ||
                    Topic.getSZFullAmountTopic().equals(topic)) {
                String jsonString = new JSONObject(object.toString()).optString("data");
                FundMinItemInfoList capitalInfo = gson.fromJson(jsonString, FundMinItemInfoList.class);
                handler.post(() -> handleReceived(topic, capitalInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(Object o) {
    }

}
