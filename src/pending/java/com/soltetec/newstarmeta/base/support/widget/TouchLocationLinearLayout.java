package com.soltetec.newstarmeta.base.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * LinearLayout that reports where each touch goes down, in its own coordinates, before passing
 * the event on. The search pages use it to close the keyboard when the touch lands outside the
 * input.
 */
public class TouchLocationLinearLayout extends LinearLayout {

    public interface TouchLocCallBack {
        //按下点坐标
        void onTouchLocation(float x, float y);
    }

    private TouchLocCallBack touchLocCallBack;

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
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchLocCallBack != null) {
            touchLocCallBack.onTouchLocation(ev.getX(), ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchLocCallBack(TouchLocCallBack callBack) {
        this.touchLocCallBack = callBack;
    }
}
