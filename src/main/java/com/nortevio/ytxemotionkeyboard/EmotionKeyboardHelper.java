/*
 * Toggles between the soft keyboard and a keyboard-sized panel under an EditText, and uses an
 * extra keyboardContainer view as a placeholder while the keyboard comes back. Closing the panel
 * sizes the container to the keyboard height and registers a global layout listener. That listener
 * requests the keyboard once the container reaches that height and then unregisters itself.
 * Touching the EditText also closes an open panel, and every touch event is posted to EventBus as
 * a KeyboardTouchEvent. Keyboard height estimates subtract the navigation bar when ScreenUtils
 * reports it disabled. Callers set panelView, listener and editText before any touch or click,
 * since those paths use them unchecked.
 */
package com.nortevio.ytxemotionkeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import app.keyboard.NavigationBarUtils;
import app.keyboard.ScreenUtils;
import app.keyboard.SoftInputHeightStore;
import ui.keyboard.KeyboardTouchEvent;

public class EmotionKeyboardHelper {

    public EditText editText;

    /**
     * 控件 输入系列按钮
     */
    public View switchButton;
    public View contentView;
    public View panelView;
    public View keyboardContainer;
    public KeyboardStateListener listener;


    public Activity activity;
    public InputMethodManager inputMethodManager;
    /**
     * Runs on every layout pass of the container tree while registered. It raises the keyboard
     * only when the container height exactly equals the current estimate, and showSoftInput then
     * unregisters it, so it fires at most once per adjustContainerToKeyboard.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            if (keyboardContainer.getHeight() == getSoftInputHeight()) {
                showSoftInput();
            }
        }
    };

    public EmotionKeyboardHelper() {
    }

    public static EmotionKeyboardHelper create(Activity activity) {
        EmotionKeyboardHelper instance = new EmotionKeyboardHelper();
        instance.activity = activity;
        instance.inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return instance;
    }


    public EmotionKeyboardHelper setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboardHelper setEditText(EditText editText) {
        this.editText = editText;
        this.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP with the panel open, the panel is replaced by the keyboard
                // placeholder (hidePanel(true)) and the icon returns to emoji. Returning false
                // lets the EditText still handle the touch for focus and cursor placement.
                if (event.getAction() == MotionEvent.ACTION_UP && panelView.isShown()) {
                    restoreContent();
                    hidePanel(true);
                    if (switchButton != null) {
                        showEmojiIcon(switchButton);
                    }
                    expandContent();
                }
                // When both the panel and the container are hidden, the listener gets (false,
                // true) on each touch event, not just ACTION_UP.
                if (!panelView.isShown() && keyboardContainer != null) {
                    if (!keyboardContainer.isShown()) {
                        listener.onPanelVisibilityChanged(false, true);
                    }
                }
                EventBus.getDefault().post(new KeyboardTouchEvent());
                return false;
            }
        });
        return this;
    }

    public EmotionKeyboardHelper setSwitchButton(View switchButton) {
        this.switchButton = switchButton;
        this.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Closing hands over to the placeholder and keyboard through hidePanel(true). When
                // opening, content is pinned only if hasNavigationBar finds a nonzero gap below
                // the visible frame; otherwise showPanel runs with the content still weighted.
                if (panelView.isShown()) {
                    showEmojiIcon(v);
                    restoreContent();
                    hidePanel(true);
                    expandContent();
                } else {
                    showTextIcon(v);
                    if (hasNavigationBar()) {
                        restoreContent();
                        showPanel();
                    } else {
                        showPanel();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public EmotionKeyboardHelper setupWindow() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftInput();
        return this;
    }

    public final void showEmojiIcon(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    public final void showTextIcon(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(R.drawable.change_to_text_keyboard);
        }
    }

    /**
     * When the navigation bar is reported disabled, its height comes off the stored value. For
     * example, stored 900 minus a bar of 126 gives 774. A stored 0 goes negative and falls through
     * to the 40% or 50% share of the window height.
     */
    public int getSoftInputHeight() {
        View rootView = activity.getWindow().getDecorView();
        View content = rootView.getRootView();
        int contentHeight = content.getHeight();
        int contentWidth = content.getWidth();
        boolean isPortrait = contentHeight > contentWidth;
        int softInputHeight = 0;
        boolean navigationBarEnabled = ScreenUtils.isNavigationBarEnabled(activity);
        if (navigationBarEnabled) {
            softInputHeight = SoftInputHeightStore.getSoftInputHeight(activity, isPortrait);
        } else {
            softInputHeight = SoftInputHeightStore.getSoftInputHeight(activity, isPortrait) - NavigationBarUtils.getNavigationBarHeight(rootView);
        }
        if (softInputHeight <= 0) {
            if (isPortrait) {
                softInputHeight = (int) ((contentHeight + 0.1f) * 0.4);
            } else {
                softInputHeight = (int) ((contentHeight + 0.1f) * 0.5);
            }
        }
        return softInputHeight;
    }

