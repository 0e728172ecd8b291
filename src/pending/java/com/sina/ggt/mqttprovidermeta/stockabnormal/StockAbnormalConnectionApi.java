/*
 * Static entry points that subscribe a listener to one or more market-data topics. Each one sets
 * the listener's topic filter, builds a StockAbnormalSubscription handle that records the listener
 * and its topics so it can be undone later, and hands the subscription to the shared
 * StockAbnormalConnectionManager.
 */
package com.sina.ggt.mqttprovidermeta.stockabnormal;

import com.sina.ggt.mqttprovider.live.Topic;

public class StockAbnormalConnectionApi {

    /**
     * Used for every single-topic subscription. addTopics replaces the listener's earlier topics,
     * so if the same listener is passed to two of these methods, its filter keeps only the topic
     * from the last call.
     */
    private static StockAbnormalSubscription getSubscription(String strTopic, ConnectionMessageListener<Object> listener) {
        listener.addTopics(strTopic);

        StockAbnormalSubscription subscription = new StockAbnormalSubscription();
        subscription.add(strTopic);
        subscription.setListener(listener);

        StockAbnormalConnectionManager manager = StockAbnormalConnectionManager.getInstance();
        manager.subscribe(listener, strTopic);
        return subscription;
    }

    /**
     * 股市一览个股异动列表话题
     */
    public static StockAbnormalSubscription subscribeStockAbnormal(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getStockAbnormalListTopic();
        String strClearTopic = Topic.getStockAbnormalClearTopic();
        // Both topics are passed in one call because addTopics replaces the list; two separate
        // calls would leave only the clear topic in the filter.
        listener.addTopics(strTopic, strClearTopic);

        StockAbnormalSubscription subscription = new StockAbnormalSubscription();
        subscription.add(strTopic);
        subscription.add(strClearTopic);
        subscription.setListener(listener);

        StockAbnormalConnectionManager manager = StockAbnormalConnectionManager.getInstance();
        // If the connection is not up yet, the manager starts connecting and subscribes both
        // topics only once the connection reports CONNECTED.
        manager.subscribe(listener, strTopic, strClearTopic);
        return subscription;
    }

    /**
     * 沪深总金额
     */
    public static StockAbnormalSubscription subscribeHSFullAmount(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getHSFullAmountTopic();
        return getSubscription(strTopic, listener);
    }

    /**
     * 沪全成交
     */
    public static StockAbnormalSubscription subscribeSHFullAmount(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getSHFullAmountTopic();
        return getSubscription(strTopic, listener);
    }

    /**
     * 深市全成
     */
    public static StockAbnormalSubscription subscribeSZFullAmount(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getSZFullAmountTopic();
        return getSubscription(strTopic, listener);
    }

    /**
     * 市场雷达数据
     */
    public static StockAbnormalSubscription subscribeStockRadar(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getStockRadarListTopic();
        return getSubscription(strTopic, listener);
    }

    /**
     * 主力净流入净流出
     */
    public static StockAbnormalSubscription subscribeMainFundFlow(ConnectionMessageListener<Object> listener) {
        String strTopic = Topic.getMainFundFlowTopic();
        return getSubscription(strTopic, listener);
    }
}
