/*
 * Turns taps on a danmaku view into click callbacks. The view passes its MotionEvents to
 * onTouchEvent, the GestureDetector drives the listener, and a confirmed single tap is hit-tested
 * by findDanmakusAt against every visible item. Any hits go to the click listener's
 * onDanmakuClick, and if there are none or that call returns false, onViewClick receives the tap
 * instead. visibleBounds is a scratch rectangle reused for each hit test.
 */
package danmaku.touch;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakuIterator;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * 弹幕点击事件处理类，负责处理弹幕区域的触摸事件
 */
public class DanmakuTouchHandler {
    public IDanmakuView danmakuView; // 弹幕视图
    public final GestureDetector gestureDetector; // 手势检测器
    public RectF visibleBounds; // 可见边界矩形

    /**
     * 创建弹幕触摸事件处理器实例
     * @param view 弹幕视图
     * @return 弹幕触摸事件处理器实例
     */
    public static synchronized DanmakuTouchHandler create(IDanmakuView view) {
        return new DanmakuTouchHandler(view);
    }

    /**
     * 构造弹幕触摸事件处理器
     * @param view 弹幕视图
     */
    public DanmakuTouchHandler(IDanmakuView view) {
        danmakuView = view;
        visibleBounds = new RectF();
        // The view must also be an Android View for this cast; gestureListener is already set
        // because field initializers run before the constructor body.
        gestureDetector = new GestureDetector(((View) view).getContext(), gestureListener);
    }

    /**
     * 处理触摸事件
     * @param event 触摸事件
     * @return 如果事件被处理返回true，否则返回false
     */
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 手势监听器，处理按下和单击事件
     */
    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Returning false when no click listener is set lets the caller decline the whole gesture,
        // so no tap is reported for it.
        @Override
        public boolean onDown(MotionEvent e) {
            // 确保弹幕视图和监听器存在
            return danmakuView != null && danmakuView.getOnDanmakuClickListener() != null;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            IDanmakus danmakus = findDanmakusAt(e.getX(), e.getY());
            boolean result = false;
            if (danmakus != null && !danmakus.isEmpty()) {
                result = dispatchDanmakuClick(danmakus);
            }
            // A tap on items the listener did not consume still falls back to the view click.
            if (!result) {
                result = dispatchEmptyClick();
            }
            return result;
        }
    };

    /**
     * 收集指定位置的弹幕
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @return 找到的弹幕集合
     */
    public final IDanmakus findDanmakusAt(float x, float y) {
        IDanmakus hitDanmakus = new Danmakus();
        visibleBounds.setEmpty();
        IDanmakus visibleDanmakus = danmakuView.getCurrentVisibleDanmakus();
        if (visibleDanmakus != null && !visibleDanmakus.isEmpty()) {
            IDanmakuIterator itr = visibleDanmakus.iterator();
            while (itr.hasNext()) {
                BaseDanmaku danmaku = itr.next();
                if (danmaku != null) {
                    // RectF.contains includes the left and top edges but not the right and bottom:
                    // for bounds (10,20)-(110,50), a tap at (10,20) hits and one at (110,30)
                    // misses.
                    visibleBounds.set(danmaku.getLeft(), danmaku.getTop(), danmaku.getRight(), danmaku.getBottom());
                    if (visibleBounds.contains(x, y)) {
                        // Overlapping items under the point are all collected, in the order the
                        // visible set iterates.
                        hitDanmakus.addItem(danmaku);
                    }
                }
            }
        }
        return hitDanmakus;
    }

    /**
     * 分发弹幕点击事件给监听器
     * @param danmakus 被点击的弹幕集合
     * @return 如果事件被处理返回true
     */
    public final boolean dispatchDanmakuClick(IDanmakus danmakus) {
        // The listener is read at dispatch time, so one set after construction is the one used.
        IDanmakuView.OnDanmakuClickListener listener = danmakuView.getOnDanmakuClickListener();
        if (null != listener) {
            return listener.onDanmakuClick(danmakus);
        }
        return false;
    }

    /**
     * 分发空白区域点击事件给监听器
     * @return 如果事件被处理返回true
     */
    public final boolean dispatchEmptyClick() {
        IDanmakuView.OnDanmakuClickListener listener = danmakuView.getOnDanmakuClickListener();
        if (null != listener) {
            return listener.onViewClick(danmakuView);
        }
        return false;
    }
}
