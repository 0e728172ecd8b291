// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Cover shown over the video before playback starts (and after it completes). */
public abstract class BaseCoverView extends FrameLayout {

    private boolean canShowPlayBtn = true;

    public BaseCoverView(Context context) {
        super(context);
    }

    public BaseCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the cover picture from a URL. */
    public abstract void setBackground(String url);

    public void showPlayBtn() {
    }

    public void hidePlayBtn() {
    }

    public void setCanShowPlayBtn(boolean canShowPlayBtn) {
        this.canShowPlayBtn = canShowPlayBtn;
        if (canShowPlayBtn) {
            showPlayBtn();
        } else {
            hidePlayBtn();
        }
    }

    /** The picture the cover shows (its background), or null. */
    public Drawable getCoverDrawable() {
        return getBackground();
    }
}
