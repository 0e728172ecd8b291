/*
 * Hosts the player's view in a floating window and lets the user drag it while the player is full
 * screen. onInterceptTouchEvent takes over a gesture once the finger passes touchSlop.
 * onTouchEvent then moves the window through updatePosition and, on release, calls snapToEdge,
 * which posts SnapRunnable. The window position is written only through the PlayerCallback given
 * to setWindowViewManager, so it must be set before any touch or snap. The animating flag is
 * shared between the snap frames and both touch handlers.
 */
package com.soltetec.newstar.support.window;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.newstar.support.R;

import common.DensityUtil;

import app.util3.ScreenUtil;
import app.util3.StatusBarHelper;

import app.player2.PlayerCallback;
import app.player2.PlayerController;
import app.player2.PlayerView;

public class MediaFloatView extends FrameLayout {
    /**
     * Vertical bounds for positionY, set in initLayout. minY is 48dp plus the status bar. maxY is
     * the screen height less the dp_25 dimension, edgePadding and the navigation bar.
     */
    public float minY;
    public float maxY;
    /**
     * Last clamped window y; each SnapRunnable frame reuses it.
     */
    public float positionY;

    /**
     * Movement in pixels (2dp) that a press must exceed before it counts as a drag.
     */
    public int touchSlop;
    public int statusBarHeight = 0;
    public int edgePadding;

    public boolean animating = false;

    /**
     * downX and downY are offsets inside this view at press time, while the raw values are screen
     * coordinates. Subtracting the view offset from the raw point keeps the finger on the same
     * spot of the window while dragging.
     */
    public float downX;
    public float downY;
    public float rawX;
    public float rawY;
    public float downRawX;
    public float downRawY;

    public boolean isShowing = false;

    public boolean dragging;

    public WindowManager windowManager = null;

    public PlayerController floatManager = PlayerController.getInstance();

    public PlayerCallback windowViewManager;

    @NBSInstrumented
    public class SnapRunnable implements Runnable {
        public transient NBSRunnableInspect inspect = new NBSRunnableInspect();
        public int durationMs;
        public long startTime;

        /**
         * The duration and start timestamp decide when the frame loop stops.
         */
        public SnapRunnable(int durationMs, long startTime) {
            this.durationMs = durationMs;
            this.startTime = startTime;
        }


        @Override
        public void run() {
            if (this.inspect != null) {
                this.inspect.preRunMethod();
            }
            // Running past the duration or the view being hidden clears animating. While animating
            // is true, every touch is swallowed.
            if (System.currentTimeMillis() >= startTime + durationMs) {
                animating = false;
                if (this.inspect != null) {
                    this.inspect.sufRunMethod();
                }
                return;
            }
            if (!isShowing) {
                animating = false;
                if (this.inspect != null) {
                    this.inspect.sufRunMethod();
                }
                return;
            }
            // Each frame writes x 0 and the current positionY, then reposts itself about every 16
            // ms (1000 / 60 in integer math).
            windowViewManager.setSize(DensityUtil.dp2px(0), (int) positionY);
            postDelayed(this, 1000 / 60);
            if (this.inspect != null) {
                this.inspect.sufRunMethod();
            }
        }
    }

    public MediaFloatView(Context context) {
        super(context);
        this.touchSlop = DensityUtil.dp2px(2);
        this.edgePadding = DensityUtil.dp2px(14);
        initLayout();
    }

    public final void snapToEdge() {
        // Set before posting, so touches are swallowed until a frame clears it.
        animating = true;
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        int centerOfCurrentWindowX = windowViewManager.getPosition();
        int halfWidth = this.getWidth() / 2;
        int topClamp = windowViewManager.getPosition();
        // bottomClamp takes the getDuration value when that is under 20dp. It takes the negative
        // overrun past screenHeight when the window extends past the bottom, and 0 otherwise.
        int bottomClamp;
        if (windowViewManager.getDuration() < DensityUtil.dp2px(20)) {
            bottomClamp = windowViewManager.getDuration();
        }
        else {
            if (windowViewManager.getDuration() + this.getHeight() >= screenHeight) {
                bottomClamp = screenHeight - windowViewManager.getDuration() - this.getHeight();
            }
            else {
                bottomClamp = 0;
            }
        }
        int durationMs;
        // The larger magnitude picks the scale: horizontal over screenWidth times 600 ms, or
        // vertical over screenHeight times 900 ms. For example, topClamp 300 on a 1080 px wide
        // screen gives 300 / 1080 * 600 = 166 ms. Math.abs below keeps a negative bottomClamp from
        // giving a negative duration.
        if (Math.abs(topClamp) > Math.abs(bottomClamp)) {
            durationMs = (int) ((float) topClamp / screenWidth * 600);
        }
        else {
            durationMs = (int) ((float) bottomClamp / screenHeight * 900);
        }
        post(new SnapRunnable(Math.abs(durationMs), System.currentTimeMillis()));
    }


    public final void initLayout() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        PlayerView view = floatManager.getView();
        // The player's view is created with this layout as parent and added here, then release is
        // called on the PlayerView.
        this.addView(view.createView(this));
        view.release();
        statusBarHeight = getResources().
                getDimensionPixelSize(
                        R.dimen.dp_25);
        minY = DensityUtil.dp2px(48) + StatusBarHelper.getStatusBarHeight(getContext());
        maxY = (int) (ScreenUtil.getScreenHeight() - statusBarHeight - edgePadding - StatusBarHelper.getNavigationBarHeight(getContext()));
    }

    public final void updatePosition() {
        // Window y is the finger's screen y minus its offset inside the view. For rawY 500 and
        // downY 40 it is 460, which is then clamped into minY..maxY; x is not clamped.
        positionY = rawY - downY;
        if (positionY < minY) {
            positionY = minY;
        }
        else {
            if (positionY > maxY) {
                positionY = maxY;
            }
        }
        windowViewManager.setSize((int) (rawX - downX), (int) positionY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Dragging is only handled while the player view reports full screen; otherwise children
        // get every event.
        if (floatManager.getView() == null || !floatManager.getView().isFullScreen()) {
            return false;
        }
        if (animating) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                if (!dragging) {
                    // Both axes must stay under touchSlop for the press to remain a tap. With
                    // touchSlop 6, a move of 4 px by 5 px still goes to children, while 7 px on
                    // either axis starts the drag and later moves go to onTouchEvent.
                    if ((int) Math.abs(rawX - downRawX) < touchSlop && (int) Math.abs(rawY - downRawY) < touchSlop) {
                        return false;
                    }
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (floatManager.getView() == null || !floatManager.getView().isFullScreen()) {
            return super.onTouchEvent(event);
        }
        if (animating) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = event.getRawX();
                rawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                // Only a release that moved beyond touchSlop snaps, so taps leave the window where
                // it is.
                if (Math.abs(downRawX - rawX) > touchSlop || Math.abs(downRawY - rawY) > touchSlop) {
                    snapToEdge();
                }
                dragging = false;
                break;
            default:
                // Any other action, such as a cancel, snaps unconditionally.
                snapToEdge();
                break;
        }
        return true;
    }

    public void setIsShowing(boolean b) {
        isShowing = b;
    }

    public void setWindowViewManager(PlayerCallback wm) {
        windowViewManager = wm;
    }
}
