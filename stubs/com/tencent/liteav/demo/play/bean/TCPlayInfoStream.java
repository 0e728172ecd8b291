// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.bean;

/** One stream of a VOD file: URL, size, bitrate and its definition name. */
public class TCPlayInfoStream {
    public String url;
    public int width;
    public int height;
    public int bitrate;
    public String definition;

    public String getUrl() {
        return url;
    }
}
