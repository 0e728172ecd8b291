/*
 * RelativeLayout used as a keyboard panel that passes its PanelContainer and PanelStateListener
 * calls to a PanelViewHelper created in each constructor. The helper can rewrite the measure specs
 * and intercept visibility changes. setVisibility reaches the framework only when applyVisibility
 * returns false, whereas showPanel calls the framework method directly and so skips that check.
 * Hiding goes through the helper's handleHide, and showing comes back through showPanel.
 */
package com.soltetec.widget.stockkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import keyboardpanel.PanelContainer;
import keyboardpanel.PanelStateListener;

import app.dordalio.PanelViewHelper;

public class DordaLioPanelRelativeLayout extends RelativeLayout implements PanelContainer, PanelStateListener {

    public PanelViewHelper helper;

    public DordaLioPanelRelativeLayout(Context context) {
        super(context);
        // With only a context there are no attributes, so the helper gets null.
        initHelper(null);
    }

    public DordaLioPanelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(attrs);
    }

    public DordaLioPanelRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(attrs);
    }

    @Override
    public void setPanelLocked(boolean locked) {
        helper.setForceVisible(locked);
    }

    @Override
    public void showPanel() {
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isPanelShowing() {
        return helper.isVisible();
    }

    @Override
    public void setPanelState(int visibility) {
        helper.applyVisibilityAnim(visibility);
    }

    @Override
    public void resetPanel() {
        // Reset does the same as handleHide.
        helper.handleHide();
    }

    @Override
    public void handleHide() {
        helper.handleHide();
    }

    @Override
    public boolean isForceVisible() {
        return helper.isForceVisible();
    }

    @Override
    public void handleShow() {
        // The helper leaves showing to the layout itself.
        showPanel();
    }

    public final void initHelper(AttributeSet attrs) {
        helper = new PanelViewHelper(this, attrs);
    }

    @Override
    public boolean isVisible() {
        return helper.isVisible();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns a two-element array with the width and height specs to measure with
        // in place of the incoming ones.
        int[] measuredSize = helper.measureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measuredSize[0], measuredSize[1]);
    }

    public void setIgnoreRecommendHeight(boolean ignore) {
        helper.setIgnoreRecommendHeight(ignore);
    }

    @Override
    public void setVisibility(int visibility) {
        // A true result means the helper has taken the change, so the framework visibility is left
        // as it is.
        if (helper.applyVisibility(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }


}
