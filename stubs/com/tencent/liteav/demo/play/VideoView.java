// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Base of the player views: a FrameLayout with a playback state. */
public abstract class VideoView extends FrameLayout {

    public enum PlayerState {
        Idle,
        Playing,
        Paused,
        Completed,
        Released,
        Error
    }

    private PlayerState playState = PlayerState.Idle;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerState getPlayState() {
        return playState;
    }

    protected void setPlayState(PlayerState state) {
        this.playState = state;
    }
}
