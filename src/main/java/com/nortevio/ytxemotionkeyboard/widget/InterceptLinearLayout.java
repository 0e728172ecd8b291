package com.nortevio.ytxemotionkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Input row that keeps touches from its children (the text field, so no keyboard opens) while the
 * registered {@link KeyboardShowCondition} is not met. Without a condition touches pass as usual.
 */
public class InterceptLinearLayout extends LinearLayout {

    /**
     * Decides whether the input may take touches and show the keyboard.
     */
    public interface KeyboardShowCondition {
        boolean meetsShowCondition();
    }

    private KeyboardShowCondition keyboardShowCondition;

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardShowCondition(KeyboardShowCondition condition) {
        this.keyboardShowCondition = condition;
    }

    private boolean isBlocked() {
        return keyboardShowCondition != null && !keyboardShowCondition.meetsShowCondition();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isBlocked()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Intercepted touches end here, so the text field never sees them.
        if (isBlocked()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
