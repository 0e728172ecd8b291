/*
 * Handle that records one listener and its topics so that the subscription can later be undone
 * through the shared manager.
 */
package com.sina.ggt.mqttprovidermeta.stockabnormal;

public class StockAbnormalSubscription {
    private ConnectionMessageListener<Object> listener;
    private String[] topics;

    /**
     * Replaces the topics rather than appending, so only the arguments of the last call are kept.
     */
    public void add(String... strArr) {
        topics = strArr;
    }

    public void setListener(ConnectionMessageListener<Object> listener) {
        this.listener = listener;
    }

    /**
     * Fields are cleared afterwards, so a second call passes nulls, which the manager ignores.
     */
    public void unSubscribe() {
        StockAbnormalConnectionManager.getInstance().unSubscribe(listener, topics);
        listener = null;
        topics = null;
    }
}
