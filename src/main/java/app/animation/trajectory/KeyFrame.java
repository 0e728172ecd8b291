/*
 * Holds one animation frame's state: alpha, scale, position and bitmap. toString needs point to be
 * set, or it throws NullPointerException.
 */
package app.animation.trajectory;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * 帧
 */

public class KeyFrame {

    public int alpha;
    public float scale;
    public PointF point;
    public Bitmap bitmap;

    @Override
    public String toString() {
        return "{" +
                "alpha=" + alpha +
                ", scale=" + scale +
                ", pointF=" + point.toString() +
                '}';
    }
}
