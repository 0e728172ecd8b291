// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the pages of a guide one after another over the anchor view and remembers how often the
 * guide (by label) was shown, so it is not shown again once the count is reached.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final int showCounts;
    private final List<GuidePage> guidePages;
    private final OnGuideChangedListener onGuideChangedListener;
    private final OnPageChangedListener onPageChangedListener;
    private final View anchor;
    private FrameLayout mParentView;
    private GuideLayout currentLayout;
    private int current = -1;

    public Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.showCounts = builder.showCounts;
        this.guidePages = builder.guidePages;
        this.onGuideChangedListener = builder.onGuideChangedListener;
        this.onPageChangedListener = builder.onPageChangedListener;
        this.anchor = builder.anchor != null ? builder.anchor
                : (builder.activity != null ? builder.activity.getWindow().getDecorView() : null);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the guide was already shown often enough. */
    public void show() {
        if (activity == null || anchor == null || guidePages.isEmpty() || currentLayout != null) return;
        int shown = prefs().getInt(label, 0);
        if (!alwaysShow && shown >= showCounts) return;
        if (anchor instanceof FrameLayout) {
            mParentView = (FrameLayout) anchor;
        } else if (anchor instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) anchor;
            FrameLayout frame = new FrameLayout(activity);
            group.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mParentView = frame;
        } else {
            return;
        }
        prefs().edit().putInt(label, shown + 1).apply();
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    /** Shows page {@code position} in place of the current one. */
    public void showPage(int position) {
        if (mParentView == null || position < 0 || position >= guidePages.size()) return;
        if (currentLayout != null) {
            GuideLayout old = currentLayout;
            currentLayout = null;
            old.setOnGuideLayoutDismissListener(null);
            old.dismiss();
        }
        current = position;
        GuidePage page = guidePages.get(position);
        final GuideLayout layout = new GuideLayout(activity, page, this);
        layout.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
            @Override
            public void onGuideLayoutDismiss(GuideLayout guideLayout) {
                if (currentLayout != guideLayout) return;
                currentLayout = null;
                if (current < guidePages.size() - 1) {
                    showPage(current + 1);
                } else {
                    finish();
                }
            }
        });
        mParentView.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
        currentLayout = layout;
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(position);
        }
    }

    public void showPreviewPage() {
        showPage(current - 1);
    }

    /** Removes the guide whatever page it is on. */
    public void remove() {
        if (currentLayout != null) {
            GuideLayout layout = currentLayout;
            currentLayout = null;
            layout.setOnGuideLayoutDismissListener(null);
            layout.dismiss();
            finish();
        }
    }

    private void finish() {
        if (mParentView != null && mParentView != anchor && mParentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mParentView.getParent()).removeView(mParentView);
        }
        mParentView = null;
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }

    public void resetLabel(String label) {
        resetLabel(activity, label);
    }

    public static void resetLabel(Context context, String label) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(label, 0).apply();
    }
}
