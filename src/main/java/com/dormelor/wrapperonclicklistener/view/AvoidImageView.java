/*
 * Adds no behaviour to ImageView. Its three constructors pass a context, optional XML attributes
 * and a default style attribute unchanged to the parent, so it works in code and in XML.
 */
package com.dormelor.wrapperonclicklistener.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class AvoidImageView extends ImageView {
    public AvoidImageView(Context context) {
        super(context);
    }

    public AvoidImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvoidImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
