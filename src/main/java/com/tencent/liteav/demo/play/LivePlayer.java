/*
 * Plays live streams through one TXLivePlayer built in the constructor and adapts it to IPlayer.
 * setDataSource(DataSource) picks the stream type from the URL. start() then uses that type to
 * choose between a time-shift FLV path with a quality list and a normal live path; both reach the
 * engine through playLiveURL. mPlayerState and mCurrentPlayState are shared by start, stop, pause,
 * resume and release, and playLiveURL is where PLAYING and 1 are set. SDK events pass through an
 * internal listener that updates the loading flag and the NetWatcher before forwarding them to the
 * caller.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.nortevio.logutil.AppLog;
import com.tencent.liteav.demo.play.bean.TCVideoConfig;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.utils.NetWatcher;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;

public class LivePlayer implements IPlayer, Snapshotable, ResumeLiveable {

    private static final String TAG = "LivePlayer";

    private IPlayer.PlayerListener         mPlayerListener;
    private TCVideoConfig                  mTXVideoConfig;
    private int                            mCurrentPlayType;
    private TXLivePlayer                   mTXLivePlayer;
    private TXLivePlayConfig               mLivePlayConfig;
    private IDisplayView                   mDisplayView;
    private PlayerParam                    mPlayerParam;
    private String                         mUrl;
    /**
     * Starts at 2, and isPlaying returns true whenever this is 1.
     */
    private int                            mCurrentPlayState = 2;
    /**
     * Engine play type taken from the URL scheme; 0 when the URL is neither RTMP nor HTTP(S) FLV.
     * Only setDataSource(DataSource) sets it.
     */
    private int                            mPlayType;
    private boolean                        mIsMute;
    private boolean                        mIsLoading;
    /**
     * Stays 0 until setRate is called, and start passes the stored value to the engine as it is.
     */
    private float                          mRate;
    /**
     * Holds one of the IPlayer state constants and starts as the int default, 0, which is Idle.
     */
    private int                            mPlayerState;

    private DataSource     mDataSource;
    /**
     * 网络测速类
     */
    private NetWatcher     mWatcher;
    private final Context  mContext;

    public LivePlayer(Context context) {
        mContext = context;
        mTXLivePlayer = new TXLivePlayer(context);
        SuperPlayerGlobalConfig mPlayConfig = SuperPlayerGlobalConfig.getInstance();

        mLivePlayConfig = new TXLivePlayConfig();
        mLivePlayConfig.setEnableMessage(true);
        // The fixed Referer goes in first, so a Referer in the global headers replaces it through
        // putAll.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "qcloud.com");
        if (mPlayConfig.headers != null && mPlayConfig.headers.size() > 0) {
            headers.putAll(mPlayConfig.headers);
        }
        mLivePlayConfig.setHeaders(headers);
        mTXLivePlayer.setConfig(mLivePlayConfig);
        mTXLivePlayer.setRenderMode(mPlayConfig.renderMode);
        mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);

        // mIsMute is still false here; setMute and the prepared event apply later values.
        mTXLivePlayer.setMute(mIsMute);
        mTXLivePlayer.enableHardwareDecode(mPlayConfig.enableHWAcceleration);
        mTXLivePlayer.setPlayListener(mLivePlayerListener);
        if (mPlayerParam != null) {
            mTXLivePlayer.setAutoPlay(mPlayerParam.isAutoPlay());
        }

    }

    /**
     * Every event is forwarded to the caller after the loading flag and watcher are updated, so a
     * caller reading isLoading inside onEvent sees the new value.
     */
    private ITXLivePlayListener mLivePlayerListener = new ITXLivePlayListener() {
        @Override public void onPlayEvent(int event, Bundle bundle) {
            switch (event) {
                case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                    setIsLoading(false);
                    exitWatcherLoading();
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    setIsLoading(true);
                    enterWatcherLoading();
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                    // Reapplies the stored mute state once the engine reports it is prepared.
                    mTXLivePlayer.setMute(mIsMute);
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                    setIsLoading(false);
                    break;
            }
            if (mPlayerListener != null) {
                mPlayerListener.onEvent(LivePlayer.this, event, bundle);
            }
        }

        @Override public void onNetStatus(Bundle status) {

        }
    };

    /**
     * 进入loading状态
     */
    private void enterWatcherLoading() {
        if (mWatcher != null) {
            mWatcher.enterLoading();
        }
    }

    /**
     * 退出loading状态
     */
    private void exitWatcherLoading() {
        if (mWatcher != null) {
            mWatcher.exitLoading();
        }
    }

    private void playLiveURL(String videoURL) {
        if (mTXLivePlayer == null) {
            return;
        }
        if (mPlayerParam != null) {
            mTXLivePlayer.setAutoPlay(mPlayerParam.isAutoPlay());
        }
        // startPlay returns 0 on success; any other code is logged, and both state fields keep
        // their old values.
        int result = mTXLivePlayer.startPlay(videoURL, mPlayType);
        if (result != 0) {
            AppLog.error(TAG, "playLiveURL videoURL:" + videoURL + ",result:" + result);
        } else {
            // Only a successful start sets these two values. start then checks for PLAYING, so a
            // failure here makes start report Error.
            mCurrentPlayState = 1;
            mPlayerState = PLAYING;
            AppLog.error(TAG, "playLiveURL mCurrentPlayState:" + mPlayerState);
        }
    }

    private void playMultiStreamLiveURL() {
        // Auto-adjust is turned off and both cache bounds are set to 5 seconds, so buffering is
        // held at 5 seconds for multi-stream play.
        mLivePlayConfig.setAutoAdjustCacheTime(false);
        mLivePlayConfig.setMaxAutoAdjustCacheTime(5.0f);
        mLivePlayConfig.setMinAutoAdjustCacheTime(5.0f);
        mTXLivePlayer.setConfig(mLivePlayConfig);
        ArrayList<TCVideoQulity> supportQuality = new ArrayList<>();
        // 标清
        TCVideoQulity videoQulity0 = new TCVideoQulity();
        // SD and HD are offered only when the URL is on the one host tested here. Their URLs are
        // derived by renaming the file, e.g. ".../abc.flv" becomes ".../abc_550.flv" for SD and
        // ".../abc_900.flv" for HD.
        if (!TextUtils.isEmpty(mDataSource.getUrl()) && mDataSource.getUrl().contains("5815.liveplay.myqcloud.com")) {
            videoQulity0.index = 0;
            videoQulity0.name = "SD";
            videoQulity0.title = "标清";
            videoQulity0.url = mDataSource.getUrl().replace(".flv", "_550.flv");
            supportQuality.add(videoQulity0);
            // 高清
            TCVideoQulity videoQulity1 = new TCVideoQulity();
            videoQulity1.index = 1;
            videoQulity1.name = "HD";//高清
            videoQulity1.title = "高清";
            videoQulity1.url = mDataSource.getUrl().replace(".flv", "_900.flv");
            supportQuality.add(videoQulity1);
        }
        // FHD is always the original URL and is reported as the current quality, so the list holds
        // either one entry or three.
        TCVideoQulity videoQulity2 = new TCVideoQulity();
        videoQulity2.index = 2;
        videoQulity2.name = "FHD";//超清
        videoQulity2.title = "超清";
        videoQulity2.url = mDataSource.getUrl();
        supportQuality.add(videoQulity2);
        if (mPlayerListener != null) {
            mPlayerListener.onQualityChanged(this, videoQulity2, supportQuality);
        }
        // The watcher is created on first use and kept, then restarted on each call with the
        // current URL and engine.
        if (mWatcher == null) {
            mWatcher = new NetWatcher(mContext);
        }
        mWatcher.start(mDataSource.getUrl(), mTXLivePlayer);
    }

    /**
     * 主播直播
     */
    private void playNormalLiveURL() {
        AppLog.info(TAG, "playNormalLiveURL videoURL:" + mDataSource.getUrl());
        mTXVideoConfig = new TCVideoConfig();
        mTXVideoConfig.isLive = true;
        mTXVideoConfig.videoURL = mDataSource.getUrl();
        mTXVideoConfig.isNormalLive = true;
        playLiveURL(mTXVideoConfig.videoURL);
    }

    /**
     * 播放直播时移
     *
     * @param dataSource 播放数据源
     */
    private void playTimeShiftLiveURL(DataSource dataSource) {
        String videoURL = dataSource.getUrl();
        String bizid = videoURL.substring(videoURL.indexOf("//") + 2, videoURL.indexOf("."));
        String playShiftDomain = SuperPlayerGlobalConfig.getInstance().playShiftDomain;
        String streamid = videoURL.substring(videoURL.lastIndexOf("/") + 1, videoURL.lastIndexOf("."));
        int appid = dataSource.getAppid();
        AppLog.info(TAG, "bizid:" + bizid + ",streamid:" + streamid + ",appid:" + appid);
        mTXVideoConfig = new TCVideoConfig();
        mTXVideoConfig.isLive = true;
        mTXVideoConfig.appid = appid;
        mTXVideoConfig.streamid = streamid;
        mTXVideoConfig.bizid = bizid;
        mTXVideoConfig.videoURL = videoURL;
        mTXVideoConfig.isNormalLive = false;
        // Playback starts before the seek setup, so a bizid that is not numeric still leaves the
        // stream playing but skips prepareLiveSeek.
        playLiveURL(videoURL);
        try {
            int bizidNum = Integer.valueOf(bizid);
            mTXLivePlayer.prepareLiveSeek(playShiftDomain, bizidNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String string = "playTimeShiftLiveURL: bizidNum 错误 = %s " + mTXVideoConfig.bizid;
        }
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        mTXLivePlayer.enableHardwareDecode(enable);
        stop();
        setDataSource(mDataSource);
        start();
    }

    @Override
    public boolean switchQuality(TCVideoQuality videoQuality) {
        int i = mTXLivePlayer.switchStream(videoQuality.url);
        // switchStream returns a negative code on failure, so any non-negative result counts as
        // success.
        return i >= 0;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        this.mDataSource = dataSource;
        if (dataSource != null) {
            this.mUrl = dataSource.getUrl();
        }
        if (dataSource != null && !TextUtils.isEmpty(dataSource.getUrl())) {
            if (dataSource.getUrl().startsWith("rtmp://")) {
                this.mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
            } else if ((dataSource.getUrl().startsWith("http://") || dataSource.getUrl().startsWith("https://")) && dataSource.getUrl().contains(".flv")) {
                this.mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            } else {
                this.mPlayType = 0;
            }
        }
    }

    @Override
    public void setDataSource(String url) {
        // Only mUrl is stored; start reads mDataSource and mPlayType, so this overload alone does
        // not change what start plays.
        this.mUrl = url;
    }

    @Override
    public void setDisplay(IDisplayView displayView) {
        // Only a TXCloudVideoView can be handed to the engine, so any other IDisplayView is
        // rejected before anything is stored.
        if (!(displayView instanceof TXCloudVideoView)) {
            throw new IllegalArgumentException("VodPlayer's display view must be instance of TXCloundVideoView");
        }
        mTXLivePlayer.setPlayerView((TXCloudVideoView) displayView);
        this.mDisplayView = displayView;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void reset() {
        stop();
        // Leaves the player in Released rather than the Paused that stop sets.
        mPlayerState = Released;
    }

    @Override
    public void setRenderMode(int renderMode) {
        switch (renderMode) {
            case RENDER_MODE_ADJUST_RESOLUTION:
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                break;
            case RENDER_MODE_FILL_SCREEN:
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                break;
        }
    }

    @Override
    public IDisplayView getDisplay() {
        return this.mDisplayView;
    }

    @Override
    public void setBitrateIndex(int index) {

    }

    @Override
    public TCVideoQulity autoChooseBitrate() {
        return null;
    }

    @Override
    public void setMirror(boolean isMirror) {

    }

    @Override
    public void setRate(float rate) {
        this.mRate = rate;
        mTXLivePlayer.setRate(rate);
    }

    @Override
    public long getBufferDuration() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrPosition() {
        return 0;
    }

    @Override
    public float getRate() {
        return mRate;
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public boolean isPlaying() {
        // True if either the engine reports playing or the last start succeeded and nothing has
        // stopped or paused it since.
        return mTXLivePlayer.isPlaying() || mCurrentPlayState == 1;
    }

    @Override
    public boolean seekTo(long time) {
        this.mCurrentPlayType = 3;
        // The position is narrowed to int for the engine. The net watcher is stopped, and the
        // method returns true whatever the engine does.
        mTXLivePlayer.seek((int) time);
        if (mWatcher != null) {
            mWatcher.stop();
        }
        return true;
    }

    @Override
    public void setLoop(boolean looping) {

    }

    @Override
    public boolean isLoop() {
        return false;
    }

    @Override
    public void setListener(IPlayer.PlayerListener videoPlayerListener) {
        this.mPlayerListener = videoPlayerListener;
    }

    @Override
    public void setMute(boolean isMute) {
        this.mIsMute = isMute;
        mTXLivePlayer.setMute(mIsMute);
    }

    @Override
    public boolean isPaused() {
        return mPlayerState == Paused;
    }

    @Override
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return null;
    }

    @Override
    public boolean selectVideoQuality(TCVideoQulity qulity) {
        // An empty URL returns false without asking the engine to switch.
        if (!TextUtils.isEmpty(qulity.url)) {
            int i = mTXLivePlayer.switchStream(qulity.url);
            return i >= 0;
        }
        return false;
    }

    @Override
    public void setPlayView(TXCloudVideoView view) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setPlayerView(view);
        }
    }

    @Override
    public void setPlayerParam(PlayerParam playerParam) {
        this.mPlayerParam = playerParam;
    }

    @Override
    public TXLivePlayConfig getTXLivePlayConfig() {
        return mLivePlayConfig;
    }

    @Override
    public boolean snapshot(SnapshotListener listener) {
        // The bitmap arrives later through the engine callback, and this method returns false at
        // once whatever the outcome.
        mTXLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bmp) {
                if (listener != null) {
                    listener.onSnapshot(bmp);
                }
            }
        });
        return false;
    }

    @Override
    public void start() {
        // Calling start twice in a row stops the first playback before starting again.
        if (mPlayerState == Prepared) {
            stop();
        }
        mPlayerState = Prepared;
        // Reattaches the event listener that stop and release detached.
        mTXLivePlayer.setPlayListener(mLivePlayerListener);
        // FLV streams always go through the time-shift path; a non-empty multi-URL list then adds
        // the multi-stream quality list and watcher, and otherwise a single FHD entry is reported.
        if (mPlayType == TXLivePlayer.PLAY_TYPE_LIVE_FLV) {
            playTimeShiftLiveURL(mDataSource);
            if (mDataSource.getMultiUrl() != null && !mDataSource.getMultiUrl().isEmpty()) {
                //多路流
                playMultiStreamLiveURL();
            } else {
                //单路流
                ArrayList<TCVideoQulity> supportQuality = new ArrayList<>();
                TCVideoQulity videoQulity2 = new TCVideoQulity();
                videoQulity2.index = 2;
                videoQulity2.name = "FHD";//超清
                videoQulity2.title = "超清";
                videoQulity2.url = mDataSource.getUrl();
                supportQuality.add(videoQulity2);
                if (mPlayerListener != null) {
                    mPlayerListener.onQualityChanged(this, videoQulity2, supportQuality);
                }
            }
        } else {
            // Non-FLV streams report no current quality and an empty list before playback starts.
            ArrayList<TCVideoQulity> supportQuality = new ArrayList<>();
            if (mPlayerListener != null) {
                mPlayerListener.onQualityChanged(this, null, supportQuality);
            }
            playNormalLiveURL();
        }
        // At this point Prepared means playLiveURL failed or returned early, so the state becomes
        // Error.
        if (mPlayerState != PLAYING) {
            mPlayerState = Error;
        }
        setRate(mRate);
    }

    @Override
    public void stop() {
        // The listener is detached first so events from stopping do not reach the caller; start
        // reattaches it.
        mTXLivePlayer.setPlayListener(null);
        mTXLivePlayer.stopPlay(false);
        // Stop leaves the state at Paused, so a later resume passes its guard and calls the
        // engine's resume.
        mPlayerState = Paused;
        // The display view is released only when one was set through setDisplay.
        if (this.mDisplayView != null) {
            this.mDisplayView.releaseDisplayView();
        }
        mCurrentPlayState = 2;
        if (mWatcher != null) {
            mWatcher.stop();
        }
    }

    @Override
    public void release() {
        // Detaches the listener, stops playback and the net watcher, and marks Released.
        mTXLivePlayer.setPlayListener(null);
        mTXLivePlayer.stopPlay(false);
        if (mWatcher != null) {
            mWatcher.stop();
        }
        // Unlike stop, release leaves the display view alone and sets Released, which makes pause
        // and resume do nothing.
        mCurrentPlayState = 2;
        mPlayerState = Released;
    }

    @Override
    public void pause() {
        // Pausing goes through only from Prepared, Resume or PLAYING; a second pause returns
        // early.
        if (mPlayerState == Error || mPlayerState == Idle || mPlayerState == Released || mPlayerState == Completed || mPlayerState == Paused) {
            return;
        }
        mPlayerState = Paused;
        mTXLivePlayer.pause();
        if (mWatcher != null) {
            mWatcher.stop();
        }
        mCurrentPlayState = 2;
    }

    @Override
    public void resume() {
        // Resuming goes through from Paused, Prepared or PLAYING. It does not set
        // mCurrentPlayState back to 1, so isPlaying then relies on the engine.
        if (mPlayerState == Error || mPlayerState == Idle || mPlayerState == Released || mPlayerState == Completed || mPlayerState == Resume) {
            return;
        }
        mTXLivePlayer.resume();
        mPlayerState = Resume;
    }

    @Override
    public void resumeLive() {
        mTXLivePlayer.resumeLive();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }
}
