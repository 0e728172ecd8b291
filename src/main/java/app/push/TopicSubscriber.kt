/*
 * Keeps one topic and one receiver and, on unsubscribe, removes that pair from the shared
 * MessageDispatcher and then forgets both.
 */
package app.push

import app.websocket.MessageDispatcher

class TopicSubscriber {

    private var topic: String? = null
    private var receiver: MessageReceiver? = null

    fun setReceiver(receiver: MessageReceiver?) {
        this.receiver = receiver
    }

    fun setTopic(topic: String?) {
        this.topic = topic
    }

    fun unsubscribe() {
        // Either value may still be null if it was never set; both are passed to removeListener
        // unchanged.
        MessageDispatcher.instance.removeListener(topic, receiver)
        receiver = null
        topic = null
    }
}
