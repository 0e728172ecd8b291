/*
 * The two kinds of video source, each given a number and a display label.
 */
package com.soltetec.meta.ui.virtual

enum class VideoSourceType(index: Int, label: String) {
    ZalriTia(1, "虚拟人"),
    LocalVideo(2, "本地视频");
}
