// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), not served by a reachable registry: only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The view that plays SVGA animations. SVGA files are not decoded by this stand-in: the view
 * shows its drawable and, if that drawable is Animatable (e.g. an AnimationDrawable), plays and
 * stops it; the playing state, loop count and fill mode are kept as set.
 */
public class SVGAImageView extends AppCompatImageView {

    /** What is shown after the animation stops. */
    public enum FillMode {
        Backward, Forward, Clear
    }

    private boolean isAnimating;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private SVGAVideoEntity videoItem;

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Shows the given frame and, with {@code andPlay}, plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        if (andPlay) {
            startAnimation();
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        isAnimating = true;
    }

    /** Stops playing and keeps the current picture. */
    public void pauseAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        isAnimating = false;
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops playing; with {@code clear} (or fill mode Clear) the view is emptied. */
    public void stopAnimation(boolean clear) {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        isAnimating = false;
        if (clear || fillMode == FillMode.Clear) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isAnimating) {
            stopAnimation(clearsAfterDetached);
        }
    }
}
