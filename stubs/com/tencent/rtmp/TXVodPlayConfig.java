// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

/** On-demand player settings: HTTP headers and the local cache. */
public class TXVodPlayConfig {

    private Map<String, String> headers = new HashMap<>();
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? new HashMap<>(headers) : new HashMap<String, String>();
    }

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
