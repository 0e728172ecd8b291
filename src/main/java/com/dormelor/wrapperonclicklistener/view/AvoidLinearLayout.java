/*
 * Adds no behaviour to LinearLayout. Its three constructors pass a context, optional XML
 * attributes and a default style attribute unchanged to the parent, so it inflates from XML or
 * builds in code.
 */
package com.dormelor.wrapperonclicklistener.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AvoidLinearLayout extends LinearLayout {
    public AvoidLinearLayout(Context context) {
        super(context);
    }

    public AvoidLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvoidLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