    /**
     * Measures the gap between the visible display frame's bottom and the root view height, which
     * covers a showing keyboard as well as the navigation bar. For example, root 2340 with
     * rect.bottom 2214 gives 126. From API 20 onward, ScreenUtils' bar height is subtracted when
     * the bar is reported disabled.
     */
    public int getNavigationBarHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().findViewById(android.R.id.content).getWindowVisibleDisplayFrame(rect);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int screenWidth = activity.getWindow().getDecorView().getRootView().getWidth();
        int softInputHeight = screenHeight - rect.bottom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            boolean navBarEnabled = ScreenUtils.isNavigationBarEnabled(activity);
            if (!navBarEnabled) {
                softInputHeight = softInputHeight - ScreenUtils.getNavigationBarHeight(activity);
            }
        }
        return softInputHeight;
    }

    /**
     * 重置为默认状态
     */
    public void resetToDefault() {
        // hidePanel(false) notifies the listener without resizing the container. hideSoftInput
        // then also hides the container.
        hidePanel(false);
        hideSoftInput();
        expandContent();
        if (null != switchButton && switchButton instanceof ImageView) {
            ((ImageView) switchButton).setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    /**
     * 隐藏EmotionKeyboard
     */
    public final void hidePanel(boolean changeContainerLayoutHeight) {
        // With true, the panel is swapped for the keyboard placeholder, which then waits on layout
        // to request the keyboard.
        if (panelView.getVisibility() == View.VISIBLE) {
            listener.onPanelVisibilityChanged(false, changeContainerLayoutHeight);
            panelView.setVisibility(View.GONE);
            if (changeContainerLayoutHeight) {
                adjustContainerToKeyboard();
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideSoftInput() {
        // No null check on editText, so setEditText must run first. Removing the layout listener
        // stops a pending placeholder from reopening the keyboard after this hide.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardContainer != null) {
            keyboardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            keyboardContainer.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard() {
        hideSoftInput();
        expandContent();
    }

    public final boolean hasNavigationBar() {
        return getNavigationBarHeight() != 0;
    }

    /**
     * 固定内容区域当前高度
     */
    public void restoreContent() {
        if (contentView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = contentView.getHeight();
            layoutParams.weight = 0.0F;
            contentView.setLayoutParams(layoutParams);
        }
    }

    public void setListener(KeyboardStateListener keyboardStateListener) {
        this.listener = keyboardStateListener;
    }

    public EmotionKeyboardHelper setPanelView(View panelView) {
        this.panelView = panelView;
        return this;
    }

    public EmotionKeyboardHelper setKeyboardContainer(View container) {
        this.keyboardContainer = container;
        return this;
    }

    public void showPanel() {
        int softInputHeight = getSoftInputHeight();
        hideSoftInput();
        ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        layoutParams.height = softInputHeight;
        panelView.setLayoutParams(layoutParams);
        panelView.setVisibility(View.VISIBLE);
        if (keyboardContainer != null) {
            keyboardContainer.setVisibility(View.GONE);
        }
        listener.onPanelVisibilityChanged(true, false);
    }

    /**
     * Requires keyboardContainer to be set. Removing the listener before adding it keeps repeated
     * calls from registering it twice.
     */
    public void adjustContainerToKeyboard() {
        if (panelView.getVisibility() == View.VISIBLE) {
            panelView.setVisibility(View.GONE);
        }
        int softInputHeight = getSoftInputHeight();
        ViewGroup.LayoutParams layoutParams = keyboardContainer.getLayoutParams();
        layoutParams.height = softInputHeight;
        keyboardContainer.setLayoutParams(layoutParams);
        keyboardContainer.setVisibility(View.VISIBLE);
        keyboardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        keyboardContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void showSoftInput() {
        // Unregistering here makes the layout listener one-shot. The container's visibility is
        // left unchanged.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        if (keyboardContainer != null) {
            keyboardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * 让内容布局区域扩展
     */
    public final void expandContent() {
        // No-op without a contentView. Zero height with weight 1 undoes the pinned height from
        // restoreContent.
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.height = 0;
            params.weight = 1.0F;
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The second argument is false from showPanel, true from the touch handler when both views are
     * hidden, and the caller's flag from hidePanel.
     */
    public interface KeyboardStateListener {
        /**
         * 面板状态变更监听
         *
         * @param isShown true:表情面板弹出显示   false:表情面板隐藏
         * @param bNeedAsyncCrtContainer 是否需要调整键盘容器高度
         *
         */
        void onPanelVisibilityChanged(boolean isShown, boolean bNeedAsyncCrtContainer);
    }
}
