package chart.listener;

/**
 * 定义缩放的范围
 */

public interface OnRangeChangedListener {
    /**
     * 调整范围
     *
     * @param minScale 最小值
     * @param maxScale 最大值
     */
    void onRangeChanged(float minScale, float maxScale);
}
