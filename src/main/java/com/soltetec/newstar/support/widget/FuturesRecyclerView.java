/*
 * A RecyclerView that, during a mainly vertical drag, asks its parents not to intercept touches
 * until the list reaches the edge it is moving toward. From then on a parent may take the gesture
 * over. The down point is recorded in both onInterceptTouchEvent and onTouchEvent, and each
 * ACTION_MOVE is compared with it.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 期货专用的recyclerView
 */
public class FuturesRecyclerView extends RecyclerView {

    public FuturesRecyclerView(Context context) {
        super(context);
    }

    public FuturesRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FuturesRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * View-local coordinates of the last ACTION_DOWN.
     */
    public float downX ;
    public float downY ;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Recording here as well keeps the down point current when ACTION_DOWN does not reach
        // onTouchEvent.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction() ){
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = e.getY();
                float moveX = e.getX();
                float deltaY = downY - moveY;
                float deltaX = downX - moveX;
                // Only a drag with more vertical than horizontal travel is judged. Example: down
                // at y=500 and a move to y=520 with 5 px of horizontal travel gives deltaY=-20, a
                // downward drag toward the top. At the top the parent may intercept; otherwise it
                // may not.
                if(Math.abs(deltaX) < Math.abs(deltaY)){
                    if(deltaY < 0){
                        if(isAtTop()){
                            requestDisallowInterceptTouchEvent(false);
                        }else{
                            requestDisallowInterceptTouchEvent(true);
                        }
                    }else{
                        if(isAtBottom()){
                            requestDisallowInterceptTouchEvent(false);
                        }else{
                            requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }
    /**
     * True when the list cannot scroll further up.
     */
    public boolean isAtTop(){
        return !canScrollVertically(-1);
    }

    public boolean isAtBottom(){
        return !canScrollVertically(1);
    }
}
