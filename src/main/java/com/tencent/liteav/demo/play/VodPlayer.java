/*
 * Wraps a TXVodPlayer behind the IPlayer interface for on-demand video. A source is set as a plain
 * URL or as a DataSource, and start() either plays that URL directly or asks SuperVodInfoLoader
 * for play info by app id and file id, then plays the chosen stream URL. start() and
 * enableHardwareDecode reach playback through playWithURL, which clears the default-bitrate flag
 * so that autoChooseBitrate picks and reports a bitrate once per stream. An inner
 * ITXVodPlayListener turns SDK events into a loading flag, mute re-application, a one-shot seek
 * and forwarding to the PlayerListener, while mPlayerState holds integer codes that the control
 * methods rewrite and that pause and resume check.
 */
package com.tencent.liteav.demo.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.net.SuperVodInfoLoader;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class VodPlayer implements IPlayer, Snapshotable {
    private static final String TAG                         = "Player_VodPlayer";
    private static final boolean DBG                         = true;
    /**
     * The one SDK player this wrapper owns; it is assigned only in the constructor, so every later
     * method calls it directly.
     */
    private TXVodPlayer          mTXVodPlayer;
    private TXVodPlayConfig      mVodPlayConfig;
    private boolean              mIsPlayWithFileid;
    private String               mUrl;
    private IDisplayView         mDisplayView;
    private Integer              mRenderMode;
    private PlayerListener       mPlayerListener;
    private float                mRate;
    /**
     * Integer codes written by start (1, then 7), playWithURL (7 when startPlay returns 0), stop
     * and pause (3), resume (2), release and reset (5); pause and resume compare against these
     * values to decide whether to act.
     */
    private int                   mPlayerState;
    private DataSource            mDataSource;
    private PlayerParam mPlayerParam;
    /**
     * Read from PlayerParam only in the constructor and passed to setLoop there; later loop
     * changes go straight to the SDK through setLoop and are not stored here.
     */
    private boolean mIsLoop; //是否循环播放

    /**
     * Saved by enableHardwareDecode and used by the listener on the next first I-frame;
     * needSeekToPosition is the one-shot trigger for it.
     */
    private int mSeekPos;//记录seek的位置
    private boolean needSeekToPosition;//是否需要seek
    /**
     * Handles SDK events for whichever stream is playing; start and enableHardwareDecode reattach
     * it because stop and release detach it.
     */
    private ITXVodPlayListener mVodPlayerListener = new ITXVodPlayListener() {

        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
            switch (event) {
                case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                    // Only enableHardwareDecode sets this flag; clearing it after one seek keeps
                    // later PLAY_EVT_RCV_FIRST_I_FRAME events from jumping back to the saved position.
                    if (needSeekToPosition) {
                        AppLog.info(TAG, "seek pos:" + mSeekPos);
                        seekTo(mSeekPos);
                        needSeekToPosition = false;
                    }
                    break;
                // Loading starts here and is cleared on the loading-end event below; isLoading
                // only reports this flag.
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    setIsLoading(true);
                    break;
                // Goes through pause(), so it only acts when mPlayerState is not 0, 3, 4, 5 or 6.
                case 2103:
                    pause();
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                    // 准备完成后重新应用静音状态
                    mTXVodPlayer.setMute(mIsMute);
                    break;
                case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                    setIsLoading(false);
                    break;
            }

            // Any negative event code stops playback; stop also detaches this listener, so no
            // further SDK events arrive until start or enableHardwareDecode attaches it again, but
            // the current event is still forwarded below.
            if (event < 0) {
                stop();
            }

            // Forwarded after the internal handling, so the PlayerListener already sees the
            // updated loading flag.
            if (mPlayerListener != null) {
                mPlayerListener.onEvent(VodPlayer.this, event, param);
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        }
    };

    /**
     * 底层根据fileid到后台获取播放信息，并播放
     */
    private void playWithFileId() {
        // start() writes state 7 right after this method returns, whether or not onSuccess has run
        // yet.
        SuperVodInfoLoader uploadFileProvider = new SuperVodInfoLoader();
        uploadFileProvider.setOnVodInfoLoadListener(new SuperVodInfoLoader.OnVodInfoLoadListener() {
            @Override
            public void onSuccess(PlayInfoResponseParser playInfo) {
                SuperPlayerModel superPlayerModel = new SuperPlayerModel();
                TCPlayInfoStream masterPlayList = playInfo.getMasterPlayList();
                superPlayerModel.imageInfo = playInfo.getImageSpriteInfo();
                superPlayerModel.keyFrameDescInfos = playInfo.getKeyFrameDescInfos();
                // Three cases in priority order: a master playlist, else the transcoded list's
                // default entry, else the source stream. Flags are set after playWithURL because
                // playWithURL clears mIsPlayWithFileid and may set mIsMultiBitrateStream from a
                // .m3u8 suffix.
                if (masterPlayList != null) {
                    String videoUrl = masterPlayList.getUrl();
                    playWithURL(videoUrl);
                    mIsMultiBitrateStream = true;
                    mIsPlayWithFileid = true;
                } else {
                    LinkedHashMap<String, TCPlayInfoStream> multiVideoURLs = playInfo.getTranscodePlayList();
                    if (multiVideoURLs != null && multiVideoURLs.size() != 0) {
                        // The default classification must be a key in the transcoded map, since
                        // defStream is used without a null check.
                        TCPlayInfoStream defStream = multiVideoURLs.get(playInfo.getDefaultVideoClassification());
                        String videoUrl = defStream.getUrl();
                        playWithURL(videoUrl);
                        // 取出多分辨率信息
                        TCVideoQulity currentQuality = SuperPlayerUtil.convertToVideoQuality(defStream);
                        ArrayList<TCVideoQulity> videoQualities = SuperPlayerUtil.convertToVideoQualityList(multiVideoURLs);

                        if (mPlayerListener != null) {
                            mPlayerListener.onQualityChanged(VodPlayer.this, currentQuality, videoQualities);
                        }
                        // Overrides any true value playWithURL set from a .m3u8 URL, so
                        // autoChooseBitrate returns null for a transcoded list.
                        mIsMultiBitrateStream = false;
                        mIsPlayWithFileid = true;

                    } else {
                        TCPlayInfoStream ds = playInfo.getSource();
                        if (ds != null) {
                            String videoUrl = ds.getUrl();
                            playWithURL(videoUrl);
                            String defaultClassification = playInfo.getDefaultVideoClassification();
                            // Without a default classification the source stream still plays, but
                            // no quality is reported and the multi-bitrate flag keeps whatever
                            // playWithURL set.
                            if (defaultClassification != null) {
                                TCVideoQulity currentQuality = SuperPlayerUtil.convertToVideoQuality(ds, defaultClassification);
                                ArrayList<TCVideoQulity> videoQualities = new ArrayList<>();
                                videoQualities.add(currentQuality);
                                if (mPlayerListener != null) {
                                    mPlayerListener.onQualityChanged(VodPlayer.this, currentQuality, videoQualities);
                                }
                                mIsMultiBitrateStream = false;
                            }
                        }

                    }
                }
            }

            @Override
            public void onFail(int reqCode) {

            }
        });
        // Needs mDataSource to be non-null; start and enableHardwareDecode reach here only when it
        // is set and its URL is empty.
        uploadFileProvider.getVodByFileId(mDataSource.getAppid(), mDataSource.getFileid());
    }

    private void playWithURL(String videoURL) {
        if (DBG) {
            AppLog.info(TAG, "playWithURL videoURL:" + videoURL);
        }

        // Example: a URL ending in .m3u8 marks the stream multi-bitrate, while an .mp4 URL leaves
        // the flag at its earlier value; nothing in this method sets it back to false.
        if (videoURL.endsWith(".m3u8")) {
            mIsMultiBitrateStream = true;
        }

        if (mTXVodPlayer != null) {
            // Cleared on each new play so that the next autoChooseBitrate call picks and reports a
            // default bitrate for this stream.
            mDefaultSet = false;
            // Reads the current PlayerParam, which setPlayerParam may have replaced after
            // construction.
            if (mPlayerParam != null) {
                mTXVodPlayer.setAutoPlay(mPlayerParam.isAutoPlay());
                mTXVodPlayer.setLoop(mPlayerParam.isLoopPlay());
            }
            int result = mTXVodPlayer.startPlay(videoURL);// 播放地址
            if (result == 0) {
                mPlayerState = 7;
            }
        }
        // Cleared on every call; playWithFileId sets it back to true after calling this method.
        mIsPlayWithFileid = false;
    }

    @Override
    @Nullable
    public TCVideoQulity autoChooseBitrate() {
        // Returns null if the stream is not marked multi-bitrate, if the SDK's list is null or
        // empty, or if a default was already chosen since the last playWithURL.
        if (mIsMultiBitrateStream) {
            ArrayList<TXBitrateItem> mBitrateItems = mTXVodPlayer.getSupportedBitrates();
            if (mBitrateItems == null || mBitrateItems.size() == 0) return null;
            // 分辨率排列
            Collections.sort(mBitrateItems);
            // 选择默认码率
            ArrayList<TCVideoQulity> videoQualities = new ArrayList<>();
            int size = mBitrateItems.size();
            for (int i = 0; i < size; i++) {
                videoQualities.add(SuperPlayerUtil.convertToVideoQuality(mBitrateItems.get(i), i));
            }
            // The quality list is built before this check but reported only on the first call.
            if (mDefaultSet) {
                return null;
            }
            // Example: three sorted items give positions 0 to 2; the item at position 2 is applied
            // by its own SDK index, and the reported quality is built with position 2.
            TXBitrateItem defBitrateItem = mBitrateItems.get(mBitrateItems.size() - 1);
            mTXVodPlayer.setBitrateIndex(defBitrateItem.index);

            TCVideoQulity defaultQuality = SuperPlayerUtil.convertToVideoQuality(mBitrateItems.get(mBitrateItems.size() - 1), mBitrateItems.size() - 1);
            if (mPlayerListener != null) {
                mPlayerListener.onQualityChanged(VodPlayer.this, defaultQuality, videoQualities);
            }
            mDefaultSet = true;
            return defaultQuality; // 返回默认码率
        }
        return null;
    }

    @Deprecated
    public TXVodPlayer getVodPlayer(){
        return mTXVodPlayer;
    }
    // 是否为多码率视频
    private boolean mIsMultiBitrateStream = false;
    // 是否已经设置默认码率
    private boolean mDefaultSet = false;

    public VodPlayer(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context
     */
    @SuppressLint("WrongConstant")
    public VodPlayer(Context context, PlayerParam param) {
        mPlayerParam = param;
        mTXVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();

        mVodPlayConfig = new TXVodPlayConfig();
        // 设置http请求的http-header
        if (prefs.headers != null && prefs.headers.size() > 0) {
            mVodPlayConfig.setHeaders(prefs.headers);
        }
        // 点播播放器仅当设置 mVodPlayConfig.setCacheFolderPath(目标路径); 时
        if(mPlayerParam != null){
            if(mPlayerParam.isNeedCache()){
                mVodPlayConfig.setCacheFolderPath(prefs.cacheFolderPath);
            }
        }
        // 设置最大缓存个数
        int maxCacheItem = 0;
        // Example: a param reporting 0 or less falls back to prefs.maxCacheItem, while a param
        // reporting 5 uses 5.
        if(mPlayerParam != null && (mPlayerParam.maxCacheItems() > 0)){
            maxCacheItem = mPlayerParam.maxCacheItems();
        }else{
            maxCacheItem = prefs.maxCacheItem;
        }
        mVodPlayConfig.setMaxCacheItems(maxCacheItem);
        mTXVodPlayer.setConfig(mVodPlayConfig);

        if(mPlayerParam != null){
            mTXVodPlayer.setAutoPlay(mPlayerParam.isAutoPlay());
        }
        if(mPlayerParam != null){
            mIsLoop = mPlayerParam.isLoopPlay();
        }
        mTXVodPlayer.setLoop(mIsLoop);

        // mIsMute is still false at this point, so a new player starts unmuted.
        mTXVodPlayer.setMute(mIsMute);
        mTXVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        mTXVodPlayer.setVodListener(mVodPlayerListener);
    }

    private boolean mIsLoading;
    private boolean mIsMute;

    @Override
    public IDisplayView getDisplay() {
        return mDisplayView;
    }

    @Override
    public void setDisplay(IDisplayView display) {
        // Only a TXCloudVideoView can be handed to the SDK, so any other IDisplayView is rejected
        // before mDisplayView changes.
        if (!(display instanceof TXCloudVideoView)) {
            throw new IllegalArgumentException("VodPlayer's display view must be instance of TXCloundVideoView");
        }
        mDisplayView = display;
        mTXVodPlayer.setPlayerView((TXCloudVideoView) display);
    }

    @Override
    public void setDataSource(String videoUrl) {
        mUrl = videoUrl;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        // dataSource must not be null; its URL, even an empty one, replaces mUrl, and an empty one
        // sends start() to the file-id path.
        this.mDataSource = dataSource;
        mUrl = dataSource.getUrl();
    }

    @Override
    public TXLivePlayConfig getTXLivePlayConfig() {
        // Returns null for this on-demand player, so callers must handle a missing live config.
        return null;
    }

    @Override
    public void prepare() {
        //不处理
    }

    @Override
    public void start() {
        // A DataSource or a non-empty URL is required; a DataSource with an empty URL passes and
        // uses its file id.
        if (mDataSource == null && TextUtils.isEmpty(mUrl)) {
            throw new NullPointerException("setDataSource() must be invoked first");
        }
        // 当正在播放的时候 直接stop 重新播
        if (mPlayerState == 1) {
            stop();
        }
        mPlayerState = 1;
        // Reattached because stop() and release() clear the listener.
        mTXVodPlayer.setVodListener(mVodPlayerListener);

        // A DataSource takes priority over mUrl; within it, a non-empty URL wins over the file id.
        if (mDataSource == null) {
            // 仅设置了播放地址
            playWithURL(mUrl);
        } else if (!TextUtils.isEmpty(mDataSource.getUrl())) {
            playWithURL(mDataSource.getUrl());
        } else { // playWithFileId
            playWithFileId();
        }

        // start always ends with state 7, whatever startPlay returned and before any file-id
        // response.
        mPlayerState = 7;

        // Applies the rate last stored by setRate to the new playback.
        setRate(mRate);
    }

    @Override
    public void stop() {
        mTXVodPlayer.stopPlay(false);
        mTXVodPlayer.setVodListener(null); // 防止退出时，surface释放之前，仍然接收到onPlayEvent调用
        // Writes the same code as pause, so isPaused reports true after stop as well.
        mPlayerState = 3;
    }

    @Override
    public long getCurrPosition() {
        float value = mTXVodPlayer.getCurrentPlaybackTime();
        // The cast truncates toward zero: 12.9 becomes 12.
        return (long) value;
    }

    @Override
    public long getDuration() {
        float value = mTXVodPlayer.getDuration();
        // Scales by 1000 before truncating: 12.5 becomes 12500.
        return (long) (value * 1000f);
    }

    @Override
    public long getBufferDuration() {
        float value = mTXVodPlayer.getBufferDuration();
        // Truncated like the position: 3.7 becomes 3.
        return (long) value;
    }

    @Override
    public boolean seekTo(long pos) {
        // Negative positions are rejected; any other value is passed to the SDK and reported as
        // accepted.
        if (pos < 0) {
            return false;
        }
        mTXVodPlayer.seek(pos);
        return true;
    }

    @Override
    public void setLoop(boolean loop) {
        mTXVodPlayer.setLoop(loop);
    }

    @Override
    public boolean isLoop() {
        // Reads the SDK's flag, so it reflects setLoop calls rather than mIsLoop.
        return mTXVodPlayer.isLoop();
    }

    @Override
    public void setMirror(boolean isMirror) {
        mTXVodPlayer.setMirror(isMirror);
    }

    @Override
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        // Only 0 and 1 reach the SDK; other values are stored in mRenderMode and otherwise
        // ignored.
        switch (renderMode) {
            case 0:
                mTXVodPlayer.setRenderMode(0);
                break;
            case 1:
                mTXVodPlayer.setRenderMode(1);
                break;
        }
    }

    /**
     * 恢复播放器
     */
    @Override
    public void resume() {
        // Skips codes 0, 2, 4, 5 and 6; writing 2 before resuming makes a repeated call do
        // nothing.
        if (mPlayerState != 4 && mPlayerState != 0 && mPlayerState != 5 && mPlayerState != 6 && mPlayerState != 2) {
            mPlayerState = 2;
            mTXVodPlayer.resume();
        }

    }

    /**
     * 暂停播放器
     */
    @Override
    public void pause() {
        // Skips codes 0, 3, 4, 5 and 6; writing 3 makes a repeated pause do nothing, and a stopped
        // player is not paused again.
        if (mPlayerState != 4 && mPlayerState != 0 && mPlayerState != 5 && mPlayerState != 6 && mPlayerState != 3) {
            mPlayerState = 3;
            mTXVodPlayer.pause();
        }

    }

    /**
     * 释放SuperPlayerPlayer
     */
    @Override
    public void release() {
        mTXVodPlayer.setVodListener(null); // 防止退出时，surface释放之前，仍然接收到onPlayEvent调用
        mTXVodPlayer.stopPlay(false);
        mPlayerState = 5;
    }

    @Override
    public void reset() {
        stop();
        // Overwrites the 3 written by stop, so isPaused is false after reset.
        mPlayerState = 5;
    }

    @Override
    public boolean isPlaying() {
        return mTXVodPlayer.isPlaying();
    }

    @Override
    public boolean isPaused() {
        // True after pause or stop, since both write 3.
        return mPlayerState == 3;
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }


    @Override
    public void setMute(boolean isMute) {
        mTXVodPlayer.setMute(isMute);
        // Stored so the listener can re-apply it when the SDK reports the stream prepared.
        mIsMute = isMute;
    }

    @Override
    public void setListener(PlayerListener listener) {
        mPlayerListener = listener;
    }

    @Override
    public boolean snapshot(final SnapshotListener listener) {
        // The bitmap arrives through the SDK callback; this returns true without waiting, and a
        // null listener drops the bitmap.
        mTXVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                if (listener != null) {
                    listener.onSnapshot(bitmap);
                }
            }
        });
        return true;
    }

    @Override
    public float getRate() {
        return mRate;
    }

    @Override
    public void setRate(float speed) {
        // Stored so that start() can apply it again to the next playback.
        this.mRate = speed;
        mTXVodPlayer.setRate(speed);
    }

    @Override
    public void setPlayerParam(PlayerParam param) {
        // Read by playWithURL on the next play; it does not change loop or autoplay for the
        // current playback.
        mPlayerParam = param;
    }

    @Override
    public void setPlayView(TXCloudVideoView playView) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setPlayerView(playView);
        }
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public boolean selectVideoQuality(TCVideoQulity quality) {
        // Index -1 marks a quality with its own URL, so playback restarts on that URL from the
        // current time; any other index switches bitrate within the current stream.
        if (quality.index == -1) {
            float currentTime = mTXVodPlayer.getCurrentPlaybackTime();
            mTXVodPlayer.stopPlay(true);
            AppLog.info(TAG, "selectVideoQuality quality.url:" + quality.url);
            mTXVodPlayer.setStartTime(currentTime);
            mTXVodPlayer.startPlay(quality.url);
        } else {
            AppLog.info(TAG, "setBitrateIndex quality.index:" + quality.index);
            mTXVodPlayer.setBitrateIndex(quality.index);
        }
        return true;
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        // Set before the null check, so the next first I-frame after a replay seeks back to
        // mSeekPos.
        needSeekToPosition = true;
        if (mTXVodPlayer != null) {
            mTXVodPlayer.enableHardwareDecode(enable);
            //记录播放的位置
            mSeekPos = (int) mTXVodPlayer.getCurrentPlaybackTime();
            AppLog.info(TAG, "save pos:" + mSeekPos);
            // stop clears the listener, so it is reattached before replaying; otherwise the first
            // I-frame event that triggers the seek would never arrive.
            stop();
            mTXVodPlayer.setVodListener(mVodPlayerListener);
            // Same source order as start(), except that an empty mUrl with no DataSource replays
            // nothing and leaves the seek flag set, and mPlayerState stays 3 from stop.
            if (mDataSource == null) {
                if (!TextUtils.isEmpty(mUrl)) {
                    playWithURL(mUrl);
                }
            } else if (!TextUtils.isEmpty(mDataSource.getUrl())) {
                playWithURL(mDataSource.getUrl());
            } else {
                playWithFileId();
            }
        }

    }

    @Override
    public void setBitrateIndex(int index) {
        mTXVodPlayer.setBitrateIndex(index);
    }

    @Override
    public boolean switchQuality(TCVideoQuality quality) {
        // Unlike selectVideoQuality, a restart on a URL is chosen by a non-null url rather than by
        // index -1.
        if (quality.url != null) {
            float currentTime = mTXVodPlayer.getCurrentPlaybackTime();
            mTXVodPlayer.stopPlay(true);
            TXCLog.i(TAG, "onQualitySelect quality.url:" + quality.url);
            mTXVodPlayer.setStartTime(currentTime);
            mTXVodPlayer.startPlay(quality.url);
        } else {
            TXCLog.i(TAG, "setBitrateIndex quality.index:" + quality.index);
            mTXVodPlayer.setBitrateIndex(quality.index);
        }
        return true;
    }

    @Override
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        // autoChooseBitrate treats a null or empty result from this list as no choice.
        return mTXVodPlayer.getSupportedBitrates();
    }
}
