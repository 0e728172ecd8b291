/*
 * Base view for a video player's on-screen controls. Touches go through ViewGesture, which turns
 * them into tap, double-tap and scroll callbacks; horizontal scrolls become seek positions and
 * left or right vertical scrolls become brightness or volume through ControllerUtil. Playback
 * commands go to an externally set PlayController, and events go to a weakly held
 * ControllerListener. Visibility is tracked in isShowing and cleared automatically by a
 * HideViewRunnable posted on the view's Handler, which each touch-down cancels and each touch-up
 * reposts. Subclasses fill the empty hooks to draw progress, gesture feedback and quality lists,
 * and supply the live push duration and maximum shift time used when seeking live streams.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.liteav.demo.play.PlayMode;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.listener.ControllerListener;
import com.tencent.liteav.demo.play.utils.ControllerUtil;
import com.tencent.liteav.demo.play.view.ISeekBar;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public abstract class BaseController extends RelativeLayout {

    /**
     * Sentinel meaning no seek is recorded in seekStartTime or seekEndTime; onSeekComplete()
     * reports only when neither holds it.
     */
    private static final long INVALID_SEEK_TIME = -1L;
    /**
     * Starts null and is set through setPlayController. changePlayState, changeSpeed, getDuration,
     * seekTo and onStopTrackingTouch use it without a null check, so it must be set before they
     * run.
     */
    public        PlayController      playController;
    /**
     * Selects the seek mapping in onStopTrackingTouch: 1 maps on-demand progress, 2 and 3 map live
     * progress, and any other value seeks nothing.
     */
    public        int                 mPlayType;
    private       HideViewRunnable    hideViewRunnable;
    /**
     * Milliseconds a shown controller stays visible before HideViewRunnable hides it; 7000 by
     * default.
     */
    private       long                delayHideTime  = 7 * 1000;
    /**
     * Last clamped values received by onProgressChanged; getCurrentProgress returns currentTime.
     */
    private long currentTime;
    private long duration, buffer;
    private boolean       lockScreen           = false;
    private boolean       isShowing            = false;
    private boolean       isAutoHidden         = true;
    private PlayMode      mPlayMode            = PlayMode.WINDOW;
    /**
     * Coordinates of the last ACTION_DOWN, used to measure how far and in which direction a move
     * has travelled.
     */
    private float         downX, downY;
    /**
     * True while this view has asked its parent not to intercept after a horizontal move;
     * ACTION_UP clears it and lifts the request.
     */
    private boolean       isFlag;
    private boolean       enableVerticalGesture, enableHorizontalGesture;
    /**
     * Seek position computed by the latest horizontal scroll, reported by onGestureSeekComplete
     * when the finger lifts.
     */
    private long          lastProgress;
    private ViewGesture   viewGesture;
    private ControllerUtil controllerUtil;
    /**
     * Held weakly so this view does not keep the listener alive; getControllerListener yields null
     * once it is collected.
     */
    private WeakReference<ControllerListener> controllerListener;
    /**
     * False until the first horizontal scroll of a gesture, which separates the seek-start
     * callback from later drag callbacks; reset on ACTION_UP.
     */
    private boolean                           isStartDragFlag      = false;
    private long                              seekStartTime        = INVALID_SEEK_TIME;
    private long                              seekEndTime          = INVALID_SEEK_TIME;
    private boolean                           isSeekbarTouching    = false;

    public BaseController(Context context) {
        this(context, null);
    }

    public BaseController(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseController(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // A single runnable instance is reused so removeCallbacks can find and cancel the pending
        // hide.
        hideViewRunnable = new HideViewRunnable(this);
        controllerUtil = new ControllerUtil(this);
        initGestureDetector();
    }

    private void initGestureDetector() {
        viewGesture = new ViewGesture(this, new ViewGesture.VideoGestureListener() {

            @Override
            public boolean onSingleClick() {
                return BaseController.this.singleClick();
            }

            @Override
            public boolean onDoubleClick() {
                // A locked screen ignores double taps. Single taps still arrive, but onSingleClick
                // checks the lock itself.
                if (isLockScreen()) return false;
                return BaseController.this.doubleClick();
            }

            @Override
            public boolean onScroll(ViewGesture.ScrollMode scrollMode, float delta, float crossDelta) {
                if (isLockScreen()) {
                    return false;
                }
                // Scroll gestures do nothing while a controller is set and not playing; with no
                // controller they go through.
                if (playController != null && !playController.isPlaying()) {
                    return false;
                }
                return dealScroll(scrollMode, delta, crossDelta);
            }

            @Override
            public boolean onScrollStart(ViewGesture.ScrollMode scrollMode, float x, float y) {
                if (scrollMode == ViewGesture.ScrollMode.HORIZONTAL) {
                    // A horizontal scroll that starts inside the gesture rect immediately stops
                    // the parent, for example a scrolling list, from stealing the rest of the
                    // gesture. Returning true keeps the scroll sequence alive.
                    if (isEnableHorizontalGesture() && BaseController.this.viewGesture.checkHorizontalGestureRect(x, y)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        });
    }


    private boolean singleClick() {
        onSingleClick();
        return true;
    }

    private boolean doubleClick() {
        onDoubleClick();
        return true;
    }


    private boolean dealScroll(ViewGesture.ScrollMode scrollMode, float delta, float crossDelta) {
        //手势带滚动监听
        if (scrollMode == ViewGesture.ScrollMode.HORIZONTAL) {
            if (isEnableHorizontalGesture()) {
                // The scroll delta is negated before ControllerUtil turns it into a seek position,
                // based on the baseline set at touch-down.
                final long horizontalGesture = (long) controllerUtil.calSeekProgress(-delta);
                lastProgress = horizontalGesture;
                // The first horizontal scroll of a gesture fires onGestureSeekStart and claims the
                // touch stream from the parent; each later one fires onGestureSeekDrag.
                if (!isStartDragFlag) {
                    isStartDragFlag = true;
                    onGestureSeekStart(horizontalGesture, getDuration());
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    onGestureSeekDrag(horizontalGesture, getDuration());
                }
            }
        } else if (scrollMode == ViewGesture.ScrollMode.VERTICAL_LEFT) {
            // 左垂直滑动:亮度
            if (isEnableVerticalGesture()) {
                float cal = controllerUtil.calBrightness(delta);
                // The fraction is scaled to a 0-100 range and truncated, so 0.427 is reported as
                // 42 of 100; volume below is handled the same way.
                onGestureBrightnessProgress((int) (cal * 100), 100);
            }
        } else if (scrollMode == ViewGesture.ScrollMode.VERTICAL_RIGHT) {
            // 右垂直滑动:声音
            if (isEnableVerticalGesture()) {
                float cal = controllerUtil.calVolumeProgress(delta);
                onGestureVolumeProgress((int) (cal * 100), 100);
            }
        }
        // Always consumes the scroll, even when the matching gesture type is disabled.
        return true;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        isShowing = true;
        onShow();
        // Showing restarts the hide countdown, so the controls disappear delayHideTime ms later
        // unless touched.
        if (isAutoHidden())
            delayHide();
    }

    public void hide() {
        isShowing = false;
        onHide();
    }

    /**
     * Visibility changes go to both the player and the listener; either may be absent.
     */
    public void onShow() {
        if (playController != null)
            playController.onControlVisibilityChanged(true);
        ControllerListener controllerListener = getControllerListener();
        if (controllerListener != null) {
            controllerListener.onControlVisibilityChanged(true);
        }
    }

    public void onHide() {
        if (playController != null) playController.onControlVisibilityChanged(false);
        ControllerListener controllerListener = getControllerListener();
        if (controllerListener != null) {
            controllerListener.onControlVisibilityChanged(false);
        }
    }

    public final void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Both branches restart the hide timer, so toggling playback keeps the controls visible for a
     * full delay.
     */
    public void changePlayState() {
        if (playController.isPlaying()) {
            delayHide();
            playController.pause();
        } else if (!playController.isPlaying()) {
            delayHide();
            playController.resume();
        }
    }


    /**
     * Applies the speed on the player before telling the listener, and restarts the hide timer.
     */
    public void changeSpeed(float speed) {
        playController.changeSpeed(speed);
        delayHide();
        ControllerListener controllerListener = getControllerListener();
        if (controllerListener != null) {
            controllerListener.onSpeedChanged(speed);
        }
    }


    public void delayHide() {
        // getHandler() is null while the view is detached, and then no hide is scheduled. Removing
        // before posting keeps at most one hide pending.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(hideViewRunnable);
            handler.postDelayed(hideViewRunnable, delayHideTime);
        }
    }

    public void removeHideRunnable() {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(hideViewRunnable);
        }
    }

    public void setEnableHorizontalGesture(boolean enableHorizontalGesture) {
        this.enableHorizontalGesture = enableHorizontalGesture;
    }

    public void setEnableVerticalGesture(boolean enableVerticalGesture) {
        this.enableVerticalGesture = enableVerticalGesture;
    }

    public boolean isEnableHorizontalGesture() {
        return enableHorizontalGesture;
    }

    public boolean isEnableVerticalGesture() {
        return enableVerticalGesture;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    /**
     * 视频播放手势滑动期间回调--开始滑动
     *
     * @param newPosition  current position
     * @param maxPosition  max position
     */
    public void onGestureSeekStart(long newPosition, long maxPosition) {
    }

    /**
     * 视频播放手势滑动期间回调--拖动中
     *
     * @param newPosition  current position
     * @param maxPosition  max position
     */
    public void onGestureSeekDrag(long newPosition, long maxPosition) {
    }

    /**
     * 视频播放手势滑动期间回调--结束
     *
     * @param newPosition  current position
     * @param maxPosition  max position
     */
    public void onGestureSeekComplete(long newPosition, long maxPosition) {
    }

    /**
     * 手势调节音量回调
     *
     * @param volumeProgress 音量进度
     * @param maxProgress    最大进度
     */
    public void onGestureVolumeProgress(int volumeProgress, int maxProgress) {
    }

    /**
     * 手势调节亮度回调
     *
     * @param brightnessProgress 亮度进度
     * @param maxProgress        最大进度
     */
    public void onGestureBrightnessProgress(int brightnessProgress, int maxProgress) {
    }

    /**
     * view双击回调
     */
    public void onDoubleClick() {

    }

    /**
     * view点击回调
     */
    public void onSingleClick() {
        // Taps toggle visibility unless the screen is locked.
        if (!isLockScreen()) toggle();
    }


    public void onVideoQualityList(ArrayList<TCVideoQulity> qualityList) {
    }

    public void onVideoQulityChanged(TCVideoQulity currentQulity) {
    }

    public void onVideoQulityChangedError(TCVideoQulity currentQulity) {
    }

    public void onSuperPlayerModel(SuperPlayerModel superPlayerModel) {
    }

    /**
     * Does nothing without a controller. Otherwise it stores the mode, asks the player to switch,
     * then tells the listener; playInFullScreen follows the same order.
     */
    public void playInWindow() {
        if (playController != null) {
            setPlayMode(PlayMode.WINDOW);
            playController.requestPlayMode(mPlayMode);
            onChangePlayModeEvent(mPlayMode);
        }
    }

    public void playInFullScreen() {
        if (playController != null) {
            setPlayMode(PlayMode.FULLSCREEN);
            playController.requestPlayMode(mPlayMode);
            onChangePlayModeEvent(mPlayMode);
        }
    }

    public void onPlayStateChanged(boolean playing) {
    }

    public void onResume() {
        // Restarts the countdown only when controls are visible and auto-hide is on, so hidden
        // controls stay hidden.
        if (isShowing() && isAutoHidden()) {
            delayHide();
        }
    }

    /**
     * Clears seek-bar touching state and cancels any pending hide so nothing fires after release.
     */
    public void onRelease() {
        setSeekbarTouching(false);
        removeHideRunnable();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending hide so it cannot run against a detached view.
        removeHideRunnable();
    }


    public final void onChangePlayModeEvent(PlayMode playMode) {
        ControllerListener controllerListener = getControllerListener();
        if (controllerListener !=null) {
            controllerListener.onChangePlayMode(playMode);
        }
    }


    public void setPlayMode(PlayMode playMode) {
        this.mPlayMode = playMode;
    }

    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    public void onFirstIFrame() {

    }

    public void onPlayTypeChanged(int mPlayType) {
        this.mPlayType = mPlayType;
    }

    public final long getCurrentProgress() {
        return currentTime;
    }

    /**
     * Reads the duration live from the player rather than the cached duration field, so
     * playController must be set.
     */
    public final long getDuration() {
        return playController.getDuration();
    }

    /**
     * Falls back to normal speed 1.0 when no player is attached.
     */
    public float getPlayRate() {
        if (playController != null) {
            return playController.getVideoRate();
        }
        return 1.0f;
    }

    public void setSpeed(float speed) {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 是否拦截触摸事件
     */
    public boolean isInterceptTouchEvent() {
        // Returning false in a subclass turns off gesture handling and conflict tracking, leaving
        // default RelativeLayout touch behaviour.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both paths return the default result; the only difference is that tracking runs first,
        // so children still receive events.
        if (isInterceptTouchEvent()) {
            //处理冲突
            this.requestDisallowInterceptTouchEvent(ev);
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * On DOWN this records the start point. On MOVE a gesture counts as horizontal only when
     * vertical travel is non-zero and smaller than horizontal travel; down at (100,100) and move
     * to (150,110) gives 50 against 10, which is horizontal. Such a move inside the horizontal
     * gesture rect claims the stream once, and UP releases it.
     */
    private void requestDisallowInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getX();
            float y = ev.getY();
            float absX = Math.abs(downX - x);
            float absY = Math.abs(downY - y);
            boolean left = false;
            if (absY != 0 && absY < absX) {
                left = true;
            }
            if (!isFlag && left) {
                //只禁止水平滑动
                if (isEnableHorizontalGesture() && viewGesture.checkHorizontalGestureRect(downX, downY)) {
                    isFlag = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isFlag) {
                isFlag = false;
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Feeds every event to the gesture detector, then updates the parent-intercept state, and
        // consumes the event so later events in the stream keep arriving here.
        if (isInterceptTouchEvent()) {
            //处理冲突
            this.onViewTouchEvent(event);
            this.requestDisallowInterceptTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Covers the full view width, from 0 down to getBottom(); rebuilt at each touch-down so layout
     * changes are picked up.
     */
    public Rect getHorizontalGestureRect() {
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = getWidth();
        rect.bottom = getBottom();
        rect.top = 0;
        return rect;
    }

    public void setAutoHidden(boolean autoHidden) {
        isAutoHidden = autoHidden;
    }

    public boolean isAutoHidden() {
        return isAutoHidden;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the event, so touching anywhere, even on a button, cancels or
        // restarts the hide timer.
        onViewDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Clamps before storing: pos -5, max 100 and buffer -10 become 0, 100 and 0. buffer is raised
     * to at least pos, so buffered progress never trails playback.
     */
    public final void onProgressChanged(long pos, long max, long buffer) {
        if (pos < 0) {
            pos = 0;
        }
        if (buffer < pos) {
            buffer = pos;
        }
        if (max < 0) {
            max = 0;
        }
        currentTime = pos;
        duration = max;
        this.buffer = buffer;
        updateProgress(pos, max, buffer);
    }

    public void updateProgress(long pos, long max, long buffer) {
    }

    /**
     * 调整进度条到初始值
     */
    public void setLastProgress(long progress) {
        // Resets ControllerUtil's gesture baseline to the given position and the player's
        // duration.
        controllerUtil.reset(progress, getDuration());
    }

    /**
     * seekbar onStartTouching
     */
    public void onStartTrackingTouch(ISeekBar seekBar) {
        // Records the position at drag start and clears any earlier end. The pair then describes
        // only this drag, and onSeekComplete can report it once seekTo sets the end.
        setSeekbarTouching(true);
        //开始seek，初始进度为当前进度
        seekStartTime = getCurrentProgress();
        //清空之前结束seek的记录
        seekEndTime = INVALID_SEEK_TIME;

        final ViewParent parent = getParent();
        if (parent != null) {
            // Keeps the parent from taking over while the user drags the seek bar.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * seekbar onStopTouching
     */
    public void onStopTrackingTouch(ISeekBar seekBar) {
        setSeekbarTouching(false);
        int progress = seekBar.getProgress();
        int maxProgress = seekBar.getMax();
        int newPosition;
        switch (mPlayType) {
            case 1:
                // 点播
                if (progress >= 0 && progress <= maxProgress) {
                    // Progress is a fraction of the millisecond duration, truncated to int and
                    // divided into whole seconds: 250 of 1000 on 120000 ms gives 30000 / 1000 =
                    // 30.
                    newPosition = (int) (playController.getDurationMS() * ((float) progress / maxProgress)) / 1000;
                    seekTo(newPosition);
                }
                break;
            case 2:
            case 3:
                // 直播
                if (getLivePushDuration() > getMaxShiftTime()) {
                    float offsetProgress = (maxProgress - progress) * 1.0f;
                    newPosition = (int) (getLivePushDuration() - (getMaxShiftTime() * offsetProgress / maxProgress));
                } else {
                    newPosition = (int) (getLivePushDuration() * progress * 1.0f / maxProgress);
                }
                seekTo(newPosition);
                break;
        }
        // Released for every play type, including those that performed no seek.
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public void seekTo(int newPosition) {
        // Stores the target so a following onSeekComplete() can report the start and end pair.
        seekEndTime = newPosition;
        playController.seekTo(newPosition);
    }

    /**
     * 检测拖动进度时是否完成seek, 如果完成则回调
     */
    public final void onSeekComplete() {
        //拖动进度条时，不进行回调
        if (seekEndTime == INVALID_SEEK_TIME || seekStartTime == INVALID_SEEK_TIME) {
            return;
        }
        onSeekComplete(seekStartTime, seekEndTime);
        seekStartTime = INVALID_SEEK_TIME;
        seekEndTime = INVALID_SEEK_TIME;
    }

    /**
     * 完成seek回调
     */
    public void onSeekComplete(long seekStartTime, long seekEndTime) {
        // Default reporting goes to the listener; subclasses may override to add feedback.
        ControllerListener controllerListener = getControllerListener();
        if (controllerListener !=null) {
            controllerListener.onSeekComplete(seekStartTime, seekEndTime);
        }
    }

    public void clearListener() {
        // Clears the referent and drops the reference; after this getControllerListener returns
        // null.
        if (controllerListener != null) {
            controllerListener.clear();
            controllerListener = null;
        }
    }

    public void setControllerListener(ControllerListener controllerListener) {
        // A null argument is ignored and keeps the old listener; clearListener is the way to
        // remove it.
        if (controllerListener == null) {
            return;
        }
        this.controllerListener = new WeakReference<>(controllerListener);
    }


    @Nullable
    public ControllerListener getControllerListener() {
        return controllerListener != null ? controllerListener.get() : null;
    }

    /**
     * 获取直播推流时长
     */
    public abstract long getLivePushDuration();

    /**
     * 允许拖动时间长度
     */
    public abstract int getMaxShiftTime();

    public boolean isSeekbarTouching() {
        return isSeekbarTouching;
    }

    public void setSeekbarTouching(boolean seekbarTouching) {
        isSeekbarTouching = seekbarTouching;
    }

    /**
     * 重新设置自动隐藏时间
     */
    public void setDelayHideTimeAndApply(long delayHideTime) {
        // Reschedules only when the value changes, so an unchanged delay does not restart the
        // countdown. setDelayHideTime below stores the value without rescheduling.
        if (this.delayHideTime != delayHideTime) {
            this.delayHideTime = delayHideTime;
            delayHide();
        }
    }

    public void setDelayHideTime(long delayHideTime) {
        this.delayHideTime = delayHideTime;
    }

    public boolean onViewDispatchTouchEvent(MotionEvent event) {
        // At touch-down the gesture baseline is reset to the current progress and duration, so
        // scroll deltas measure from where playback is now.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeHideRunnable();
            controllerUtil.reset(getCurrentProgress(), getDuration());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isAutoHidden()) {
                delayHide();
            }
        }
        return true;
    }


    public final boolean onViewTouchEvent(MotionEvent event) {
        if (viewGesture != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Refreshes the rect used by checkHorizontalGestureRect before the detector sees
                // the new gesture.
                viewGesture.setHorizontalGestureRect(getHorizontalGestureRect());
            }
            viewGesture.getGestureDetector().onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeHideRunnable();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isAutoHidden()) {
                delayHide();
            }
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        // When a horizontal drag ends, completion is reported only if the player is still playing,
        // but the drag flag is always cleared so the next gesture starts a new seek.
        if (event.getAction() == MotionEvent.ACTION_UP
                && viewGesture.getScrollMode() == ViewGesture.ScrollMode.HORIZONTAL
                && isStartDragFlag) {
            //手势seek完成
            if (playController != null && playController.isPlaying()) {
                onGestureSeekComplete(lastProgress, getDuration());
            }
            isStartDragFlag = false;
        }
        return true;
    }

    public PlayController getPlayController() {
        return playController;
    }

    public void setPlayController(PlayController playController) {
        this.playController = playController;
    }

    /**
     * Commands and queries the controls issue to the player; getDurationMS is used for the
     * on-demand seek maths, and getDuration for gesture progress.
     */
    public interface PlayController {

        void changeMirror(boolean isMirrorMode);

        void requestPlayMode(PlayMode playMode);

        void createSnapshot();

        void setHWAcceleration(boolean hardwarePlay);

        void selectVideoQuality(TCVideoQulity videoQuality);

        boolean isPlaying();

        void start(final boolean playingPrepare);

        void pause();

        void resume();

        void resumeLive();

        void seekTo(long progress);

        long getDurationMS();

        long getDuration();

        void switchDanmuku(boolean flag);

        void changeSpeed(float speed);

        float getVideoRate();

        void onControlVisibilityChanged(boolean visible);

    }


    @NBSInstrumented
    public static class HideViewRunnable implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        public WeakReference<BaseController> wefControlBase;

        public HideViewRunnable(BaseController controlBase) {
            this.wefControlBase = new WeakReference<>(controlBase);
        }

        @Override
        public void run() {
            // Instrumentation hooks bracket the body, before and after the hide.
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (wefControlBase != null && wefControlBase.get() != null && wefControlBase.get().isAutoHidden()) {
                wefControlBase.get().hide();
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

}
