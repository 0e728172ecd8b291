/*
 * Switches a FrameLayout between four states: its single XML child as content, a progress view,
 * and lazily created empty and error views. onFinishInflate captures the child and builds the
 * progress view, which is appended last and so drawn on top. The empty and error views are created
 * on the first showEmpty or showError and inserted at index 1, between the content and the
 * progress view. Layout ids come from XML attributes, where -1 means a plain built-in placeholder,
 * and AppConfig can override any other id. Clicks on the empty or error view reach a
 * ProgressItemClickListener through instrumented handlers.
 */
package com.belromex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.AppConfig;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.R;

/**
 * 可以作为其他view被包含的视图
 */
@NBSInstrumented
public class ProgressContent extends FrameLayout {

    /**
     * Set in onFinishInflate to the only child declared in XML; the show methods toggle its
     * visibility.
     */
    public View contentView;
    public View errorView;
    public View progressView;
    public View emptyView;
    /**
     * Layout resource ids read from XML attributes; -1 (the attribute default) makes the create
     * methods build a plain placeholder instead of inflating a layout.
     */
    public int emptyViewId;
    public int errorViewId, progressViewId;
    /**
     * Default for the attribute lookups. Instance initializers run after super(...) returns, so
     * this already holds -1 when the constructor body reads it.
     */
    public int defaultResId = -1;
    /**
     * Applied to the empty view on every showEmpty, so setting it before or after the view exists
     * takes effect at the next show.
     */
    public String emptyText;
    public int emptyImgRes;
    public ProgressItemClickListener itemClickListener;

    /**
     * Dropping the cached view makes the next showEmpty build a new empty view from this id.
     */
    public void setEmptyViewId(@LayoutRes int id) {
        this.emptyView = null;
        this.emptyViewId = id;
    }

    /**
     * With -1, a centered TextView that fills the parent is used. Otherwise the given layout is
     * inflated, unless AppConfig supplies its own empty layout, which takes precedence. Inserting
     * at index 1 keeps the view above the content child and below the progress view added earlier.
     * If the layout has an iv_empty child, only that image is clickable; otherwise the whole view
     * is.
     */
    public final void createEmptyView(@LayoutRes int id) {
        if (id == -1) {
            TextView v = new TextView(getContext());
            v.setText("empty content");
            v.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);
            emptyView = v;
        } else {
            int resId = AppConfig.INSTANCE.getEmptyLayoutId();
            if (resId != -1) {
                // 优先取用业务配置的样式
                id = resId;
            }
            emptyView = LayoutInflater.from(getContext()).inflate(id, this, false);
        }

        addView(emptyView, 1);

