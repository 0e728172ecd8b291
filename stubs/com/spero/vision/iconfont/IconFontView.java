// Stand-in for IconFontView (com.spero.vision.iconfont), not served by a reachable registry: only the members this app calls.
package com.spero.vision.iconfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows icon-font glyphs: the layout sets the glyph as its text. The icon font file
 * belongs to the original library and is not part of this build, so the text renders in the view's
 * normal typeface.
 */
public class IconFontView extends AppCompatTextView {
    public IconFontView(Context context) {
        super(context);
    }

    public IconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
