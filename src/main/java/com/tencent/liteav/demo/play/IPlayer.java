/*
 * Defines the contract that player classes implement, so callers can drive playback without
 * knowing the engine. It holds int constants for player states 0 to 7 and two render modes. Its
 * methods cover the lifecycle (prepare, start, pause, resume, stop, reset, release), the data
 * source and display, quality and bitrate choice, rate, mute, loop, seek and position. Events and
 * quality lists go back to the caller through the nested PlayerListener.
 */
package com.tencent.liteav.demo.play;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public interface IPlayer {

    /**
     * Source-retention annotation with no elements; it only marks ints meant to hold the state
     * constants below and is dropped at compile time.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @interface PlayerState {

    }

    /**
     * Values returned by getPlayerState; implementations store one of these in their state field.
     */
    int Idle      = 0;
    int Prepared  = 1;
    int Resume    = 2;
    int Paused    = 3;
    int Completed = 4;
    int Released  = 5;
    int Error     = 6;
    int PLAYING   = 7;

    void start();

    void stop();

    void release();

    void pause();

    void resume();

    void setDataSource(DataSource dataSource);

    void setDataSource(String url);

    void setDisplay(IDisplayView displayView);

    void prepare();

    void reset();

    boolean switchQuality(TCVideoQuality videoQuality);

    void setRenderMode(@RENDER_MODE int renderMode);

    /**
     * Values accepted by setRenderMode; an implementation maps them to its engine's own render
     * constants.
     */
    int RENDER_MODE_FILL_SCREEN      = 0;
    int RENDER_MODE_ADJUST_RESOLUTION = 1;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @interface RENDER_MODE {

    }

    IDisplayView getDisplay();

    void setBitrateIndex(int index);

    TCVideoQulity autoChooseBitrate();

    void setMirror(boolean isMirror);

    void enableHardwareDecode(boolean enable);

    void setRate(float rate);

    long getBufferDuration();

    long getDuration();

    long getCurrPosition();

    float getRate();

    int getPlayerState();

    boolean isPlaying();

    boolean seekTo(long time);

    void setLoop(boolean looping);

    boolean isLoop();

    void setListener(PlayerListener videoPlayerLister);

    void setMute(boolean isMute);

    boolean isPaused();

    void setIsLoading(boolean loading);

    boolean isLoading();

    ArrayList<TXBitrateItem> getSupportedBitrates();

    boolean selectVideoQuality(TCVideoQulity qulity);

    void setPlayView(TXCloudVideoView mTXCloudVideoView);

    void setPlayerParam(PlayerParam playerParam);

    TXLivePlayConfig getTXLivePlayConfig();

    /**
     * Receives every engine event as a code plus an extras Bundle, and the list of qualities on
     * offer.
     */
    interface PlayerListener {

        void onEvent(IPlayer player, int what, Bundle extraInfo);

        /**
         * currentQuality may be null when the stream offers no quality choice, and the list may
         * then be empty.
         */
        void onQualityChanged(IPlayer player, @Nullable TCVideoQulity currentQuality, ArrayList<TCVideoQulity> videoQulitiesList);
    }
}
