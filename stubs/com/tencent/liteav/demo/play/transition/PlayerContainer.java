// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Frame that hosts a SuperPlayerView, so the player can be moved between screens. */
public class PlayerContainer extends FrameLayout {

    public PlayerContainer(Context context) {
        super(context);
    }

    public PlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
