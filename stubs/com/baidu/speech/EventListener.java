// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), not served by a reachable registry: only the members this app calls.
package com.baidu.speech;

/** Receives the engine's events ("asr.ready", "asr.partial", "asr.finish", "asr.exit" ...). */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
