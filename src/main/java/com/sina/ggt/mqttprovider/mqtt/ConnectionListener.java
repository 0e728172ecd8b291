package com.sina.ggt.mqttprovider.mqtt;

/**
 * Told by a Connection each time its state changes (and once, on registering, with the current
 * state when it is past NONE).
 */
public interface ConnectionListener {
    void onConnectChanged(ConnectionStatus status);
}
