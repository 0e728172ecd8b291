/*
 * Turns completion callbacks of asynchronous Paho client operations into connection status changes
 * on a Connection. Each listener is built for one operation and tagged with the Action it tracks.
 * A successful connect moves the Connection to CONNECTED, and a failed connect or any disconnect
 * outcome moves it to DISCONNECTED. Subscribe and publish outcomes leave the status alone.
 */
package com.sina.ggt.mqttprovider.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class ActionListener implements IMqttActionListener {

    private static final String TAG = "ActionListener";

    private Connection connection;


    private Action action;

    public ActionListener(Connection connection, Action action) {
        this.connection = connection;
        this.action = action;
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // A failure reported without an exception is dropped here, so a failed CONNECT with a null
        // cause leaves the status where it was, such as CONNECTING as set by Connection.connect.
        if (exception == null) {
            return;
        }

        exception.printStackTrace();
        switch (action) {
            case CONNECT:
                this.connect(exception);
                break;

            // A failed disconnect still ends in DISCONNECTED, the same as a successful one.
            case DISCONNECT:
                this.disconnect(exception);
                break;

            case PUBLISH:
                this.publish(exception);
                break;

            case SUBSCRIBE:
                this.subscribe(exception);
                break;
        }
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        switch (action) {
            case CONNECT:
                this.connect();
                break;

            case DISCONNECT:
                this.disconnect();
                break;

            case PUBLISH:
                this.publish(asyncActionToken);

                break;

            case SUBSCRIBE:

                this.subscribe(asyncActionToken);
                break;
        }
    }

    private void connect() {
        // changeConnectionStatus ignores a repeated status, so this call and Connection's
        // connectComplete callback both reporting CONNECTED trigger only one resubscribe pass.
        connection.changeConnectionStatus(ConnectionStatus.CONNECTED);
    }

    private void connect(Throwable exception) {
        connection.changeConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    private void disconnect() {

        connection.changeConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    private void disconnect(Throwable exception) {
        connection.changeConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    private void publish(IMqttToken asyncActionToken) {
        String[] topic = asyncActionToken.getTopics();
        StringBuffer topicBuffer = new StringBuffer();
        if (topic != null) {
            for (String tmp : topic) {
                topicBuffer.append(tmp).append(" ");
            }
        }
    }

    private void publish(Throwable exception) {
    }

    private void subscribe(IMqttToken asyncActionToken) {
        String[] topic = asyncActionToken.getTopics();
        StringBuffer topicBuffer = new StringBuffer();
        if (topic != null) {
            for (String tmp : topic) {
                topicBuffer.append(tmp).append(" ");
            }
        }
    }

    private void subscribe(Throwable exception) {
    }

    /**
     * Fixed when the listener is built; Connection in this package builds listeners only with
     * CONNECT and SUBSCRIBE, and handles its disconnect with its own anonymous listener.
     */
    public enum Action {
        CONNECT,
        DISCONNECT,
        SUBSCRIBE,
        PUBLISH,
    }
}
