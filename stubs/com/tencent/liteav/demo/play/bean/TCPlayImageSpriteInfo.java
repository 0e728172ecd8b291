// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.bean;

import java.util.List;

/** Thumbnail sprites of a video: the WebVTT index and the sprite images. */
public class TCPlayImageSpriteInfo {
    public String webVttUrl;
    public List<String> imageUrls;
}
