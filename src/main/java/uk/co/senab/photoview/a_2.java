package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 单击和双击事件
 */
public class a_2 implements GestureDetector.OnDoubleTapListener {

    public PhotoViewAttacher a;

    public a_2(PhotoViewAttacher photoView) {
        a(photoView);
    }

    public void a(PhotoViewAttacher photoView) {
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
            final float scale = a.getScale();
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();

            // Compares getScale() with getMediumScale() and then getMaximumScale(). Below getMediumScale() it goes to getMediumScale(), below getMaximumScale() it goes to
            // getMaximumScale(), and otherwise to getMinimumScale(), centred on the tap.
            if (scale < a.getMediumScale()) {
                a.setScale(a.getMediumScale(), x, y, true);
            } else if (scale >= a.getMediumScale() && scale < a.getMaximumScale()) {
                a.setScale(a.getMaximumScale(), x, y, true);
            } else {
                a.setScale(a.getMinimumScale(), x, y, true);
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

        ImageView imageView = a.getImageView();

        if (null != a.getOnPhotoTapListener()) {
            final RectF displayRect = a.getDisplayRect();

            if (null != displayRect) {
                final float x = motionEvent.getX(), y = motionEvent.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // This is a fraction of the shown photo, in the range 0 to 1. With left 100,
                    // width 400 and x 300, the result is 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    a.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                } else {
                    a.getOnPhotoTapListener().onOutsidePhotoTap();
                }
            }
        }
        // Reached when the tap misses the photo or there is no rect. getOnViewTapListener() gets raw view coordinates
        // and the tap is not consumed.
        if (null != a.getOnViewTapListener()) {
            a.getOnViewTapListener().onViewTap(imageView, motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
}
