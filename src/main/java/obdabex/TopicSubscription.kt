package obdabex

import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionManager

open class TopicSubscription {
    /**
     * Topics accumulate in call order; duplicates are kept.
     */
    var topics = ArrayList<String>()
    private var listener: ConnectionMessageListener<Any>? = null

    fun addTopics(vararg args: String) {
        args.forEach {
            topics.add(it)
        }
    }

    fun setListener(listener: ConnectionMessageListener<Any>?) {
        this.listener = listener
    }

    fun unsubscribe() {
        (listener as? CyreNexListener)?.setEnabled(false)
        // A CyreNexListener is disabled first so it stops posting received messages; other
        // listener types are only unsubscribed.
        StockAbnormalConnectionManager.getInstance()
            .unSubscribe(listener, *topics.toTypedArray())
    }
}
