/*
 * A footer row for RecyclerView lists that inflates widget_loading_footer into itself. Each
 * constructor leads to the three-argument one, so the layout is inflated once per instance, and a
 * debug line is logged each time the footer is attached to a window.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.soltetec.common.data.R;

/**
 * RecycleView 底部加载状态栏
 */
public class LoadingFooter extends LinearLayout {

    public LoadingFooter(Context context) {
        this(context, null, 0);
    }

    public LoadingFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * With attachToRoot true, the layout's views become children of this LinearLayout.
     */
    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_loading_footer, this, true);
        LinearLayout mLlLoading = findViewById(R.id.load_more_with_loading);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLog.debug("LoadingFooter","onAttachedToWindow");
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
