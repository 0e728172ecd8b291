// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), not served by a reachable registry: only the members this app calls.
package com.baidu.speech;

/** Command/event channel of a speech engine. */
public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