        View emptyImage = emptyView.findViewById(R.id.iv_empty);
        if (emptyImage != null) {
            emptyImage.setOnClickListener(v -> onEmptyImageClick(v));
        } else {
            emptyView.setOnClickListener(v -> onEmptyViewClick(v));
        }
    }

    /**
     * Both empty-view handlers do the same work: the listener call is wrapped in network-agent
     * click enter and exit markers, and then the click is reported to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onEmptyImageClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (itemClickListener != null) {
            itemClickListener.onEmptyViewClicked();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEmptyViewClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (itemClickListener != null) {
            itemClickListener.onEmptyViewClicked();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Binds to an error_view found inside the given view, or to the given view itself when it has
     * none; null does nothing. Either target routes clicks to onErrorViewClicked.
     */
    public final void bindErrorClickListener(View emptyView) {
        if (emptyView == null) {
            return;
        }
        View emptyImage = emptyView.findViewById(R.id.error_view);
        
        if (emptyImage != null) {
            emptyImage.setOnClickListener(v -> onErrorImageClick(v));
        } else {
            emptyView.setOnClickListener(v -> onErrorViewClick(v));
        }
    }

    @SensorsDataInstrumented
    private void onErrorImageClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (itemClickListener != null) {
            itemClickListener.onErrorViewClicked();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onErrorViewClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (itemClickListener != null) {
            itemClickListener.onErrorViewClicked();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Mirrors createEmptyView: -1 builds a placeholder TextView, and otherwise the layout is
     * inflated, with AppConfig's error layout taking precedence. In the inflated case, error_view
     * is looked up first and then passed to bindErrorClickListener. Because findViewById also
     * matches the view itself, that child becomes the click target. A layout without error_view
     * gets no click binding.
     */
    public final void createErrorView(@LayoutRes int id) {
        if (id == -1) {
            TextView v = new TextView(getContext());
            v.setText("error content");
            v.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);
            errorView = v;
            addView(errorView, 1);
            bindErrorClickListener(errorView);
        } else {
            int resId = AppConfig.INSTANCE.getErrorLayoutId();
            if (resId != -1) {
                id = resId;
            }
            errorView = LayoutInflater.from(getContext()).inflate(id, this, false);
            addView(errorView, 1);
            bindErrorClickListener(errorView.findViewById(R.id.error_view));
        }

    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    /**
     * Called from onFinishInflate. With -1 a default ProgressBar is used; otherwise the layout, or
     * AppConfig's override, is inflated. Appending it as the last child puts it above every view
     * added before it.
     */
    public final void createProgressView(@LayoutRes int id) {
        if (id == -1) {
            ProgressBar v = new ProgressBar(getContext());
            progressView = v;
        } else {
            int resId = AppConfig.INSTANCE.getProgressLayoutId();
            if (resId != -1) {
                id = resId;
            }
            progressView = LayoutInflater.from(getContext()).inflate(id, this, false);
        }
        addView(progressView);
    }

    /**
     * Acts only when the view sits directly in a RelativeLayout. Centering in the parent is
     * replaced by horizontal centering plus a top margin; for example, p = 120 px places the view
     * 120 px below the parent's top edge. Views with other parents are left untouched.
     */
    public final void setViewTopMargin(View view, int p) {
        if (view == null) {
            return;
        }

        if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.topMargin = p;
            view.setLayoutParams(layoutParams);
        }
    }

    public ProgressContent(@NonNull Context context) {
        super(context);
    }

    public ProgressContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the three custom layout attributes; any that are missing fall back to -1. The
     * TypedArray is recycled once all three are read.
     */
    public ProgressContent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressContent);
        emptyViewId = a.getResourceId(R.styleable.ProgressContent_empty_view, defaultResId);
        errorViewId = a.getResourceId(R.styleable.ProgressContent_error_view, defaultResId);
        progressViewId = a.getResourceId(R.styleable.ProgressContent_progress_view, defaultResId);
        a.recycle();
    }

    /**
     * Exactly one XML child is required. With no children getChildAt(0) is null, and more than one
     * fails the count check; both cases throw. The progress view must exist before showContent
     * runs, because showContent hides it without a null check.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (getChildAt(0) == null || getChildCount() > 1) {
            throw new IllegalArgumentException("should only have one child");
        }

        contentView = getChildAt(0);
        createProgressView(this.progressViewId);

        showContent();
    }

    /**
     * The empty and error views may not exist yet, hence their null checks; contentView and
     * progressView are expected to have been set by onFinishInflate.
     */
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        progressView.setVisibility(View.GONE);
    }

    /**
     * Creates the error view on first use, then shows only that view.
     */
    public void showError() {
        if (errorView == null) {
            createErrorView(this.errorViewId);
        }
        errorView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        progressView.setVisibility(View.GONE);
    }

    /**
     * Creates the empty view on first use. emptyImgRes is applied only when positive, and only to
     * an ImageView with id iv_empty. emptyText is applied only when non-empty, to a TextView with
     * id tv_text. The other states are then hidden.
     */
    public void showEmpty() {
        if (emptyView == null) {
            createEmptyView(this.emptyViewId);
        }
        emptyView.setVisibility(View.VISIBLE);
        final View emptyImage = emptyView.findViewById(R.id.iv_empty);
        if (emptyImgRes > 0 && emptyImage != null && emptyImage instanceof ImageView) {
            ((ImageView) emptyImage).setImageResource(emptyImgRes);
        }

        if (!TextUtils.isEmpty(emptyText)) {
            final View v = emptyView.findViewById(R.id.tv_text);
            if (v instanceof TextView) {
                ((TextView) v).setText(emptyText);
            }
        }

        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other show methods, this leaves the content view's visibility unchanged, so the
     * progress view, drawn last, appears over the content.
     */
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void setEmptyImgRes(@DrawableRes int resId) {
        this.emptyImgRes = resId;
    }

    /**
     * Does nothing until showError has created the error view; the margin goes to its error_view
     * child.
     */
    public void setErrorViewTop(int top) {
        if (errorView == null) {
            return;
        }

        final View v = errorView.findViewById(R.id.error_view);
        setViewTopMargin(v, top);
    }

    /**
     * Does nothing until showEmpty has created the empty view; the margin goes to its iv_empty
     * child.
     */
    public void setEmptyViewTop(int top) {
        if (emptyView == null) {
            return;
        }

        final View v = emptyView.findViewById(R.id.iv_empty);
        setViewTopMargin(v, top);
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setProgressItemClickListener(ProgressItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks fired from the click handlers; they are skipped while no listener is set.
     */
    public interface ProgressItemClickListener {

        void onEmptyViewClicked();

        void onErrorViewClicked();
    }

}
