/*
 * FrameLayout that wraps exactly one content child declared in XML and switches between four
 * states: content, progress, empty and error. Layouts for the progress, empty and error views come
 * from styled attributes; when an attribute is absent, a plain ProgressBar or centred TextView is
 * built instead. The progress view is added in onFinishInflate, while the empty and error views
 * are created the first time they are shown. Clicks on those views go to the
 * ProgressClickListener. The show methods need onFinishInflate to have run first, since they use
 * progressView without a null check.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.stock.chartmeta.R;

/**
 * description: 加载进度微件
 */

public class ChartProgressContent extends FrameLayout {


  public interface ProgressClickListener {
    void onErrorClick();

    void onEmptyClick();
  }

  /**
   * Sentinel meaning no layout was given. It is the default passed to getResourceId, and the add
   * methods compare against it.
   */
  public int noViewId = View.NO_ID;

  public int emptyLayoutId;
  public int errorLayoutId;
  public int progressLayoutId;

  public View emptyView;
  public View errorView;
  public View progressView;
  public View contentView;

  public ProgressClickListener clickListener;

  public ChartProgressContent(@NonNull Context context) {
    super(context);
  }

  public ChartProgressContent(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartProgressContent(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ChartProgressContent);
    emptyLayoutId =
        typedArray.getResourceId(R.styleable.ChartProgressContent_empty_view, noViewId);
    errorLayoutId =
        typedArray.getResourceId(R.styleable.ChartProgressContent_error_view, noViewId);
    progressLayoutId =
        typedArray.getResourceId(R.styleable.ChartProgressContent_progress_view, noViewId);
    // The TypedArray is recycled once the three ids are read, as the framework requires.
    typedArray.recycle();
  }

  public final void addEmptyView(int layoutId) {
    if (layoutId == noViewId) {
      emptyView = new TextView(getContext());
      ((TextView) emptyView).setText("empty content");
      ((TextView) emptyView).setGravity(Gravity.CENTER);
      LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      ((TextView) emptyView).setLayoutParams(layoutParams);
      // Inserted at index 1, right after the content child, so the progress view added in
      // onFinishInflate moves later in the child list and draws on top.
      addView(emptyView, 1);
    } else {
      emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
      addView(emptyView, 1);
    }
    emptyView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickListener != null) {
          clickListener.onEmptyClick();
        }
      }
    });
  }

  public final void addErrorView(int layoutId) {
    if (layoutId == noViewId) {
      errorView = new TextView(getContext());
      ((TextView) errorView).setText("error content");
      ((TextView) errorView).setGravity(Gravity.CENTER);
      LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      ((TextView) errorView).setLayoutParams(layoutParams);
      addView(errorView, 1);
      setRetryListener(errorView);
    } else {
      errorView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
      addView(errorView, 1);
      // With a custom layout, the retry click is set only on the child with id error_view. If the
      // layout has no such child, setRetryListener receives null and no click is set.
      View viewById = errorView.findViewById(R.id.error_view);
      setRetryListener(viewById);
    }
  }

  public final void setRetryListener(View view) {
    if (view != null) {
      view.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null) {
            clickListener.onErrorClick();
          }
        }
      });
    }
  }

  public final void addProgressView(int layoutId) {
    if (layoutId == noViewId) {
      progressView = new ProgressBar(getContext());
      addView(progressView);
    } else {
      progressView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
      addView(progressView);
    }
  }

  public void showProgress() {
    progressView.setVisibility(VISIBLE);
    if (emptyView != null) {
      emptyView.setVisibility(GONE);
    }
    if (errorView != null) {
      errorView.setVisibility(GONE);
    }
    if (contentView != null) {
      // Content is made INVISIBLE rather than GONE here, so it keeps its layout space under the
      // progress view; showEmpty uses GONE.
      contentView.setVisibility(INVISIBLE);
    }
  }

  public void showContent() {
    contentView.setVisibility(VISIBLE);
    if (emptyView != null) {
      emptyView.setVisibility(GONE);
    }
    if (errorView != null) {
      errorView.setVisibility(GONE);
    }
    progressView.setVisibility(GONE);
  }

  public View getContentView() {
    return contentView;
  }

  @Nullable
  public View getEmptyView() {
    return emptyView;
  }

  @Nullable
  public View getErrorView() {
    return errorView;
  }

  public void showEmpty() {
    // The empty view is created on first use from emptyLayoutId, so setEmptyViewId only has an
    // effect before the empty view has been shown once.
    if (emptyView == null) {
      addEmptyView(emptyLayoutId);
    }
    emptyView.setVisibility(VISIBLE);
    progressView.setVisibility(GONE);
    if (errorView != null) {
      errorView.setVisibility(GONE);
    }
    if (contentView != null) {
      contentView.setVisibility(GONE);
    }
  }

  public void showError() {
    if (errorView == null) {
      addErrorView(errorLayoutId);
    }
    errorView.setVisibility(VISIBLE);
    if (emptyView != null) {
      emptyView.setVisibility(GONE);
    }
    progressView.setVisibility(GONE);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Exactly one child is accepted: zero children, or more than one, throws
    // IllegalArgumentException.
    if (getChildAt(0) != null && getChildCount() <= 1) {
      contentView = getChildAt(0);
    } else {
      throw new IllegalArgumentException("should only have one child");
    }
    addProgressView(progressLayoutId);
    // Starts in the content state, hiding the progress view that was just added.
    showContent();
  }

  public void setProgressItemClickListener(ProgressClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setEmptyViewId(int emptyViewId) {
    this.emptyLayoutId = emptyViewId;
  }

  public void setEmptyImgRes(int emptyViewId) {
  }

}
