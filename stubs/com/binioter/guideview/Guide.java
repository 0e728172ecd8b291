// Stand-in for GuideView 1.0.x (com.binioter.guideview), not served by a reachable registry: only the members this app calls.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

/** A mask over an activity that highlights one view and shows components around it. */
public class Guide {

    private final Configuration mConfiguration;
    private final Component[] mComponents;
    private final GuideBuilder.OnVisibilityChangedListener mOnVisibilityChangedListener;
    private MaskView mMaskView;
    private boolean mShouldCheckLocInWindow = true;

    Guide(Configuration configuration, Component[] components, GuideBuilder.OnVisibilityChangedListener listener) {
        this.mConfiguration = configuration;
        this.mComponents = components;
        this.mOnVisibilityChangedListener = listener;
    }

    public void setShouldCheckLocInWindow(boolean set) {
        mShouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /** Shows the mask over {@code overlay} (the activity's decor view when null). */
    public void show(Activity activity, ViewGroup overlay) {
        if (mMaskView != null) return;
        if (overlay == null) {
            overlay = (ViewGroup) activity.getWindow().getDecorView();
        }
        View target = mConfiguration.mTargetView;
        if (target == null && mConfiguration.mTargetViewId != -1) {
            target = activity.findViewById(mConfiguration.mTargetViewId);
        }
        final MaskView mask = new MaskView(activity);
        if (mConfiguration.mFullingColorId != -1) {
            mask.setFullingColor(ContextCompat.getColor(activity, mConfiguration.mFullingColorId));
        }
        mask.setFullingAlpha(mConfiguration.mAlpha);
        mask.setHighTargetCorner(mConfiguration.mCorner);
        mask.setHighTargetGraphStyle(mConfiguration.mGraphStyle);
        mask.setOverlayTarget(mConfiguration.mOverlayTarget);
        if (target != null) {
            int[] location = new int[2];
            int[] base = new int[2];
            if (mShouldCheckLocInWindow) {
                target.getLocationInWindow(location);
                overlay.getLocationInWindow(base);
            } else {
                target.getLocationOnScreen(location);
                overlay.getLocationOnScreen(base);
            }
            int padding = mConfiguration.mPadding;
            RectF rect = new RectF(location[0] - base[0] - padding, location[1] - base[1] - padding,
                    location[0] - base[0] + target.getWidth() + padding, location[1] - base[1] + target.getHeight() + padding);
            mask.setTargetRect(rect);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mComponents) {
            View view = component.getView(inflater);
            MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.targetAnchor = component.getAnchor();
            lp.targetParentPosition = component.getFitPosition();
            lp.offsetX = component.getXOffset();
            lp.offsetY = component.getYOffset();
            mask.addView(view, lp);
        }
        mask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mConfiguration.mAutoDismiss) {
                    dismiss();
                }
                return !mConfiguration.mOutsideTouchable;
            }
        });
        mMaskView = mask;
        overlay.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mConfiguration.mEnterAnimationId != -1) {
            Animation animation = AnimationUtils.loadAnimation(activity, mConfiguration.mEnterAnimationId);
            mask.startAnimation(animation);
        }
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onShown();
        }
    }

    /** Removes the mask if it is showing. */
    public void dismiss() {
        // Dismissing here never reads mExitAnimationId: the mask is removed and onDismiss is
        // called at once, whereas GuideView first plays the exit animation when one is set and
        // removes the mask and tells the listener only when it ends.
        final MaskView mask = mMaskView;
        if (mask == null) return;
        mMaskView = null;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onDismiss();
        }
    }

    /** Drops the mask without telling the listener. */
    public void clear() {
        MaskView mask = mMaskView;
        mMaskView = null;
        if (mask != null && mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
    }
}
