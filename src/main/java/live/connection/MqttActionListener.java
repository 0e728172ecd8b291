/*
 * Adapts Paho's asynchronous action callbacks to MqttConnection. Each instance serves one action
 * type, and onSuccess or onFailure routes to the matching handler. A successful connect sets the
 * status to CONNECTED. A failed connect and either disconnect outcome set it to DISCONNECTED,
 * which reaches StatusListeners through updateStatus. Publish and subscribe outcomes change no
 * state; they only collect the token's topics into text.
 */
package live.connection;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttActionListener implements IMqttActionListener {

    public MqttConnection manager;
    public ActionType actionType;

    /**
     * Fixed at construction; selects which handler a completed token is routed to.
     */
    public enum ActionType {
        CONNECT, DISCONNECT, SUBSCRIBE, PUBLISH
    }

    public MqttActionListener(MqttConnection manager, ActionType actionType) {
        this.manager = manager;
        this.actionType = actionType;
    }

    public final void onConnectSuccess() {
        manager.updateStatus(ConnectionStatus2.CONNECTED);
    }

    /**
     * A failed connect is recorded as DISCONNECTED rather than ERROR, so listeners see the same
     * state as after a disconnect.
     */
    public final void onConnectFailure(Throwable e) {
        manager.updateStatus(ConnectionStatus2.DISCONNECTED);
    }

    public final void onDisconnectSuccess() {
        manager.updateStatus(ConnectionStatus2.DISCONNECTED);
    }

    public final void onDisconnectFailure(Throwable e) {
        manager.updateStatus(ConnectionStatus2.DISCONNECTED);
    }

    public final void onPublishFailure(Throwable exception) {
        // message is built but not logged
        new StringBuilder().append("publish error: ").append(exception.getMessage());
    }

    /**
     * getTopics may return null, so topics are joined only when present, each followed by a space;
     * for example ["a","b"] gives "a b ".
     */
    public final void onPublishSuccess(IMqttToken iMqttToken) {
        String[] topics = iMqttToken.getTopics();
        StringBuffer sb = new StringBuffer();
        if (topics != null) {
            for (String topic : topics) {
                sb.append(topic).append(" ");
            }
        }
        // message is built but not logged
        new StringBuilder().append("publish success: topic is ").append(sb.toString());
    }

    public final void onSubscribeFailure(Throwable exception) {
        // message is built but not logged
        new StringBuilder().append("subscribe error: ").append(exception.getMessage());
    }

    public final void onSubscribeSuccess(IMqttToken iMqttToken) {
        String[] topics = iMqttToken.getTopics();
        StringBuffer sb = new StringBuffer();
        if (topics != null) {
            for (String topic : topics) {
                sb.append(topic).append(" ");
            }
        }
        // message is built but not logged
        new StringBuilder().append("subscribe success: topic is ").append((Object) sb);
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        // The stack trace is printed for every failure before routing, whatever the action type.
        throwable.printStackTrace();
        switch (actionType) {
            case CONNECT:
                onConnectFailure(throwable);
                break;
            case DISCONNECT:
                onDisconnectFailure(throwable);
                break;
            case PUBLISH:
                onPublishFailure(throwable);
                break;
            case SUBSCRIBE:
                onSubscribeFailure(throwable);
                break;
        }
    }

    /**
     * Only actionType picks the handler; the token is passed on only where publish and subscribe
     * read its topics.
     */
    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        switch (actionType) {
            case CONNECT:
                onConnectSuccess();
                break;
            case DISCONNECT:
                onDisconnectSuccess();
                break;
            case PUBLISH:
                onPublishSuccess(iMqttToken);
                break;
            case SUBSCRIBE:
                onSubscribeSuccess(iMqttToken);
                break;
        }
    }
}
