// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

/** Per-player options: auto play, loop, local cache and its size. */
public class PlayerParam {
    private boolean autoPlay = true;
    private boolean loopPlay;
    private boolean needCache;
    private int maxCacheItems;

    public boolean isAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean isLoopPlay() { return loopPlay; }

    public boolean isNeedCache() { return needCache; }

    public void setNeedCache(boolean needCache) { this.needCache = needCache; }

    /** 0 or less: use SuperPlayerGlobalConfig.maxCacheItem. */
    public int maxCacheItems() { return maxCacheItems; }

    public void setMaxCacheItems(int maxCacheItems) { this.maxCacheItems = maxCacheItems; }
}
