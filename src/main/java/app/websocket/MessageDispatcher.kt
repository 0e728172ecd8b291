/*
 * Holds the process-wide set of MessageReceivers and keeps server subscriptions in step with it.
 * addListener tags a receiver with its topic and subscribes. removeListener unsubscribes only when
 * no other receiver shares the topic. WebSocketManager passes every non-heartbeat frame to
 * dispatchMessage and rereads the set to resubscribe after each connect.
 */
package app.websocket

import app.push.MessageReceiver
import app.push.TopicSubscriber
import com.alibaba.fastjson.JSON
import java.util.concurrent.CopyOnWriteArraySet

class MessageDispatcher private constructor() {
    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageDispatcher()
        }

        val instance: MessageDispatcher
            get() = lazyInstance.value
    }

    val listeners = CopyOnWriteArraySet<MessageReceiver>()

    fun dispatchMessage(message: String?) {
        try {
            if (!message.isNullOrEmpty()) {
                // Every receiver gets its own freshly parsed JSONObject; an exception from parsing
                // or from any receiver ends delivery to the rest.
                listeners.forEach { receiver ->
                    receiver.onMessage(JSON.parseObject(message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeListener(topic: String?, receiver: MessageReceiver?) {
        //此处还要考虑一个topic被多个持有的复杂情况
        var count = 0
        listeners.forEach {
            if (it.topics == topic)
                count++
        }
        // The count includes the receiver being removed: two receivers on topic A give 2, so only
        // the receiver goes; one gives 1 and unsubscribes.
        if (count <= 1)
            WebSocketManager.instance.unsubscribe(topic)
        listeners.remove(receiver)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun addListener(topic: String, receiver: MessageReceiver?): TopicSubscriber? {
        if (receiver == null) return null
        // A receiver carries a single topic, so adding it again under another topic overwrites the
        // first.
        receiver.topics = topic
        listeners.add(receiver)
        WebSocketManager.instance.subscribe(topic)
        val subscriber = TopicSubscriber()
        subscriber.setTopic(topic)
        subscriber.setReceiver(receiver)
        return subscriber
    }
}
