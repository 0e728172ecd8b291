// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import java.util.List;

/** What a player plays: a URL, or a VOD file id of an app id. */
public class DataSource {
    private String url;
    private int appid;
    private String fileid;

    public DataSource(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }

    public int getAppid() { return appid; }

    public void setAppid(int appid) { this.appid = appid; }

    public String getFileid() { return fileid; }

    public void setFileid(String fileid) { this.fileid = fileid; }

    /** Other stream URLs of the same live stream; none are known here. */
    public List<String> getMultiUrl() { return null; }
}
