/*
 * Footer view for load-more lists that fills itself from a layout resource when constructed. Every
 * constructor chains to the three-argument one, so inflation runs once whichever way the view is
 * created. Attaching the view to a window writes a debug log line.
 */
package com.belromex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.belromex.common.R;

/**
 * Description: 加载更多的底部视图
 */
public class LoadingFooter extends LinearLayout {
    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout's views become children of this
        // LinearLayout rather than a separate root.
        LayoutInflater.from(context).inflate(R.layout.jfcommon_widget_loading_footer, this, true);
        LinearLayout loadMore = findViewById(R.id.load_more_with_loading);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLog.debug("LoadingFooter", "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
