// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXBitrateItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Turns stream and bitrate descriptions into selectable qualities. */
public class SuperPlayerUtil {

    /** Name and title for a video of this height. */
    private static void nameByHeight(TCVideoQulity quality, int width, int height) {
        int shortSide = Math.min(width, height);
        if (shortSide == 0) {
            shortSide = height;
        }
        if (shortSide >= 1080) {
            quality.name = "FHD";
            quality.title = "超清";
        } else if (shortSide >= 720) {
            quality.name = "HD";
            quality.title = "高清";
        } else if (shortSide >= 480) {
            quality.name = "SD";
            quality.title = "标清";
        } else {
            quality.name = "LD";
            quality.title = "流畅";
        }
    }

    /** A quality of a bitrate of a multi-bitrate stream; index is the bitrate's own index. */
    public static TCVideoQulity convertToVideoQuality(TXBitrateItem item, int position) {
        TCVideoQulity quality = new TCVideoQulity();
        quality.index = item.index;
        quality.bitrate = item.bitrate;
        nameByHeight(quality, item.width, item.height);
        return quality;
    }

    /** A quality for a separate stream URL (index -1). */
    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream) {
        TCVideoQulity quality = new TCVideoQulity();
        quality.index = -1;
        quality.url = stream.url;
        quality.bitrate = stream.bitrate;
        if (stream.definition != null && !stream.definition.isEmpty()) {
            quality.name = stream.definition;
            quality.title = stream.definition;
        } else {
            nameByHeight(quality, stream.width, stream.height);
        }
        return quality;
    }

    /** Same, named by the given classification. */
    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream, String classification) {
        TCVideoQulity quality = convertToVideoQuality(stream);
        quality.name = classification;
        quality.title = classification;
        return quality;
    }

    public static ArrayList<TCVideoQulity> convertToVideoQualityList(LinkedHashMap<String, TCPlayInfoStream> streams) {
        ArrayList<TCVideoQulity> list = new ArrayList<>();
        for (Map.Entry<String, TCPlayInfoStream> entry : streams.entrySet()) {
            list.add(convertToVideoQuality(entry.getValue(), entry.getKey()));
        }
        return list;
    }
}
