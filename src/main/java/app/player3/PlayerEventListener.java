/*
 * Callbacks that MediaConnector sends to each listener registered with PlayerManager2: one per
 * playback state, plus onSongChanged on metadata changes.
 */
package app.player3;

import com.lzx.starrysky.model.SongInfo;

public interface PlayerEventListener {
    /**
     * 停止
     */
    void onStop();

    /**
     * 播放
     */
    void onPlay();

    /**
     * 暂停
     */
    void onPause();

    /**
     * 当歌曲切换回调
     */
     void onSongChanged(SongInfo songInfo);

    /**
     * 播放出现错误的回调
     */
     void onError(int errorCode, String errorMsg);

    /**
     * 缓冲中
     */
     void onBuffering();

    /**
     * 无播放状态时回调当前歌曲
     */
     void onSongLoaded(SongInfo info);
}
