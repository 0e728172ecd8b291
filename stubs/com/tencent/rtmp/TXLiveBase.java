// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

/** SDK-wide settings. */
public class TXLiveBase {

    private static volatile int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
