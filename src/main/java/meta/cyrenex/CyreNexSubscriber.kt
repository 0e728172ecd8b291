/*
 * Subscribes a listener to the northbound minute topic. It returns a TopicSubscription that
 * records that topic and listener, so that a later unsubscribe() disables the listener and removes
 * the same topic.
 */
package meta.cyrenex

import com.sina.ggt.mqttprovider.live.Topic
import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionManager

/**
 * 北向资金相关MQTT主题订阅
 */
object CyreNexSubscriber: TopicSubscription() {

    /**
     * 订阅北向资金分时主题
     */
    fun subscribe5(listener: ConnectionMessageListener<Any>): TopicSubscription {
        val topic = Topic.getNewCyreNexMinTopic()
        listener.addTopics(topic)

        val subscription = TopicSubscription()
        subscription.addTopics(topic)
        subscription.setListener(listener)
        StockAbnormalConnectionManager.getInstance().subscribe(listener, topic)

        return subscription
    }

}
