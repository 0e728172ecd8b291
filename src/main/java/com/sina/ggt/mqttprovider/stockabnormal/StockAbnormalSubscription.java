/*
 * Records the topics and listener of one subscription so its owner can undo it. unSubscribe
 * forwards both to the manager and then clears them, so a second call passes nulls and changes
 * nothing.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

public class StockAbnormalSubscription {
    private String[] topics;
    private ConnectionMessageListener<Object> listener;

    /**
     * Replaces the stored topics rather than adding to them.
     */
    public void add(String... topics) {
        this.topics = topics;
    }

    public void setListener(ConnectionMessageListener<Object> listener) {
        this.listener = listener;
    }

    public void unSubscribe() {
        StockAbnormalConnectionManager.getInstance().unSubscribe(listener, topics);
        this.listener = null;
        this.topics = null;
    }
}
