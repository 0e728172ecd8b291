// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.tips.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Default loading tip: a spinner and an optional percentage (built in code). */
public class NetLoadingView extends BaseNetLoading {

    private TextView percentView;

    public NetLoadingView(Context context) {
        super(context);
        init(context);
    }

    public NetLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NetLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        percentView = new TextView(context);
        percentView.setTextColor(Color.WHITE);
        box.addView(percentView);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(box, lp);
    }

    @Override
    public void setOnlyLoading() {
        percentView.setVisibility(GONE);
    }

    @Override
    public void updateLoadingPercent(int percent) {
        percentView.setVisibility(VISIBLE);
        percentView.setText(percent + "%");
    }
}
