// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener;

/** Base of the loading tip. */
public abstract class BaseNetLoading extends RelativeLayout {

    protected ViewVisibilityChangedListener viewVisibilityChangedListener;

    public BaseNetLoading(Context context) {
        super(context);
    }

    public BaseNetLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    /** Shows only the spinner, without a percentage. */
    public abstract void setOnlyLoading();

    /** Shows the buffering percentage (0..100). */
    public abstract void updateLoadingPercent(int percent);
}
