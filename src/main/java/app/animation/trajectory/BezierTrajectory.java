/*
 * Animates a bitmap along a cubic Bézier curve from a random point on the top edge to the bottom
 * centre of a width-by-height area. The constructor picks the two control points once, while
 * startFrame picks a new start x on each call. An animator passes the start and end frames to
 * evaluate, which blends their points with the control points and derives scale and alpha from the
 * fraction alone. Start, end and evaluated frames are cached and changed in place, so a frame that
 * was returned earlier changes on the next call.
 */
package app.animation.trajectory;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Random;

/**
 * 贝塞尔轨迹
 */

public class BezierTrajectory extends BitmapTrajectory {

    public KeyFrame startFrame;
    public KeyFrame endFrame;
    // 控制点
    public PointF controlPoint1;
    public PointF controlPoint2;
    public KeyFrame evaluatedFrame;
    public PointF tempPoint;

    public Random random = new Random();

    public BezierTrajectory(int width, int height, Bitmap bitmap) {
        super(width, height, bitmap);
        // initial p1 p2 point
        int totalHeight = getHeight2() - getBitmap().getHeight();
        controlPoint1 = randomPoint(totalHeight / 2, totalHeight);
        controlPoint2 = randomPoint(0, totalHeight / 2);
    }

    @Override
    public KeyFrame startFrame() {
        int widthTotal = getWidth2();
        if (startFrame == null) {
            startFrame = new KeyFrame();
        }
        startFrame.bitmap = getBitmap();
        startFrame.alpha = 0x00;
        startFrame.scale =1.0f;
        if (widthTotal > 0) {
            // When width is zero or less the point is not reassigned, so on a first call it stays
            // null.
            startFrame.point = new PointF(random.nextInt(widthTotal), 0);
        }
        return startFrame;
    }

    @Override
    public KeyFrame endFrame() {
        if (endFrame == null) {
            endFrame = new KeyFrame();
        }
        endFrame.bitmap = getBitmap();
        endFrame.alpha = 0xFF;
        endFrame.scale = 1.0f;
        // Integer division applies here: width 400, height 800 and a 60-pixel-high bitmap give
        // (200, 770).
        endFrame.point = new PointF(getWidth2() / 2, getHeight2() - getBitmap().getHeight() / 2);
        return endFrame;
    }

    @Override
    public KeyFrame evaluate(float fraction, KeyFrame startValue, KeyFrame endValue) {
        float factor = 1.0f - fraction;
        if (evaluatedFrame == null) {
            evaluatedFrame = new KeyFrame();
        }

        if (tempPoint == null) {
            tempPoint = new PointF();
        }

        // Only the start and end points are read from the frames; their alpha and scale are
        // ignored.
        float x = startValue.point.x * factor * factor * factor
                + 3 * controlPoint1.x * factor * factor * fraction
                + 3 * controlPoint2.x * factor * fraction * fraction
                + endValue.point.x * fraction * fraction * fraction;
        float y = startValue.point.y * factor * factor * factor
                + 3 * controlPoint1.y * factor * factor * fraction
                + 3 * controlPoint2.y * factor * fraction * fraction
                + endValue.point.y * fraction * fraction * fraction;

        tempPoint.set(x, y);
        evaluatedFrame.point = tempPoint;
        // Scale rises from 0 at fraction 0 to about 0.999 by fraction 0.5 (0.5^10 ≈ 0.001), while
        // alpha fades linearly from 255 to 0.
        evaluatedFrame.scale = Math.abs((float) (1.0F - Math.pow(factor, 10.0D)));
        evaluatedFrame.alpha = (int) (factor * 0xFF);
        evaluatedFrame.bitmap = getBitmap();

        return evaluatedFrame;
    }

    /**
     * 获取随机的点
     */
    public final PointF randomPoint(int minHeight, int maxHeight) {
        PointF point = new PointF();
        int widthOffset = getWidth2() - getBitmap().getWidth();
        // When the bitmap is at least as wide as the area, the point stays at (0, 0).
        if (widthOffset > 0) {
            point.x = random.nextInt(widthOffset);
            point.y = randomInt(minHeight, maxHeight);
        }
        return point;
    }

    // 返回 [min, max] 范围内的随机整数
    public final int randomInt(int min, int max) {
        // Requires max > 0, since Random.nextInt rejects a non-positive bound. For min 50 and max
        // 100, nextInt gives 0..99, modulo 51 maps that to 0..50, and adding 50 yields 50..100.
        return (random.nextInt(max) % (max - min + 1) + min);
    }
}
