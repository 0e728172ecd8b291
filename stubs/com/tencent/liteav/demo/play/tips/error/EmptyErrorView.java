// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;
import android.util.AttributeSet;

/** Error tip that shows nothing. */
public class EmptyErrorView extends BaseErrorView {

    public EmptyErrorView(Context context) {
        super(context);
    }

    public EmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateTips(int errorCode, String message) {
    }
}
