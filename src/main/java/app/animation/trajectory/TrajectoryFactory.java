/*
 * Returns a trajectory for the given area and bitmap; each call builds a separate Bézier instance.
 */
package app.animation.trajectory;

import android.graphics.Bitmap;

/**
 * 轨迹工厂
 */
public class TrajectoryFactory {
    public static BitmapTrajectory create(int kind, int width, int height, Bitmap bitmap) {
        // 目前只有贝塞尔轨迹，kind 未使用
        return new BezierTrajectory(width, height, bitmap);
    }
}
