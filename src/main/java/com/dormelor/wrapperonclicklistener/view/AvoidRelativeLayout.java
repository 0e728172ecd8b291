/*
 * Adds no behaviour to RelativeLayout. Its three constructors pass a context, optional XML
 * attributes and a default style attribute unchanged to the parent, so it inflates from XML or
 * builds in code.
 */
package com.dormelor.wrapperonclicklistener.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class AvoidRelativeLayout extends RelativeLayout {
    public AvoidRelativeLayout(Context context) {
        super(context);
    }

    public AvoidRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvoidRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
