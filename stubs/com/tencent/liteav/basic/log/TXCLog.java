// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.liteav.basic.log;

/** SDK logger, forwarded to android.util.Log. */
public class TXCLog {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
