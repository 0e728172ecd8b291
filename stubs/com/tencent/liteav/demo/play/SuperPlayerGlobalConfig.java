// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import com.tencent.rtmp.TXLiveConstants;

import java.util.HashMap;
import java.util.Map;

/** Process-wide player settings read by the players when they are created. */
public class SuperPlayerGlobalConfig {

    /** Position and size of the floating window. */
    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public TXRect() {
        }

        public TXRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    /** HTTP headers for every request of the players. */
    public Map<String, String> headers = new HashMap<>();
    /** Directory of the VOD cache (used when a player asks for caching). */
    public String cacheFolderPath;
    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;
    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    /** Time-shift domain of live streams. */
    public String playShiftDomain = "liteavapp.timeshift.qcloud.com";
    public TXRect floatViewRect = new TXRect(0, 0, 810, 540);
    /** When true, playback waits for confirmation on a mobile network. */
    public boolean enableOnlyWifiPlay = false;

    private SuperPlayerGlobalConfig() {
    }
}
