/*
 * Static entry points that tie a listener to one or more topics. Each stores the topics and events
 * on the listener and records them in a StockAbnormalSubscription. It then hands the listener to
 * the singleton manager, which subscribes now or once the connection is up. Callers keep the
 * returned subscription and call its unSubscribe to undo the registration.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

import com.sina.ggt.mqttprovider.live.Topic;

public class StockAbnormalConnectionApi {

    /**
     * addTopics and addEvents replace earlier values, so a listener reused across two calls holds
     * only the last topic. With no events passed, events becomes an empty array and the base
     * shouldProcess rejects every message. The listeners in this package override
     * onMessageReceived and never call that check.
     */
    private static StockAbnormalSubscription getSubscription(String topic,
                                                             ConnectionMessageListener<Object> listener,
                                                             String... events) {
        listener.addTopics(topic);
        listener.addEvents(events);

        StockAbnormalSubscription subscription = new StockAbnormalSubscription();
        subscription.add(topic);
        subscription.setListener(listener);
        StockAbnormalConnectionManager.getInstance().subscribe(listener, topic);
        return subscription;
    }

    /**
     * 订阅异动板块数据
     */
    public static StockAbnormalSubscription subscribeAbnormalSector(ConnectionMessageListener<Object> listener,
                                                                    String... events) {
        return getSubscription(Topic.getAbnormalSectorTopic(), listener, events);
    }

    /**
     * 订阅市场总成交数据
     */
    public static StockAbnormalSubscription subscribeHSFullAmount(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getHSFullAmountTopic(), listener);
    }

    /**
     * 订阅主力资金动向
     */
    public static StockAbnormalSubscription subscribeMainFundFlow(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getMainFundFlowTopic(), listener);
    }

    /**
     * 订阅沪市全天成交数据
     */
    public static StockAbnormalSubscription subscribeSHFullAmount(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getSHFullAmountTopic(), listener);
    }

    /**
     * 订阅深市全天成交数据
     */
    public static StockAbnormalSubscription subscribeSZFullAmount(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getSZFullAmountTopic(), listener);
    }

    /**
     * 订阅股票异动
     */
    public static StockAbnormalSubscription subscribeStockAbnormal(ConnectionMessageListener<Object> listener) {
        // Registers both the list and clear topics with a single manager call and leaves the
        // listener's events as they were.
        String topic1 = Topic.getStockAbnormalListTopic();
        String topic2 = Topic.getStockAbnormalClearTopic();
        listener.addTopics(topic1, topic2);

        StockAbnormalSubscription subscription = new StockAbnormalSubscription();
        subscription.add(topic1);
        subscription.add(topic2);
        subscription.setListener(listener);
        StockAbnormalConnectionManager.getInstance().subscribe(listener, topic1, topic2);
        return subscription;
    }

    /**
     * 订阅股票雷达
     */
    public static StockAbnormalSubscription subscribeStockRadar(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getStockRadarListTopic(), listener);
    }

    public static StockAbnormalSubscription subscribeTradeClearStatue(ConnectionMessageListener<Object> listener) {
        return getSubscription(Topic.getStockAbnormalClearTopic(), listener);
    }
}
