// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.view;

/** One selectable quality: bitrate index (or -1 for a separate URL), name, title and URL. */
public class TCVideoQulity {
    public int index;
    public int bitrate;
    public String name;
    public String title;
    public String url;

    public TCVideoQulity() {
    }
}
