/*
 * Runs a floating picture-in-picture video window from a started Service, where a type code in
 * each start intent selects play, stop or release. Play builds the window layout params when none
 * exist, sizing them from the shared PipManager ratio. It then creates the player manager once,
 * binds it to the inflated player view, attaches the view to the WindowManager if detached, and
 * starts the current UriParam with an optional seek. A touch listener drags the window by
 * raw-coordinate deltas clamped to the screen, and on lift can animate it to the nearest side
 * edge. Release and onDestroy remove the window and null the params, so the next play resizes from
 * the current display.
 */
package com.sina.ggt.ytxplayer.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sina.ggt.ytxplayer.R;

public class PIPService extends Service {

    private static final String TAG = "PIPService";
    /**
     * Extra keys and type codes that PipManager fills in when it starts this service; a missing
     * KEY_TYPE reads as 0 and matches no case.
     */
    public static final String KEY_URI_PARAM = "uri_param";
    public static final String KEY_POSITION = "position";
    public static final String KEY_TYPE = "type";
    public static final int TYPE_PLAY = 1;
    public static final int TYPE_STOP = 2;
    public static final int TYPE_RELEASE = 3;

    // 屏幕宽高
    private int screenWidth;
    /**
     * Screen size is set only in initWindowParams and bounds both clamping and edge snapping, so
     * it stays zero until the first play.
     */
    private int screenHeight;

    private ViewGroup floatView;
    private YtxPlayerView ytxPlayerView;

