// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.bean;

/** A marked moment of a video: time in seconds and its description. */
public class TCPlayKeyFrameDescInfo {
    public float time;
    public String content;
}
