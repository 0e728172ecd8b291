/*
 * Mutable holder for a bitmap and its alpha, scale factor and position.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * 给定一张图的各种状态
 */
public class ImageState {
    public Bitmap bitmap;
    /**
     * 透明度
     */
    public int alpha;
    /**
     * 缩放系数
     */
    public float scale;
    /**
     * 位置
     */
    public PointF pointF;

    @Override
    public String toString() {
        // pointF.toString() is called directly, so pointF must be set before logging; the bitmap
        // is left out.
        return "{" +
                "alpha=" + alpha +
                ", scale=" + scale +
                ", pointF=" + pointF.toString() +
                '}';
    }
}
