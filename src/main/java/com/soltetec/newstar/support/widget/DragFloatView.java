/*
 * An image view, always measured as an 80dp square, that the user drags around inside its parent.
 * A press records the finger position and the parent's size and window top; each move shifts the
 * view by the raw finger delta, clamped to the parent and to vertical screen limits fixed at
 * construction. A release can animate the view to the parent's right edge. The moved flag, shared
 * across the events of one gesture, decides whether the touch counts as a drag and is consumed.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.soltetec.jupiter.R;

import app.util3.DensityUtils;
import app.keyboard.ScreenUtils;
import app.util3.StatusBarHelper;

public class DragFloatView extends AppCompatImageView {

    /**
     * When true, releasing after a drag slides the view to the right edge.
     */
    public boolean snapToEdge;
    public float lastX, lastY;
    public boolean dragEnabled;
    /**
     * Reset on every press; becomes true once a single move step covers 2 pixels or more and stays
     * true until the next press.
     */
    public boolean moved= false;
    public boolean pressed = false;
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTop = 0;
    public int minY = 0;
    public int maxY = 0;
    /**
     * Reused buffer filled by getLocationOnScreen on moves and releases.
     */
    public int[] location = new int[2];
    public int cusWidth = 0;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Both flags default to true when the attribute is not given.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragFloatView);
        snapToEdge = a.getBoolean(2, true);
        dragEnabled = a.getBoolean(3, true);
        a.recycle();
        // minY is 48dp below the status bar; maxY is the screen height minus the bottom tab bar,
        // navigation bar and status bar heights.
        minY = ScreenUtils.dpToPx(getContext(), 48) + StatusBarHelper.getStatusBarHeight(getContext());
        maxY = ScreenUtils.getScreenHeight(getContext()) - getResources().getDimensionPixelSize(R.dimen.common_bottom_tab_height) -
                StatusBarHelper.getNavigationBarHeight(getContext()) - StatusBarHelper.getStatusBarHeight(getContext());
        cusWidth = DensityUtils.dpToPx(context, 80.0F);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns true whatever the superclass returned, so this view keeps receiving the rest of
        // each gesture that reaches it.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public int getCusWidth() {
        return cusWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size measured by the superclass is discarded, so layout params and the image size
        // have no effect.
        setMeasuredDimension(cusWidth, cusWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEnabled) {
            // Raw screen coordinates keep deltas steady while the view itself moves under the
            // finger.
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    moved = false;
                    lastX = x;
                    lastY = y;
                    // Parent size and top are refreshed on every press, so each drag clamps
                    // against the current layout.
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    if (viewGroup != null) {
                        int[] parentLocation = new int[2];
                        viewGroup.getLocationInWindow(parentLocation);
                        parentHeight = viewGroup.getMeasuredHeight();
                        parentWidth = viewGroup.getMeasuredWidth();
                        parentTop = parentLocation[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // keep the view between the top limit and the bottom limit on screen
                    getLocationOnScreen(location);
                    // Out of range, Y is set to the limit value and this step ends without moving
                    // by the finger delta or updating lastX and lastY.
                    if (location[1] < minY) {
                        setY(minY);
                        break;
                    }
                    if(location[1] - StatusBarHelper.getStatusBarHeight(getContext()) > maxY) {
                        setY(maxY);
                        break;
                    }
                    // A finger outside the parent's rectangle is ignored without updating lastX
                    // and lastY, so the next accepted move applies the whole delta since the last
                    // accepted one.
                    if (x < 0 || x > parentWidth || y < parentTop || y > parentTop + parentHeight) {
                        break;
                    }
                    float dx = x - lastX;
                    float dy = y - lastY;
                    // Example: dx 1, dy 1 gives about 1.41, below 2, so moved stays false; dx 3,
                    // dy 4 gives 5 and marks the gesture as a drag.
                    if (!moved) {
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        if (distance < 2) {
                            moved = false;
                        } else {
                            moved = true;
                        }
                    }
                    float myX = getX();
                    float myY = getY();
                    myX = myX + dx;
                    myY = myY + dy;
                    // Example: parentWidth 1080 and width 240 allow X from 0 to 840, so 900
                    // becomes 840 and -10 becomes 0.
                    if (myX < 0) {
                        myX = 0;
                    } else if (myX > parentWidth - getWidth()) {
                        myX = parentWidth - getWidth();
                    }

                    if (myY < 0) {
                        myY = 0;
                    } else if (myY > parentHeight - getHeight()) {
                        myY = parentHeight - getHeight();
                    }
                    setX(myX);
                    setY(myY);
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    pressed = false;
                    getLocationOnScreen(location);
                    // The same vertical limits as on move are applied once more at release.
                    if (location[1] < minY) {
                        setY(minY);
                    }
                    if(location[1] - StatusBarHelper.getStatusBarHeight(getContext()) > maxY) {
                        setY(maxY);
                    }
                    // after a drag, slide to the right edge of the parent
                    if (snapToEdge&&moved) {
                        ViewPropertyAnimator animator = this.animate();
                        // Only X is animated, linearly over 500 ms, to parentWidth minus the
                        // view's width; Y stays where the drag left it.
                        animator.setInterpolator(new LinearInterpolator()).setDuration(500).x((parentWidth - getWidth())).start();
                    }
                    break;
            }
        }
        // After a drag this returns true without calling the superclass, so its click handling
        // never sees that release; otherwise, and whenever dragging is disabled, the superclass
        // decides.
        return moved || super.onTouchEvent(event);
    }

}
