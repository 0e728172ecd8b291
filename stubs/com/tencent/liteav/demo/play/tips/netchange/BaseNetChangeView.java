// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.listener.OnNetChangeClickListener;
import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener;

/** Base of the "now on a mobile network" tip with continue / stop choices. */
public abstract class BaseNetChangeView extends RelativeLayout {

    protected OnNetChangeClickListener onNetChangeClickListener;
    protected ViewVisibilityChangedListener viewVisibilityChangedListener;

    public BaseNetChangeView(Context context) {
        super(context);
    }

    public BaseNetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        this.onNetChangeClickListener = listener;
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

    /** Text of the tip; the base view shows none. */
    public void setMessage(CharSequence message) {
    }
}
