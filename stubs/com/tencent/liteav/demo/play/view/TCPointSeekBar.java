// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;

/** Seek bar that can mark points (key frames) on its track. */
public class TCPointSeekBar extends CustomSeekBar {

    /** A mark: position on the bar (in progress units) and color. */
    public static class PointParams {
        public int progress;
        public int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }

    public TCPointSeekBar(Context context) {
        super(context);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
