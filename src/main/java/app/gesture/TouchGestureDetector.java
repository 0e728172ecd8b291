/*
 * Contract for a detector that takes MotionEvents, reports gestures to a GestureListener and tells
 * whether a scale or a drag is underway.
 */
package app.gesture;

import android.view.MotionEvent;

public interface TouchGestureDetector {

    /**
     * 设置GestureListener
     */
    void setOnGestureListener(GestureListener listener);

    /**
     * 处理传入的MotionEvent对象
     */
    boolean onTouchEvent(MotionEvent event);

    /** 是否在缩放中 */
    boolean isScaling();

    /** 是否在拖拽中 */
    boolean isDragging();
}
