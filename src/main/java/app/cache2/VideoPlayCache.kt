/*
 * Holds whether the network-change hint should show, in the video-play KvStore file; it reads true
 * until setNetworkChangeHint(false) stores otherwise.
 */
package app.cache2

/**
 * 视频播放/网络变化提示 MMKV工具。
 */
object VideoPlayCache {
    val instance: VideoPlaySettings = VideoPlaySettings()

    class VideoPlaySettings {
        private val mmkvVideoPlayFile: String = "mmkv_video_play_file"

        /** 是否显示网络变化提示的mmkv key */
        private val showNetworkChangeHint: String = "mmkv_show_network_change_hint"

        fun setNetworkChangeHint(visible: Boolean) {
            KvStore.putBool(mmkvVideoPlayFile, showNetworkChangeHint, visible)
        }

        fun shouldShowNetworkChangeHint(): Boolean =
            KvStore.getBoolOr(mmkvVideoPlayFile, showNetworkChangeHint, true)
    }
}
