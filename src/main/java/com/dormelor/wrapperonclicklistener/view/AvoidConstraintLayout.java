/*
 * Adds no behaviour to ConstraintLayout. Its three constructors pass a context, optional XML
 * attributes and a default style attribute straight to the parent, so it can be built in code or
 * inflated from XML.
 */
package com.dormelor.wrapperonclicklistener.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class AvoidConstraintLayout extends ConstraintLayout {
    public AvoidConstraintLayout(Context context) {
        super(context);
    }

    public AvoidConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvoidConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
