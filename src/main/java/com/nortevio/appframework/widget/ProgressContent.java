package com.nortevio.appframework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.uiframework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态容器：在内容、加载中、空数据、加载失败四种状态之间切换。
 * <p>
 * The children declared in XML are the content. The progress, empty and error views are added on
 * top of them: from the layouts given with setProgressViewId / setEmptyViewId / setErrorViewId, or
 * built here when no layout is given (-1). Clicking the error view (or its child with the id
 * error_view) calls the {@link ProgressItemClickListener}; clicking the empty view (or its iv_empty
 * child) calls the {@link OnProgressEmptyClickListener}.
 */
public class ProgressContent extends FrameLayout {

    /** Asked to load again after the error view was clicked. */
    public interface ProgressItemClickListener {
        void onRetry();
    }

    /** Told that the empty view was clicked. */
    public interface OnProgressEmptyClickListener {
        void onEmptyClick();
    }

    private static final int NO_LAYOUT = -1;

    private final List<View> contentViews = new ArrayList<>();
    private View progressView;
    private View emptyView;
    private View errorView;

    private int progressViewId = NO_LAYOUT;
    private int emptyViewId = NO_LAYOUT;
    private int errorViewId = NO_LAYOUT;

    private String emptyText;

    private ProgressItemClickListener itemClickListener;
    private OnProgressEmptyClickListener emptyClickListener;

    public ProgressContent(@NonNull Context context) {
        super(context);
    }

    public ProgressContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** The layouts may name the state views with app:progress_view / empty_view / error_view. */
    public ProgressContent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.belromex.common.R.styleable.ProgressContent);
        emptyViewId = a.getResourceId(com.belromex.common.R.styleable.ProgressContent_empty_view, NO_LAYOUT);
        errorViewId = a.getResourceId(com.belromex.common.R.styleable.ProgressContent_error_view, NO_LAYOUT);
        progressViewId = a.getResourceId(com.belromex.common.R.styleable.ProgressContent_progress_view, NO_LAYOUT);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Everything declared in XML is content; the state views are added later on top.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setProgressViewId(@LayoutRes int id) {
        removeStateView(progressView);
        progressView = null;
        progressViewId = id;
    }

    /**
     * Takes effect at the next showEmpty; an empty view already built is dropped.
     */
    public void setEmptyViewId(@LayoutRes int id) {
        removeStateView(emptyView);
        emptyView = null;
        emptyViewId = id;
    }

    /**
     * Uses the given view as the empty view from now on, dropping one already built. It is added
     * hidden and shown by showEmpty.
     */
    public void setEmptyView(View view) {
        removeStateView(emptyView);
        emptyView = view;
        view.setVisibility(View.GONE);
        addStateView(view);
        View image = view.findViewById(R.id.iv_empty);
        View target = image != null ? image : view;
        target.setOnClickListener(v -> {
            if (emptyClickListener != null) {
                emptyClickListener.onEmptyClick();
            }
        });
    }

    public void setErrorViewId(@LayoutRes int id) {
        removeStateView(errorView);
        errorView = null;
        errorViewId = id;
    }

    /**
     * Text for the empty view's tv_text (or the built-in text); null or empty keeps the layout's
     * own text. Applied at every showEmpty.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setProgressItemClickListener(ProgressItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setProgressEmptyClickListener(OnProgressEmptyClickListener listener) {
        this.emptyClickListener = listener;
    }

    @Nullable
    public View getEmptyView() {
        return emptyView;
    }

    @Nullable
    public View getErrorView() {
        return errorView;
    }

    public void showContent() {
        setContentVisibility(View.VISIBLE);
        hide(progressView);
        hide(emptyView);
        hide(errorView);
    }

    /**
     * Shows the progress view over the content, which stays as it is.
     */
    public void showProgress() {
        ensureProgressView().setVisibility(View.VISIBLE);
        hide(emptyView);
        hide(errorView);
    }

    /** The name ~20 callers use for {@link #showProgress()}. */
    public void showLoading() {
        showProgress();
    }

    /**
     * Hides only the progress view; the other views keep their state.
     */
    public void hideProgress() {
        hide(progressView);
    }

    public void showEmpty() {
        View view = ensureEmptyView();
        if (!TextUtils.isEmpty(emptyText)) {
            View text = view instanceof TextView ? view : view.findViewById(R.id.tv_text);
            if (text instanceof TextView) {
                ((TextView) text).setText(emptyText);
            }
        }
        view.setVisibility(View.VISIBLE);
        setContentVisibility(View.GONE);
        hide(progressView);
        hide(errorView);
    }

    public void showError() {
        ensureErrorView().setVisibility(View.VISIBLE);
        setContentVisibility(View.GONE);
        hide(progressView);
        hide(emptyView);
    }

    /**
     * True while the content is shown, i.e. no progress, empty or error view is visible (the state
     * {@link #showContent()} leaves).
     */
    public boolean isShowingContent() {
        return !isVisibleView(progressView) && !isVisibleView(emptyView) && !isVisibleView(errorView);
    }

    private static boolean isVisibleView(@Nullable View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private void setContentVisibility(int visibility) {
        for (View view : contentViews) {
            view.setVisibility(visibility);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void removeStateView(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }

    private View ensureProgressView() {
        if (progressView == null) {
            if (progressViewId != NO_LAYOUT && progressViewId != 0) {
                progressView = LayoutInflater.from(getContext()).inflate(progressViewId, this, false);
            } else {
                progressView = new ProgressBar(getContext());
                progressView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // Last child, so it draws above everything else.
            addView(progressView);
        }
        return progressView;
    }

    private View ensureEmptyView() {
        if (emptyView == null) {
            if (emptyViewId != NO_LAYOUT && emptyViewId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyViewId, this, false);
            } else {
                emptyView = createMessageView("暂无数据");
            }
            addStateView(emptyView);
            View image = emptyView.findViewById(R.id.iv_empty);
            View target = image != null ? image : emptyView;
            target.setOnClickListener(v -> {
                if (emptyClickListener != null) {
                    emptyClickListener.onEmptyClick();
                }
            });
        }
        return emptyView;
    }

    private View ensureErrorView() {
        if (errorView == null) {
            if (errorViewId != NO_LAYOUT && errorViewId != 0) {
                errorView = LayoutInflater.from(getContext()).inflate(errorViewId, this, false);
            } else {
                errorView = createMessageView("加载失败，点击刷新");
            }
            addStateView(errorView);
            View retry = errorView.findViewById(R.id.error_view);
            View target = retry != null ? retry : errorView;
            target.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onRetry();
                }
            });
        }
        return errorView;
    }

    /**
     * Added above the content but below an existing progress view.
     */
    private void addStateView(View view) {
        int index = progressView != null ? indexOfChild(progressView) : -1;
        if (index >= 0) {
            addView(view, index);
        } else {
            addView(view);
        }
    }

    private TextView createMessageView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
