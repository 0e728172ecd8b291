// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener;

/** Base of the "playback failed" tip; subclasses show the message for an error code. */
public abstract class BaseErrorView extends RelativeLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    protected OnRetryClickListener onRetryClickListener;
    protected ViewVisibilityChangedListener viewVisibilityChangedListener;

    public BaseErrorView(Context context) {
        super(context);
    }

    public BaseErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void setViewVisibilityChangedListener(ViewVisibilityChangedListener listener) {
        this.viewVisibilityChangedListener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (viewVisibilityChangedListener != null) {
            viewVisibilityChangedListener.onViewVisibilityChanged(changedView, visibility);
        }
    }

    /** Shows the tip for this error code (a negative player event code) and optional message. */
    public abstract void updateTips(int errorCode, String message);
}
