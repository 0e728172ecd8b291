// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Animates the phases (0..1) the renderers multiply x counts and y values with; the listener
 * (the chart) redraws on every step.
 */
public class ChartAnimator {

    private ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ObjectAnimator xAnimator(int duration, Easing.EasingFunction easing) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animatorX.setInterpolator(easing);
        animatorX.setDuration(duration);
        return animatorX;
    }

    private ObjectAnimator yAnimator(int duration, Easing.EasingFunction easing) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(duration);
        return animatorY;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animatorX = xAnimator(durationMillis, easing);
        animatorX.addUpdateListener(mListener);
        animatorX.start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animatorY = yAnimator(durationMillis, easing);
        animatorY.addUpdateListener(mListener);
        animatorY.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ObjectAnimator animatorX = xAnimator(durationMillisX, Easing.Linear);
        ObjectAnimator animatorY = yAnimator(durationMillisY, Easing.Linear);
        if (durationMillisX > durationMillisY) animatorX.addUpdateListener(mListener);
        else animatorY.addUpdateListener(mListener);
        animatorX.start();
        animatorY.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        if (phase > 1f) phase = 1f;
        else if (phase < 0f) phase = 0f;
        mPhaseY = phase;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        if (phase > 1f) phase = 1f;
        else if (phase < 0f) phase = 0f;
        mPhaseX = phase;
    }
}
