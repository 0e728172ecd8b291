/*
 * Lets a tap on one button swap between the soft keyboard and a panel view sized like the
 * keyboard, under an EditText, inside a LinearLayout. A shared softInputActive flag records
 * whether the keyboard was last requested or dismissed here, and the click handler reads it to
 * choose between an instant panel swap and a 70 ms height animation. Before a swap, the content
 * view is pinned to its current pixel height, and it gets its weight back once the keyboard
 * returns. Callers must obtain instances from create() and set panelView, contentView and listener
 * before the button is clicked, because those paths dereference them without null checks.
 */
package com.nortevio.ytxemotionkeyboard;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.keyboard.ScreenUtils;
import app.keyboard.SoftInputHeightStore;

public class EmotionKeyboardAnimHelper {

    public EditText editText;

    /**
     * 控件 输入系列按钮
     */
    public View switchButton;
    public View contentView;
    public View panelView;
    public boolean softInputActive;

    public PanelStateListener listener;

    public Activity activity;
    public InputMethodManager inputMethodManager;

    public EmotionKeyboardAnimHelper() {
    }

    /**
     * Only this factory fills in activity and inputMethodManager. An instance from the bare
     * constructor throws in getSoftInputHeight and in hideSoftInput once an EditText is set.
     */
    public static EmotionKeyboardAnimHelper create(Activity activity) {
        EmotionKeyboardAnimHelper instance = new EmotionKeyboardAnimHelper();
        instance.activity = activity;
        instance.inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return instance;
    }


    public EmotionKeyboardAnimHelper attachView(View contentView) {
        return this;
    }

    public EmotionKeyboardAnimHelper setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboardAnimHelper setEditText(EditText editText) {
        ScreenUtils.dpToPx(editText.getContext(), 30.0F);
        this.editText = editText;
        return this;
    }

