/*
 * Loading container that inflates a layout holding a progress bar and keeps that bar's visibility
 * in step with its own.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.nortevio.stock.chartmeta.R;

/**
 * description: 加载微件
 */

public class ChartLoadingView extends LinearLayout {

  public ProgressBar progressBar;

  public ChartLoadingView(Context context) {
    this(context, null);
  }

  public ChartLoadingView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public final void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.chart_widget_loading_view, this, true);
    progressBar = (ProgressBar) findViewById(R.id.pb_refresh);
  }

  public final void showProgressBar() {
    // Null-checked because findViewById returns null if the inflated layout lacks that id.
    if (progressBar != null) {
      progressBar.setVisibility(VISIBLE);
    }
  }

  public final void hideProgressBar() {
    if (progressBar != null) {
      progressBar.setVisibility(GONE);
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // VISIBLE shows the bar and GONE hides it. INVISIBLE leaves the bar's own state unchanged,
    // though the bar is not drawn while this container is invisible.
    if (visibility == VISIBLE) {
      showProgressBar();
    }
    if (visibility == GONE) {
      hideProgressBar();
    }
  }
}
