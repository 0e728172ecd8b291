package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container that reports taps no child handled, i.e. taps outside its clickable children. A
 * press that moves further than the touch slop is a scroll, not a tap.
 */
public class TouchLayout extends FrameLayout {

    /**
     * Told about a tap on the layout outside its clickable children.
     */
    public interface OnTouchedListener {
        void onTouchOutside();
    }

    private final int touchSlop;
    private OnTouchedListener onTouchedListener;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    public TouchLayout(Context context) {
        this(context, null);
    }

    public TouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTouchedListener(OnTouchedListener listener) {
        this.onTouchedListener = listener;
    }

    /**
     * Reached only for touches no child consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tapCandidate && onTouchedListener != null) {
                    onTouchedListener.onTouchOutside();
                }
                tapCandidate = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
