package app.gesture;

/**
 * 手势动作的监听器
 */
public interface GestureListener {

    /**
     * 单击事件
     */
    void onTap(float x, float y);
    /**
     * 缩放时触发
     */
    void onScale(float cx, float cy, float previousSpan);
    /** 发生滑动时触发 */
    void onFling(float previousX, float previousY, float currentX, float currentY);

}
