// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.bean;

/** A quality to switch to: bitrate index, or a separate URL when url is set. */
public class TCVideoQuality {
    public int index;
    public String name;
    public String title;
    public String url;

    public TCVideoQuality() {
    }
}
