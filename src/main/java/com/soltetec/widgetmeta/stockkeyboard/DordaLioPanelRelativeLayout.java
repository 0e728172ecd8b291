/*
 * A RelativeLayout that acts as a keyboard panel by handing visibility, measuring, panel height
 * and the forced-visible lock to a KeyboardPanelHelper built in every constructor. The
 * PanelContainer and PanelStateListener methods map onto the same helper calls, or onto show,
 * hidePanel and isVisible, so both caller families drive one shared helper state.
 */
package com.soltetec.widgetmeta.stockkeyboard;

import app.keyboard.helper.KeyboardPanelHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.keyboard.panel.KeyboardPanel;
import app.keyboard.panel.KeyboardVisibilityHandler;
import keyboardpanel.PanelContainer;
import keyboardpanel.PanelStateListener;

public class DordaLioPanelRelativeLayout extends RelativeLayout implements KeyboardPanel, KeyboardVisibilityHandler, PanelContainer, PanelStateListener {

    /**
     * Created by initPanel in each constructor and given this view, so every method below can use
     * it without a null check.
     */
    public KeyboardPanelHelper panelHelper;

    public DordaLioPanelRelativeLayout(Context context) {
        super(context);
        initPanel(null);
    }

    public DordaLioPanelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPanel(attrs);
    }

    public DordaLioPanelRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPanel(attrs);
    }

    /**
     * 返回面板是否是可见的。{@link #setVisibility}
     *
     * @return 面板是否可见
     */
    @Override
    public boolean isVisible() {
        return this.panelHelper.isVisible();
    }

    /**
     * 设置面板的可见性，若被拦截则不做处理。
     *
     * @param visibility 将设置的面板的可见性。
     */
    @Override
    public void setVisibility(int visibility) {

        // When the helper intercepts the request, the view keeps its current visibility; otherwise
        // the normal RelativeLayout behaviour applies.
        if (this.panelHelper.interceptVisibility(visibility)) return;

        super.setVisibility(visibility);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns the measure specs to use, width at index 0 and height at index 1, so
        // it can change the size before the layout measures its children.
        final int[] wh = this.panelHelper.processMeasure(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(wh[0], wh[1]);
    }

    /**
     * 是否忽略RECOMMEND_HEIGHT
     *
     * @param isIgnoreRecommendHeight 是否忽略建议高度
     */
    public void setIgnoreRecommendHeight(boolean isIgnoreRecommendHeight) {
        this.panelHelper.setIgnoreRecommendHeight(isIgnoreRecommendHeight);
    }

    @Override
    public void show() {
        // Calls the superclass directly, so showing the panel skips the helper's interception in
        // setVisibility.
        super.setVisibility(VISIBLE);
    }

    @Override
    public void hidePanel() {
        this.panelHelper.hidePanel();
    }

    @Override
    public boolean isPanelShown() {
        return this.panelHelper.isPanelShown();
    }

    @Override
    public void setKeyboardVisible(boolean isShown) {
        this.panelHelper.setKeyboardVisible(isShown);
    }

    @Override
    public void setPanelHeight(int contentHeight) {
        this.panelHelper.setPanelHeight(contentHeight);
    }

    /* PanelContainer and PanelStateListener: the names the widget screens and KeyboardHeightWatcher use. */

    @Override
    public void setPanelLocked(boolean locked) {
        // Locking the panel is stored in the helper as its force-visible flag, which
        // isForceVisible reads back.
        this.panelHelper.setForceVisible(locked);
    }

    @Override
    public void showPanel() {
        show();
    }

    @Override
    public boolean isPanelShowing() {
        return isVisible();
    }

    @Override
    public void setPanelState(int visibility) {
        this.panelHelper.applyVisibilityAnim(visibility);
    }

    @Override
    public void resetPanel() {
        hidePanel();
    }

    @Override
    public void handleHide() {
        hidePanel();
    }

    @Override
    public boolean isForceVisible() {
        return this.panelHelper.isForceVisible();
    }

    @Override
    public void handleShow() {
        show();
    }

    public final void initPanel(AttributeSet attrs) {
        this.panelHelper = new KeyboardPanelHelper(this, attrs);
    }
}
