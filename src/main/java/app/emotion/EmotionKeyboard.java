/*
 * Switches the area under an edit text between the system keyboard, an emoji panel and an optional
 * placeholder view sized like the keyboard. An instance is made with create and configured through
 * the chained setters, then bindEditText and install; bindEditText has to come first, since
 * install hides the keyboard through the edit text's window token. While one panel replaces
 * another, fixContentHeight pins the content view's height and restoreContent gives back its
 * layout weight. The show, switch and touch paths call the listener without a null check.
 */
package app.emotion;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortevio.ytxemotionkeyboard.R;

import app.keyboard.NavigationBarUtils;
import app.keyboard.ScreenUtils;
import app.keyboard.SoftInputHeightStore;

public class EmotionKeyboard {

    public Activity activity;
    public InputMethodManager inputMethodManager;
    public View emotionLayout;
    public EditText editText;
    public View emotionButton;
    public View contentView;

    /**
     * Optional placeholder shown at keyboard height while waiting for the keyboard; when null,
     * showSoftInputLayout opens the keyboard directly.
     */
    public View softInputView;
    /**
     * Changed only by openSoftInput and hideSoftInput, so it reflects this class's own requests
     * rather than the keyboard's real state.
     */
    public boolean keyboardShowing;

    public OnPanelStateListener listener;
    public float thresholdOffset = 0f;

    public interface OnPanelStateListener {
        void onPanelStateChanged(boolean isOpen, boolean isFromUser);
    }

    public static EmotionKeyboard create(Activity act) {
        EmotionKeyboard eb = new EmotionKeyboard();
        eb.activity = act;
        eb.inputMethodManager = (InputMethodManager) act.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return eb;
    }

    /**
     * 设置扩展键盘view
     */
    public EmotionKeyboard setEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    public EmotionKeyboard setSoftInputView(View softInputView) {
        this.softInputView = softInputView;
        return this;
    }


