/*
 * States stored in MqttConnection.status and passed to each StatusListener when they change.
 */
package live.connection;

public enum ConnectionStatus2 {
    CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR, NONE
}
