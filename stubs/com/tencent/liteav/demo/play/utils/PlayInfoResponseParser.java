// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import java.util.LinkedHashMap;
import java.util.List;

/** Play information of a VOD file: its streams, thumbnails and key frames. */
public class PlayInfoResponseParser {

    private final TCPlayInfoStream masterPlayList;
    private final LinkedHashMap<String, TCPlayInfoStream> transcodePlayList;
    private final TCPlayInfoStream source;
    private final String defaultVideoClassification;
    private final TCPlayImageSpriteInfo imageSpriteInfo;
    private final List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;

    public PlayInfoResponseParser(TCPlayInfoStream masterPlayList,
                                  LinkedHashMap<String, TCPlayInfoStream> transcodePlayList,
                                  TCPlayInfoStream source, String defaultVideoClassification,
                                  TCPlayImageSpriteInfo imageSpriteInfo,
                                  List<TCPlayKeyFrameDescInfo> keyFrameDescInfos) {
        this.masterPlayList = masterPlayList;
        this.transcodePlayList = transcodePlayList;
        this.source = source;
        this.defaultVideoClassification = defaultVideoClassification;
        this.imageSpriteInfo = imageSpriteInfo;
        this.keyFrameDescInfos = keyFrameDescInfos;
    }

    /** The adaptive (multi-bitrate) playlist, or null. */
    public TCPlayInfoStream getMasterPlayList() {
        return masterPlayList;
    }

    /** Transcoded streams by classification (e.g. "FHD"), or null. */
    public LinkedHashMap<String, TCPlayInfoStream> getTranscodePlayList() {
        return transcodePlayList;
    }

    /** The original upload, or null. */
    public TCPlayInfoStream getSource() {
        return source;
    }

    public String getDefaultVideoClassification() {
        return defaultVideoClassification;
    }

    public TCPlayImageSpriteInfo getImageSpriteInfo() {
        return imageSpriteInfo;
    }

    public List<TCPlayKeyFrameDescInfo> getKeyFrameDescInfos() {
        return keyFrameDescInfos;
    }
}
