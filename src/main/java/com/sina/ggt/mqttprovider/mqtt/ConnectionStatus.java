package com.sina.ggt.mqttprovider.mqtt;

/**
 * State of an MQTT Connection. NONE until the first connect attempt.
 */
public enum ConnectionStatus {
    NONE,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
