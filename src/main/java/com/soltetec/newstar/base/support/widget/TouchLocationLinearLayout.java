/*
 * Linear layout that reports where each touch gesture starts. dispatchTouchEvent passes the down
 * point to the listener set through setTouchLocCallBack, then lets normal dispatch continue, so
 * children still receive the event.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TouchLocationLinearLayout extends LinearLayout {
    public TouchLocationListener touchLocCallBack;

    public interface TouchLocationListener {
        //按下点坐标
        void onTouchLocation(float x, float y);
    }

    public TouchLocationLinearLayout(Context context) {
        super(context);
    }

    public TouchLocationLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLocationLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Only ACTION_DOWN, the first finger of a gesture, is reported; the coordinates are
            // relative to this layout, and the event is not consumed here.
            case MotionEvent.ACTION_DOWN:
                if (touchLocCallBack != null) {
                    touchLocCallBack.onTouchLocation(ev.getX(), ev.getY());
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchLocCallBack(TouchLocationListener touchLocCallBack) {
        this.touchLocCallBack = touchLocCallBack;
    }
}
