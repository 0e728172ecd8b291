/*
 * Holds the flag for showing a network-change hint during video playback, kept in its own video
 * play store.
 */
package app.prefs2

import app.cache2.KvStore

object VideoNetworkHintPrefs {

    private const val MMKV_SHOW_NETWORK_CHANGE_HINT = "mmkv_show_network_change_hint"

    /**
     * @return 获取视频播放过程中网络切换提示
     */
    fun getShowNetworkChangeHint(): Boolean {
        // This defaults to true, so the hint shows until something sets it to false.
        return KvStore.getBoolean("mmkv_video_play_file", MMKV_SHOW_NETWORK_CHANGE_HINT, true)
    }

    /**
     * 设置视频播放过程中网络切换提示
     */
    fun setShowNetworkChangeHint(show: Boolean) {
        KvStore.putBoolean("mmkv_video_play_file", MMKV_SHOW_NETWORK_CHANGE_HINT, show)
    }
}
