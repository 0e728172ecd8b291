// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import java.util.List;

/** What SuperPlayerView plays and how. */
public class SuperPlayerModel {
    public int appId;
    public String videoURL = "";
    /** VOD file id, used when videoURL is empty. */
    public String fileId;
    /** Live stream (true) or on-demand video. */
    public boolean isLivePlay;
    /** Keep the last frame on screen when playback completes. */
    public boolean saveCompletePlayLastFrame;
    public PlayMode playMode = PlayMode.WINDOW;
    public TCPlayImageSpriteInfo imageInfo;
    public List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;
}
