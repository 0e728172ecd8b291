// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.gestureProgress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Panel shown while the user drags to seek: the target time and a progress bar. show() makes it
 * visible and hides it again after {@link #HIDE_DELAY_MS} through {@link #mHideRunnable}.
 */
public abstract class BaseGestureProgress extends RelativeLayout {

    protected static final long HIDE_DELAY_MS = 1000;

    /** Hides the panel; subclasses may replace it. */
    protected Runnable mHideRunnable = new HideRunnable();

    public BaseGestureProgress(Context context) {
        super(context);
    }

    public BaseGestureProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGestureProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Times in seconds. */
    public abstract void setDisplayTime(long current, long duration);

    /** 0..100 */
    public abstract void setProgress(int progress);

    public abstract void setProgressVisibility(boolean visible);

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY_MS);
    }

    public class HideRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    }
}
