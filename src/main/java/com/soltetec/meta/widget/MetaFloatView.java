/*
 * Floating icon frame that shows a Lottie animation, an avatar loaded with Glide and a direction
 * indicator, and that the user can drag around the screen. EventBus events on the main thread
 * switch the animation between the playing and loading assets and show or hide the indicator.
 * While the view is draggable, onInterceptTouchEvent records where a touch started and takes over
 * the gesture once it moves past touchSlop. onTouchEvent then moves the view on each move event
 * through updatePosition, which keeps it inside minY to maxY and 0 to screenWidth minus its own
 * width. savePosition stores the last Y value, and unregisterBus removes the view from the default
 * EventBus.
 */
package com.soltetec.meta.widget;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs2.MediaFloatLocation;

import app.chart8.OnFloatClickListener;

import app.event.BooleanEvent;
import app.event.NetworkConnectEvent;
import app.event.NetDisconnectedEvent;

/**
 * 悬浮Icon的Layout
 */
@NBSInstrumented
public class MetaFloatView extends FrameLayout {
    protected MetaFloatView() {
        super(null);
    }

    public LottieAnimationView animationView;
    public ImageView avatarView;
    public View directionView;
    /**
     * The last clamped Y, set by updatePosition and stored by savePosition.
     */
    public float floatY;
    public int maxY;
    public float minY;
    public int screenWidth;
    public boolean draggable;
    public boolean locked;
    public int touchSlop;
    public float downRawY;
    /**
     * The touch offset inside the view at the down event, subtracted later so the view does not
     * jump under the finger.
     */
    public float touchDownY;
    public float downRawX;
    public float touchDownX;
    public float touchRawY;
    public float touchRawX;
    public boolean dragging;

    /**
     * Does nothing while there is no animation view; otherwise it loads the asset for the given
     * state and starts it from that asset.
     */
    public void setAnimationState(boolean playing) {


        if (this.animationView == null) return;

        if (playing) {
            this.animationView.setAnimation("meta_float_playing.json");
        } else {
            this.animationView.setAnimation("meta_float_loading.json");
        }
        this.animationView.playAnimation();
    }

    /**
     * Plays or pauses the current asset without changing it.
     */
    public void toggleAnimation(boolean animation) {
        if (this.animationView != null) {
            if (animation) {
                this.animationView.playAnimation();
            } else {
                this.animationView.pauseAnimation();
            }
        }
    }

    public void savePosition() {
        MediaFloatLocation.saveFloatYLocation(this.floatY);
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister((Object) this);
    }

    /**
     * For example, touchRawY 500 and touchDownY 40 give floatY 460, which minY 100 and maxY 400
     * clamp to 400. Likewise touchRawX 30 and touchDownX 50 give -20, which becomes 0; with
     * screenWidth 1080 and a width of 120, X is capped at 960.
     */
    public final void updatePosition() {
        float clampedY;
        this.floatY = this.touchRawY - this.touchDownY;
        float min = this.minY;
        if (this.floatY < min) {
            clampedY = min;
        } else {
            clampedY = (float) this.maxY;
            if (this.floatY < clampedY) {
                clampedY = this.floatY;
            }
        }
        this.floatY = clampedY;
        int floatX = (int) (this.touchRawX - this.touchDownX);
        int maxX = this.screenWidth - getWidth();
        int i = floatX < 0 ? 0 : Math.min(floatX, maxX);
        setX(i);
        setY(this.floatY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChange(NetDisconnectedEvent netDisconnectedEvent) {
        setAnimationState(false);
    }


    /**
     * The indicator is shown only when the FloatWindowManager instance is attached and the event's
     * visible flag is false; in every other case it is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDirectionChange(BooleanEvent booleanEvent) {
        if (this.directionView == null) return;
        if (FloatWindowManager.holder.getInstance().isAttached() && !booleanEvent.getVisible()) {
            this.directionView.setVisibility(View.VISIBLE);
        } else {
            this.directionView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.draggable) return false;

        // A locked view takes every touch, so no child receives it and nothing moves.
        if (this.locked) {
            return true;
        }

        int action = motionEvent.getAction();
        // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE. A down
        // event resets dragging and records the start point, then falls through to the default
        // result so the down still reaches the children.
        if (action == 0) {
            this.dragging = false;
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.touchRawX = motionEvent.getRawX();
            this.touchRawY = motionEvent.getRawY();
        } else if (action == 1) {
            this.dragging = false;
        } else if (action != 2) {
            // other actions fall through to the default handling
        } else {
            this.touchRawX = motionEvent.getRawX();
            this.touchRawY = motionEvent.getRawY();
            if (!this.dragging) {
                // A move smaller than touchSlop on both axes is not taken over, so a tap stays
                // with the children. For example, with touchSlop 16, a move of 10 by 5 returns
                // false, while a move of 20 on X starts a drag.
                if ((int) Math.abs(this.touchRawX - this.downRawX) < this.touchSlop && (int) Math.abs(this.touchRawY - this.downRawY) < this.touchSlop) {
                    return false;
                }
                this.dragging = true;
            }
            // Once a drag has begun, every later move is taken over and sent to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetConnected(NetworkConnectEvent networkConnectEvent) {
        setAnimationState(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetDisConnected(NetDisconnectedEvent netDisconnectedEvent) {
        setAnimationState(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.draggable) {
            return super.onTouchEvent(motionEvent);
        }

        if (this.locked) {
            return true;
        }

        motionEvent.getRawX();
        motionEvent.getRawY();
        int action = motionEvent.getAction();
        // This records the start point again for touches that reach this view directly instead of
        // through interception.
        if (action == 0) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.touchRawX = motionEvent.getRawX();
            this.touchRawY = motionEvent.getRawY();
        } else if (action == 1) {
            this.touchRawX = motionEvent.getRawX();
            this.touchRawY = motionEvent.getRawY();
            this.dragging = false;
        } else {
            // Other actions, such as a cancel, are consumed without moving the view.
            if (action != 2) return true;
            this.touchRawX = motionEvent.getRawX();
            this.touchRawY = motionEvent.getRawY();
            updatePosition();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setPeople(String string) {
        // An empty or null URL keeps the current image; avatarView must already be set.
        if (!TextUtils.isEmpty(string)) {
            Glide.with(this.avatarView.getContext()).load(string).into(this.avatarView);
        }
    }

    public void setClickListener(OnFloatClickListener onFloatClickListener) {

    }
}
