/*
 * Supplies empty start and repeat callbacks, so subclasses only need to implement onAnimationEnd.
 */
package app.guide.listener;

import android.view.animation.Animation;

/**
 * <p>
 * 动画监听事件
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
