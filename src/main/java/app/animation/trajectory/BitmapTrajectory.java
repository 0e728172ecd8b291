/*
 * Base for bitmap trajectories: it holds the area size and bitmap given to the constructor and
 * exposes them to subclasses. Subclasses supply the first and last frames and, as a TypeEvaluator,
 * the frames in between.
 */
package app.animation.trajectory;

import android.animation.TypeEvaluator;
import android.graphics.Bitmap;

/**
 * 轨迹基类
 */

public abstract class BitmapTrajectory implements TypeEvaluator<KeyFrame> {

    public int width;
    public int height;
    public Bitmap bitmap;

    public BitmapTrajectory(int width, int height, Bitmap bitmap) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getHeight2() {
        return height;
    }

    public int getWidth2() {
        return width;
    }


    /**
     * 获取 第一帧
     */
    public abstract KeyFrame startFrame();

    /**
     * 获取 至关重要帧
     */
    public abstract KeyFrame endFrame();

}
