/*
 * Registers a listener for the CyreNex minute topic with the connection manager and returns a
 * handle for unsubscribing later.
 */
package obdabex

import com.sina.ggt.mqttprovider.live.Topic
import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionManager

object CyreNexSubscriber : TopicSubscription() {
    fun subscribe3(listener: ConnectionMessageListener<Any>): TopicSubscription {
        val cyreNexMqttTopic = Topic.getNewCyreNexMinTopic()

        listener.addTopics(cyreNexMqttTopic)
        // A fresh instance is returned rather than this object, so each caller gets its own topics
        // and listener.
        val subscription = TopicSubscription().apply {
            addTopics(cyreNexMqttTopic)
            setListener(listener)
        }
        StockAbnormalConnectionManager.getInstance().subscribe(listener, cyreNexMqttTopic)
        return subscription
    }
}