    public EmotionKeyboardAnimHelper setSwitchButton(View switchButton) {
        this.switchButton = switchButton;
        this.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Panel open: pin the content, then close the panel at once through the
                // changeContainerLayoutHeight=true branch of hidePanel. Keyboard requested here:
                // switch straight to the panel, since showPanel hides the keyboard. Neither open:
                // grow the panel from 0 over 70 ms, with no icon change.
                if (panelView.isShown()) {
                    showTextIcon(v);
                    restoreContent();
                    hidePanel(true);
                } else {
                    if (softInputActive) {
                        showEmojiIcon(v);
                        restoreContent();
                        showPanel();
                    } else {
                        animatePanel(true, false, getSoftInputHeight());
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public EmotionKeyboardAnimHelper setupWindow() {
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
     * Portrait means strictly taller than wide, so a square window counts as landscape. A stored
     * height of zero or less falls back to a share of the window height. For example, 1920
     * portrait gives (1920 + 0.1) × 0.4 = 768.04, which truncates to 768, and 1080 landscape gives
     * 540.
     */
    public int getSoftInputHeight() {
        View content = activity.getWindow().getDecorView().getRootView();
        int contentHeight = content.getHeight();
        int conentWidth = content.getWidth();
        boolean isPortrait = contentHeight > conentWidth;
        int softInputHeight = SoftInputHeightStore.getLiveRoomSoftInputHeight(activity, isPortrait);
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
     * 重置为默认状态
     */
    public void resetState() {
        hideSoftInput();
        expandContent();
    }

    /**
     * 隐藏EmotionKeyboard
     */
    public final void hidePanel(boolean changeContainerLayoutHeight) {
        // Does nothing unless the panel is VISIBLE. Passing true notifies the listener and hides
        // the panel immediately. Passing false runs the collapse animation, which notifies the
        // listener with false only when the animation ends.
        if (panelView.getVisibility() == View.VISIBLE) {
            if (!changeContainerLayoutHeight) {
                animatePanel(false, changeContainerLayoutHeight, getSoftInputHeight());
            } else {
                listener.onPanelVisibilityChanged(false, changeContainerLayoutHeight);
                panelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideSoftInput() {
        if (editText == null) {
            return;
        }
        // The flag is cleared even if the window token no longer has a keyboard showing. The click
        // handler relies on it to decide whether to show the panel instantly or animate it.
        softInputActive = false;
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 固定内容区域当前高度
     */
    public void restoreContent() {
        // The cast requires contentView to be a direct child of a LinearLayout. Replacing weight 1
        // with the current measured height keeps the content from resizing while the keyboard and
        // the panel trade places.
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        localLayoutParams.height = contentView.getHeight();
        localLayoutParams.weight = 0.0F;
        contentView.setLayoutParams(localLayoutParams);
    }

    public void setListener(PanelStateListener keyboardStateListener) {
        this.listener = keyboardStateListener;
    }

    public EmotionKeyboardAnimHelper setPanelView(View panelView) {
        this.panelView = panelView;
        return this;
    }

    public void showPanel() {
        // The panel takes the estimated keyboard height, so the space under the content stays the
        // same size. The listener is notified with (true, false).
        int softInputHeight = getSoftInputHeight();
        hideSoftInput();
        ViewGroup.LayoutParams localLayoutParams = panelView.getLayoutParams();
        localLayoutParams.height = softInputHeight;
        panelView.setLayoutParams(localLayoutParams);
        panelView.setVisibility(View.VISIBLE);
        listener.onPanelVisibilityChanged(true, false);
    }

    /**
     * Hides the panel without notifying the listener, then raises the keyboard.
     */
    public void toggleEmojiPanel() {
        if (panelView.getVisibility() == View.VISIBLE) {
            panelView.setVisibility(View.GONE);
        }
        showSoftInput();
    }

    public void showSoftInput() {
        if (editText == null) {
            return;
        }
        // Focus is requested first because InputMethodManager.showSoftInput acts on the focused
        // view. expandContent then releases the pinned height from restoreContent.
        softInputActive = true;
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        expandContent();
    }

    /**
     * 让内容布局区域扩展
     */
    public final void expandContent() {
        if (contentView == null) {
            return;
        }
        // Height 0 with weight 1 makes the content fill whatever the LinearLayout has left after
        // the panel or keyboard.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = 0;
        params.weight = 1.0F;
        contentView.setLayoutParams(params);
    }


    public EditText getEditText() {
        return editText;
    }

    /**
     * The second argument is false from showPanel, true from hidePanel(true), and carries
     * animState when the collapse animation ends.
     */
    public interface PanelStateListener {
        /**
         * 面板状态变更监听
         *
         * @param isShown 表情面板弹出显示
         */
        void onPanelVisibilityChanged(boolean isShown, boolean needAnimState);
    }

    public final void animatePanel(final boolean show, final boolean animState, final int panelHeight) {
        // The panel is made visible before animating in both directions, so height changes render
        // even when it starts out GONE.
        panelView.setVisibility(View.VISIBLE);
        int start = 0;
        // Showing animates 0 → panelHeight and hiding animates panelHeight → 0. For example, show
        // with 768 moves the height from 0 to 768 over 70 ms.
        int end = show ? panelHeight : 0;
        if (!show) {
            start = panelHeight;
            end = 0;
        }
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.setDuration(70);
        // The same LayoutParams object is changed on every frame and reapplied so the panel
        // relayouts. Width is forced to MATCH_PARENT.
        final ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                panelView.setLayoutParams(layoutParams);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                if (show) {
                    listener.onPanelVisibilityChanged(true, false);
                }
            }

            // Hiding sets GONE and notifies only at the end. Because onAnimationCancel is empty, a
            // cancelled collapse leaves the panel visible with no callback.
            @Override public void onAnimationEnd(Animator animation) {
                if (!show) {
                    panelView.setVisibility(View.GONE);
                    listener.onPanelVisibilityChanged(false, animState);
                }
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }

}
