package com.soltetec.newstar.module.select.quantstock.patternselect.detail.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pattern introduction text of the quant stock page: the shared expandable text, whose
 * listener only hears when the reader folds the introduction away again.
 */
public class ExpandableTextViewWithImage extends com.soltetec.widget.text.ExpandableTextViewWithImage {

    public interface ContentClickListener {
        void onOpenIntroduction();

        void onCloseIntroduction();
    }

    public ExpandableTextViewWithImage(Context context) {
        super(context);
    }

    public ExpandableTextViewWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentClickListener(final ContentClickListener listener) {
        if (listener == null) {
            super.setContentClickListener(null);
            return;
        }
        super.setContentClickListener(new com.soltetec.widget.text.ExpandableTextViewWithImage.ContentClickListener() {
            @Override
            public void onExpand() {
                listener.onOpenIntroduction();
            }

            @Override
            public void onCollapse() {
                listener.onCloseIntroduction();
            }
        });
    }
}
