/*
 * Reports drag gestures on a card to an OnMoveListener while letting taps reach its children. Each
 * ACTION_DOWN is recorded in downX/downY, and a copy of the event made by MotionEvent.obtain goes
 * to onDown. A later move or up whose x or y distance from that point exceeds touchSlop is
 * intercepted, which takes the gesture from the children, and a copy goes to onMove or onUp.
 * onTouchEvent passes everything to CardView unchanged.
 */
package com.soltetec.liveroom.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * title:  拖动浮窗控件
 */
public class DragableCardView extends CardView {

    //触发移动事件的最小距离
    public static int touchSlop;
    /**
     * Optional; each callback is skipped while this is null.
     */
    public OnMoveListener moveListener;
    /**
     * Position of the last ACTION_DOWN in this view's own coordinates, used as the origin for the
     * slop test.
     */
    public float downX;
    public float downY;

    public DragableCardView(@NonNull Context context) {
        super(context);
        initTouchSlop(context);
    }

    public DragableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public DragableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    /**
     * touchSlop is static, so every new instance overwrites the one value shared by all cards with
     * the device's scaled slop in pixels.
     */
    public final void initTouchSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public interface OnMoveListener {
        void onDown(MotionEvent event);

        void onMove(View v, MotionEvent event);

        void onUp(View v, MotionEvent event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                downX = x;
                downY = y;
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();

                if (moveListener != null) {
                    moveListener.onDown(MotionEvent.obtain(ev));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis alone can start the drag: with touchSlop 8 and a down at (10, 10), a
                // move to (19, 12) gives 9 > 8 and is intercepted, while (17, 17) is not.
                // Returning true makes the framework send ACTION_CANCEL to the children and route
                // the rest of the gesture to onTouchEvent instead of here.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    if (moveListener != null) {
                        moveListener.onMove(this, MotionEvent.obtain(ev));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // An up beyond the slop is also taken from the children, so a release that far
                // from the down point does not reach them as a click.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    if (moveListener != null) {
                        moveListener.onUp(this, MotionEvent.obtain(ev));
                    }
                    return true;
                }
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

}
