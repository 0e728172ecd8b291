package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 单击和双击事件
 */
public class a_2 implements GestureDetector.OnDoubleTapListener {

    public c_2 a;

    public a_2(c_2 photoView) {
        a(photoView);
    }

    public void a(c_2 photoView) {
        this.a = photoView;
    }

    /**
     * 双击放大缩小
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (a == null) {
            return false;
        }

        // An ArrayIndexOutOfBoundsException is swallowed here, and the double tap still counts as
        // handled.
        try {
            final float scale = a.C();
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();

            // Compares C() with y() and then x(). Below y() it goes to y(), below x() it goes to
            // x(), and otherwise to z(), centred on the tap.
            if (scale < a.y()) {
                a.S(a.y(), x, y, true);
            } else if (scale >= a.y() && scale < a.x()) {
                a.S(a.x(), x, y, true);
            } else {
                a.S(a.z(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return true;
    }

    /**
     * 单击事件
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (a == null) {
            return false;
        }

        ImageView imageView = a.u();

        if (null != a.A()) {
            final RectF displayRect = a.q();

            if (null != displayRect) {
                final float x = motionEvent.getX(), y = motionEvent.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // This is a fraction of the shown photo, in the range 0 to 1. With left 100,
                    // width 400 and x 300, the result is 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    a.A().a(imageView, xResult, yResult);
                    return true;
                } else {
                    a.A().b();
                }
            }
        }
        // Reached when the tap misses the photo or there is no rect. B() gets raw view coordinates
        // and the tap is not consumed.
        if (null != a.B()) {
            a.B().a(imageView, motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
}