    /**
     * 设置内容view
     */
    public EmotionKeyboard setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * 绑定编辑框
     */
    @SuppressLint("ClickableViewAccessibility")
    public EmotionKeyboard bindEditText(EditText editText) {
        thresholdOffset = ScreenUtils.dpToPx(editText.getContext(), 30);
        this.editText = editText;

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift with the emoji panel open, the panel gives way to the keyboard
                // while the content height is pinned, and the button goes back to the emoji icon.
                // Returning false keeps the edit text's normal touch handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (emotionLayout.isShown()) {
                        fixContentHeight();
                        switchEmotionLayout(true);
                        if (emotionButton != null) {
                            setEmojiIcon(emotionButton);
                        }
                        restoreContent();
                        return false;
                    }
                }
                setEmojiIcon(v);
                if (!emotionLayout.isShown()) {//如果有表情键盘，则不走自定义面板关闭
                    // Runs for every touch event while the emoji panel is hidden; if the
                    // placeholder is hidden too, a user-caused close is reported.
                    if (softInputView != null && !softInputView.isShown()) {
                        listener.onPanelStateChanged(false, true);
                    }
                }

                return false;
            }
        });
        return this;
    }

    public EmotionKeyboard bindEmotionButton(View emotionButton) {
        this.emotionButton = emotionButton;
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emotionLayout.isShown()) {//显示键盘
                    setEmojiIcon(v);
                    fixContentHeight();
                    switchEmotionLayout(true);
                    restoreContent();
                } else {//显示表情
                    setTextIcon(v);
                    // If this class last opened the keyboard, the panel replaces it at once around
                    // a pinned content height; otherwise the panel slides open from 0 to
                    // getKeyboardHeight.
                    if (keyboardShowing) {
                        fixContentHeight();
                        showEmotionKeyboard();
                        restoreContent();
                    } else {
                        animateLayoutHeight(true, false, getKeyboardHeight());
                    }
                }
            }
        });
        return this;
    }

    public void showEmotionKeyboard() {
        // The panel takes the stored or estimated height from getKeyboardHeight, not a live
        // measurement, and the open is reported with isFromUser false.
        int softInputHeight = getKeyboardHeight();
        hideSoftInput();
        ViewGroup.LayoutParams params = emotionLayout.getLayoutParams();
        params.height = softInputHeight;
        emotionLayout.setLayoutParams(params);
        emotionLayout.setVisibility(View.VISIBLE);
        if (softInputView != null) {
            softInputView.setVisibility(View.GONE);
        }

        if (emotionButton != null) {
            setTextIcon(emotionButton);
        }
        listener.onPanelStateChanged(true, false);
    }

    public void showSoftInputLayout() {
        if (emotionLayout.getVisibility() == View.VISIBLE) {
            emotionLayout.setVisibility(View.GONE);
        }
        if (softInputView == null) {
            openSoftInput();
            return;
        }
        // getSoftInputHeight returns 0 when no keyboard is visible, so the placeholder then takes
        // the stored or estimated height instead.
        int softInputHeight = getSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = getKeyboardHeight();
        }
        new StringBuilder().append("------------softInputHeight-->").append(softInputHeight);
        ViewGroup.LayoutParams params = softInputView.getLayoutParams();
        params.height = softInputHeight;
        softInputView.setLayoutParams(params);
        softInputView.setVisibility(View.VISIBLE);
        // Removing before adding keeps a single registration when this runs several times before
        // the keyboard opens.
        softInputView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        softInputView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Opens the keyboard only after the placeholder has been laid out at exactly
     * getKeyboardHeight; openSoftInput then removes this listener, so it fires once per request.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (softInputView.getHeight() == getKeyboardHeight()) {
                openSoftInput();
            }

        }
    };

    public void openSoftInput() {
        keyboardShowing = true;
        // Focus comes first because the input method manager shows the keyboard for the focused
        // view; the pending layout listener is then dropped.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
        if (softInputView != null) {
            softInputView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }


    /**
     * 还原内容区域的高度权重
     */
    public final void restoreContent() {
        if (contentView == null) {
            return;
        }
        // The cast requires contentView to sit in a LinearLayout; height 0 with weight 1 lets it
        // fill whatever space the panels leave.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        contentView.setLayoutParams(params);
    }

    public EmotionKeyboard install() {
        // Adjust-resize makes the window shrink for the keyboard, and the keyboard starts hidden.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    //设置表情图标
    public final void setEmojiIcon(View emotionBtn) {
        if (emotionBtn == null) {
            return;
        }
        if (emotionBtn instanceof ImageView) {
            ((ImageView) emotionBtn).setImageResource(R.drawable.change_to_emoji_keyboard);
        }
    }

    //设置显示文字键盘的icon
    public final void setTextIcon(View emotionBtn) {
        if (emotionBtn == null) {
            return;
        }
        if (emotionBtn instanceof ImageView) {
            ((ImageView) emotionBtn).setImageResource(R.drawable.change_to_text_keyboard);
        }
    }

    //隐藏扩展表情，可切换到软键盘
    public final void switchEmotionLayout(boolean showSoftInput) {
        // Does nothing unless the panel is visible. With showSoftInput false the panel animates
        // shut and reports after the animation; with true it is reported closed and hidden at
        // once, then the keyboard path starts.
        if (emotionLayout.getVisibility() == View.VISIBLE) {
            if (!showSoftInput) {
                animateLayoutHeight(false, showSoftInput, getKeyboardHeight());
            } else {
                listener.onPanelStateChanged(false, showSoftInput);
                emotionLayout.setVisibility(View.GONE);
            }
            setEmojiIcon(emotionButton);
            if (showSoftInput) {
                showSoftInputLayout();
            }
        }

    }


    /**
     * 显示扩展Layout动画
     */
    public final void animateLayoutHeight(final boolean isShow, final boolean isFromUser, int height) {
        emotionLayout.setVisibility(View.VISIBLE);
        int start = 0, end = height;
        if (!isShow) {
            start = height;
            end = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(70);
        final ViewGroup.LayoutParams layoutParams = emotionLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.height = (Integer) animation.getAnimatedValue();
                emotionLayout.setLayoutParams(layoutParams);
            }
        });
        // Opening is reported when the animation starts; closing hides the panel and reports only
        // at the end, e.g. a close from 800 walks the height down to 0 over 70 ms first.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isShow) {
                    listener.onPanelStateChanged(true, false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    emotionLayout.setVisibility(View.GONE);
                    listener.onPanelStateChanged(false, isFromUser);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public final void hideSoftInput() {
        keyboardShowing = false;
        // Also unregisters the pending layout listener so a hidden placeholder cannot trigger
        // openSoftInput later.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (softInputView != null) {
            softInputView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            softInputView.setVisibility(View.GONE);
        }
    }



    public int getKeyboardHeight() {
        int totalHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int width = activity.getWindow().getDecorView().getRootView().getWidth();

        // The flag named landscape is true when the root view is taller than wide; it selects
        // which stored height is read.
        boolean landscape = totalHeight > width;
        int softInputHeight = SoftInputHeightStore.getLiveRoomSoftInputHeight(activity, landscape);
        // With no stored height above 0, a fraction of the root height is used: 2000 tall by 1080
        // wide gives (2000 + 0.1) * 0.4 = 800, and 1080 tall by 2000 wide gives 1080.1 * 0.5 =
        // 540.
        if (softInputHeight <= 0) {
            softInputHeight = (int) ((float) (totalHeight + 0.1f) * (landscape ? 0.4d : 0.5));
        }
        return softInputHeight;

    }
    /**
     * 获取SoftInputHeight
     */
    public int getSoftInputHeight() {
        Rect r = new Rect();
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        View contentParent = decorView.findViewById(android.R.id.content);
        contentParent.getWindowVisibleDisplayFrame(r);
        int totalHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int width = activity.getWindow().getDecorView().getRootView().getWidth();

        // The keyboard height is the part of the root view below the visible frame; anything under
        // 100 px counts as no keyboard and gives 0.
        int softInputHeight = totalHeight - r.bottom;
        if (softInputHeight < 100) {
            return 0;
        }

        // On API 20 and up, when ScreenUtils reports no navigation bar and the root is taller than
        // wide, the navigation bar height is taken off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && !ScreenUtils.isNavigationBarEnabled(activity) && totalHeight > width) {
            softInputHeight = softInputHeight - NavigationBarUtils.getNavigationBarHeight(decorView);
        }

        // In portrait configuration a height of at least half the root minus thresholdOffset is
        // returned without being stored, e.g. a root of 2000 with a 90 px offset returns anything
        // from 910 up unstored.
        if (!isLandscape(activity) && softInputHeight >= totalHeight / 2 - thresholdOffset) {
            return softInputHeight;
        }

        // Other heights above the minimum are saved under the same taller-than-wide flag that
        // getKeyboardHeight reads, so later estimates reuse them.
        if (softInputHeight > ScreenUtils.getMinSoftInputHeight(activity)) {
            new StringBuilder().append("EmotionKeyboard--: softInputHeight:").append(softInputHeight);
            SoftInputHeightStore.storeLiveRoomSoftInputHeight(activity, softInputHeight, totalHeight > width);
        }

        return softInputHeight;
    }

    public boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    public void resetPanels() {
        // The emoji panel animates closed rather than vanishing, while the keyboard and
        // placeholder hide at once.
        switchEmotionLayout(false);
        hideSoftInput();
        restoreContent();
    }


    /**
     * 隐藏软键盘并还原内容高度
     */
    public void hideAllPanels() {
        hideSoftInput();
        restoreContent();
    }

    /**
     * 将内容高度固定为当前高度
     */
    public void fixContentHeight() {
        if (contentView == null) {
            return;
        }
        // Pins the current pixel height with weight 0 so the content keeps its size while a panel
        // swap resizes the window; restoreContent undoes it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0;
        contentView.setLayoutParams(params);
    }


    public void setListener(OnPanelStateListener listener) {
        this.listener = listener;
    }

}
