package chart.canvas;

import android.graphics.Canvas;

/**
 * 渲染器的代理接口
 *
 * 此接口定义了绘制操作，用于处理准备和绘制的细节。
 */
public interface Renderer extends FlagSetter {

    /**
     * 绘制前的准备操作。
     */
    void prepare();

    /**
     * 绘制操作的细节。
     *
     * @param canvas 要绘制的画布
     * @return 绘制结果
     */
    boolean draw(Canvas canvas);
}
