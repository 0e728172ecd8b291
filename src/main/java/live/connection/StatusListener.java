/*
 * Called by MqttConnection.updateStatus only when the status actually changes.
 */
package live.connection;

public interface StatusListener {
    void onStatusChanged(ConnectionStatus2 status);
}