    // 记录悬浮窗口的位置
    private WindowManager.LayoutParams windowManagerParams; // 布局参数
    private WindowManager windowManager; // 窗口管理者
    /**
     * Last UriParam delivered by a play command; a play without one keeps the previous value,
     * which is also what a tap on the window reports.
     */
    private UriParam uriParam;
    /**
     * Created on the first play and reused afterwards, including after release.
     */
    private YtxPlayerManager ytxPlayerManager;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The view is inflated once per service instance but joins the window only in play.
        initView();
    }

    private void initView() {
        floatView = (ViewGroup) View.inflate(getApplicationContext(), R.layout.widget_pip_video, null);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap on the window body goes to PipManager's listener with the current
                // uriParam, which is still null if no play carried one.
                PipManager instance = PipManager.getInstance();
                instance.onVideoClick(PIPService.this, uriParam);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ytxPlayerView = floatView.findViewById(R.id.pip_video);
        floatView.findViewById(R.id.iv_pip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The close button tears down the player and the window but leaves the service
                // running.
                release();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        floatView.setOnTouchListener(new View.OnTouchListener() {
            // 按下时的坐标
            private float downX;
            private float downY;
            private float mPrevX;
            private float mPrevY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Both pairs start at the press point: mPrev advances on every move to
                        // give step deltas, while down stays fixed to measure total travel for the
                        // tap test.
                        mPrevX = event.getRawX();
                        mPrevY = event.getRawY();

                        downX = event.getRawX();
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // 松手后吸附到屏幕边缘
                        updateViewToEdge();

                        float upX = event.getRawX();
                        float upY = event.getRawY();
                        // Travel under 10 px on both axes returns false so the click listener can
                        // fire: down (100,200) and up (105,206) is a tap, while up at (130,200) is
                        // consumed as a drag.
                        return !(Math.abs(downX - upX) < 10 && Math.abs(downY - upY) < 10);
                    case MotionEvent.ACTION_MOVE:
                        float curX = event.getRawX();
                        float curY = event.getRawY();

                        float offsetX = curX - mPrevX;
                        float offsetY = curY - mPrevY;
                        mPrevX = event.getRawX();
                        mPrevY = event.getRawY();

                        // Each step adds the delta to the stored position, e.g. x 50 plus a 20 px
                        // finger move gives 70; the int cast drops any fraction before
                        // updateViewLayout clamps it.
                        int x0 = (int) (windowManagerParams.x + offsetX);
                        int y0 = (int) (windowManagerParams.y + offsetY);
                        try {
                            updateViewLayout(x0, y0);
                            windowManager.updateViewLayout(floatView, windowManagerParams);

                        } catch (Exception e) {
                            e.toString();
                        }
                        break;
                }
                // Returning false from down and move leaves the event to the view's own handling,
                // which keeps click detection working.
                return false;
            }
        });
    }

    private void initWindowParams() {
        windowManagerParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowManagerParams.format = PixelFormat.TRANSLUCENT;

        // Not focusable and not touch-modal: key input stays with other windows and touches
        // outside the overlay reach the windows beneath.
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Top-left gravity makes x and y absolute pixel offsets from the screen corner, matching
        // the raw touch coordinates used while dragging.
        windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP;
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        float pipRadio = PipManager.getInstance().getPipRadio();
        // A wide ratio fixes the width and a tall one fixes the height, with 4 px added to the
        // derived side: 16/9 on 1080x1920 gives 720x409, and 0.5625 gives 364x640.
        if(pipRadio > 1){
            windowManagerParams.width = screenWidth * 2 / 3;
            windowManagerParams.height = (int)(windowManagerParams.width / pipRadio + 4);
        }else{
            windowManagerParams.height = screenHeight * 1 / 3;
            windowManagerParams.width = (int)(windowManagerParams.height * pipRadio + 4);
        }

        windowManagerParams.x = 0;
        // The window starts on the left edge, centered vertically: 1920/2 - 409/2 = 960 - 204 =
        // 756.
        windowManagerParams.y = screenHeight / 2 - windowManagerParams.height / 2;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent or one without extras does nothing.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            int type = extras.getInt(KEY_TYPE);
            switch (type) {
                case TYPE_PLAY:
                    if(extras.containsKey(KEY_URI_PARAM)){
                        uriParam = intent.getParcelableExtra(KEY_URI_PARAM);
                    }
                    // -1 means no seek; PipManager always sends a position, defaulting to 0.
                    long position = -1;
                    if(extras.containsKey(KEY_POSITION)){
                        position = extras.getLong(KEY_POSITION);
                    }
                    play(position);
                    break;
                case TYPE_STOP:
                    stop();
                    break;
                case TYPE_RELEASE:
                    release();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The params must exist before addView, and the view is rebound to the player manager on every
     * play.
     */
    private void play(long position) {
        if (windowManagerParams == null) {
            initWindowParams();
        }
        if (ytxPlayerManager == null) {
            ytxPlayerManager = new YtxPlayerManager(this);
        }
        if (ytxPlayerView != null) {
            ytxPlayerManager.bindPlayerView(ytxPlayerView);
        }

        // A parent means the view is already in the window, so it is not added twice.
        if(floatView.getParent() == null){
            windowManager.addView(floatView, windowManagerParams);
        }

        // Without a uriParam the window still appears but nothing plays; the seek follows start.
        if (uriParam != null) {
            ytxPlayerManager.setUriParam(uriParam);
            ytxPlayerManager.start();
            if (position >= 0) {
                ytxPlayerManager.seekTo(position);
            }
        }
    }

    /**
     * The player manager object is kept for the next play; nulling the params makes that play
     * rebuild the window size.
     */
    private void release() {
        if (ytxPlayerManager != null) {
            ytxPlayerManager.release();
        }
        if (floatView != null) {
            if (floatView.getParent() != null) {
                windowManager.removeView(floatView);
            }
            windowManagerParams = null;
        }
    }

    /**
     * Stopping halts playback but leaves the window on screen.
     */
    private void stop() {
        if (ytxPlayerManager != null) {
            ytxPlayerManager.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ytxPlayerManager != null) {
            ytxPlayerManager.release();
        }
        if (floatView != null) {
            if (floatView.getParent() != null) {
                windowManager.removeView(floatView);
            }
            windowManagerParams = null;
        }
    }

    /**
     * Clamps to the visible area before applying, e.g. screen 1080 and view 364 allow x from 0 to
     * 716, so 800 becomes 716; a detached view is skipped.
     */
    private void updateViewLayout(int x, int y) {
        if(floatView == null){
            return;
        }
        if(floatView.getParent() == null){
            return;
        }
        if (x < 0) {
            x = 0;
        }

        if (x > screenWidth - floatView.getWidth()) {
            x = screenWidth - floatView.getWidth();
        }

        if (y < 0) {
            y = 0;
        }

        if (y > screenHeight - floatView.getHeight()) {
            y = screenHeight - floatView.getHeight();
        }
        windowManagerParams.x = x;
        windowManagerParams.y = y;
        windowManager.updateViewLayout(floatView, windowManagerParams);
    }

    private void updateViewToEdge() {
        // 是否开启磁贴效果
        if (!PipManager.getInstance().isMagnetEffect()) {
            return;
        }

        if (windowManagerParams != null && floatView != null) {
            int curX = windowManagerParams.x;
            // The target is the right edge if x is past half the free width, otherwise 0: with
            // free width 716 the threshold is 358, so x 400 goes to 716 and 300 goes to 0.
            ValueAnimator valueAnimator = ObjectAnimator.ofInt(curX, curX > (screenWidth - floatView.getWidth()) / 2 ? screenWidth - floatView.getWidth() : 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int curX = (int) animation.getAnimatedValue();
                    // Each frame moves only x over the 200 ms, re-reading the stored y so the
                    // clamping still applies.
                    updateViewLayout(curX, windowManagerParams.y);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        }
    }
}
