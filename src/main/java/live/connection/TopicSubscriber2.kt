/*
 * Builds subscriptions for live connection topics: subscribe adds the virtual interaction topic
 * and seven command event names to the listener. createSubscription then wraps the listener and
 * topic in a Subscription and registers the pair with the shared LiveConnectionManager instance.
 */
package live.connection

fun createSubscription(
    listener: TopicSubscriber<*>,
    topic: String
): Subscription {
    val result = Subscription()
    result.setTopics(topic)
    result.setListener(listener)
    LiveConnectionManager.getInstance().subscribe(listener, topic)
    return result
}

// Registers the listener for the virtual interaction topic of authid and the connection command events.
fun subscribe(authid: String, listener: TopicSubscriber<*>): Subscription {
    val topicVirtualChannel = InteractionTopics.virtualInteractionTopic(authid)

    listener.addTopics(topicVirtualChannel)
    listener.addEvents(
        "inform_connect_cmd",
        "message_end_cmd",
        "exceed_max_link_cmd",
        "delete_push_cmd",
        "close_connect_cmd",
        "action_start_cmd",
        "action_end_cmd"
    )

    return createSubscription(listener, topicVirtualChannel)
}
