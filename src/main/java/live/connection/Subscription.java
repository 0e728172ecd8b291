/*
 * Holds a listener and its topics so that one unsubscribe call can undo them through
 * LiveConnectionManager. Both are cleared afterwards, so a repeated call removes nothing.
 */
package live.connection;

public class Subscription {
    public String[] topics;
    public TopicSubscriber listener;

    public void setTopics(String... topics) {
        this.topics = topics;
    }

    public boolean isConnected() {
        return LiveConnectionManager.getInstance().isConnected();
    }

    public void setListener(TopicSubscriber listener) {
        this.listener = listener;
    }

    public void unsubscribe() {
        LiveConnectionManager.getInstance().unsubscribe(listener, topics);
        listener = null;
        topics = null;
    }
}
