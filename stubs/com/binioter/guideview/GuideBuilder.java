// Stand-in for GuideView 1.0.x (com.binioter.guideview), not served by a reachable registry: only the members this app calls.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the target, look and components of a Guide; {@link #createGuide()} makes it. */
public class GuideBuilder {

    /** Told when the guide appears and when it goes away. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private final Configuration mConfiguration = new Configuration();
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mOnVisibilityChangedListener;
    private boolean mBuilt;

    public GuideBuilder() {
    }

    /** Dim level 0..255 of the mask. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        mConfiguration.mAlpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setTargetView(View v) {
        checkNotBuilt();
        mConfiguration.mTargetView = v;
        return this;
    }

    public GuideBuilder setTargetViewId(int id) {
        checkNotBuilt();
        mConfiguration.mTargetViewId = id;
        return this;
    }

    public GuideBuilder setFullingColorId(int id) {
        checkNotBuilt();
        mConfiguration.mFullingColorId = id;
        return this;
    }

    /** Corner radius (px) of the highlight hole. */
    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        mConfiguration.mCorner = corner;
        return this;
    }

    /** Extra space (px) around the target inside the hole. */
    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        mConfiguration.mPadding = padding;
        return this;
    }

    /** {@link Component#ROUNDRECT} or {@link Component#CIRCLE}. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        checkNotBuilt();
        mConfiguration.mGraphStyle = style;
        return this;
    }

    /** When true, no hole is cut: the target is covered like the rest. */
    public GuideBuilder setOverlayTarget(boolean b) {
        checkNotBuilt();
        mConfiguration.mOverlayTarget = b;
        return this;
    }

    /** When true, touches pass through the mask to the views below. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        mConfiguration.mOutsideTouchable = touchable;
        return this;
    }

    /** When true (default), a tap anywhere dismisses the guide. */
    public GuideBuilder setAutoDismiss(boolean b) {
        checkNotBuilt();
        mConfiguration.mAutoDismiss = b;
        return this;
    }

    public GuideBuilder setEnterAnimationId(int id) {
        checkNotBuilt();
        mConfiguration.mEnterAnimationId = id;
        return this;
    }

    public GuideBuilder setExitAnimationId(int id) {
        checkNotBuilt();
        mConfiguration.mExitAnimationId = id;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        mOnVisibilityChangedListener = listener;
        return this;
    }

    /** Makes the guide; the builder cannot be changed afterwards. */
    public Guide createGuide() {
        Guide guide = new Guide(mConfiguration, mComponents.toArray(new Component[0]), mOnVisibilityChangedListener);
        mBuilt = true;
        return guide;
    }

    private void checkNotBuilt() {
        if (mBuilt) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
