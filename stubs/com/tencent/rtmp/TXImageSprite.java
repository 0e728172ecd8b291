// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;

/** Seek-bar thumbnail sprites of a video; holds the sprite URLs until released. */
public class TXImageSprite {

    private final Context context;
    private String vttUrl;
    private java.util.List<String> imageUrls;

    public TXImageSprite(Context context) {
        this.context = context;
    }

    public void release() {
        vttUrl = null;
        imageUrls = null;
    }
}
