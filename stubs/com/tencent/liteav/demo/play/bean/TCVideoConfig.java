// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.bean;

/** What a live player is playing. */
public class TCVideoConfig {
    public boolean isLive;
    public boolean isNormalLive;
    public String videoURL;
    public int appid;
    public String streamid;
    public String bizid;
}
