/*
 * Records the topics and the listener of one MQTT subscription, so that unsubscribe() can release
 * them together.
 */
package meta.cyrenex

import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionManager

/**
 * MQTT订阅关系维护
 */
open class TopicSubscription {

    /**
     * addTopics appends every argument in order, and duplicates are kept.
     */
    val topics = ArrayList<String>()
    private var listener: ConnectionMessageListener<Any>? = null

    fun addTopics(vararg topic: String) {
        for (t in topic) {
            topics.add(t)
        }
    }

    fun setListener(listener: ConnectionMessageListener<Any>?) {
        this.listener = listener
    }

    fun unsubscribe() {
        // Disabling first stops a CyreNexMessageListener from posting further messages while
        // unsubscribing.
        if (listener is CyreNexMessageListener) {
            (listener as CyreNexMessageListener).setEnabled(false)
        }
        // All recorded topics go into one vararg call for the stored listener, which is null if
        // setListener was never called.
        StockAbnormalConnectionManager.getInstance().unSubscribe(listener, *topics.toTypedArray())
    }
}
