package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 单击和双击事件
 */
public class DefaultOnDoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public PhotoViewAttacher photoViewAttacher;

    public DefaultOnDoubleTapListener(PhotoViewAttacher photoView) {
        setPhotoViewAttacher(photoView);
    }

    public void setPhotoViewAttacher(PhotoViewAttacher photoView) {
        this.photoViewAttacher = photoView;
    }

    /**
     * 双击放大缩小
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (photoViewAttacher == null) {
            return false;
        }

        // An ArrayIndexOutOfBoundsException is swallowed here, and the double tap still counts as
        // handled.
        try {
            final float scale = photoViewAttacher.getScale();
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();

            // Compares getScale() with getMediumScale() and then getMaximumScale(). Below getMediumScale() it goes to getMediumScale(), below getMaximumScale() it goes to
            // getMaximumScale(), and otherwise to getMinimumScale(), centred on the tap.
            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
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
        if (photoViewAttacher == null) {
            return false;
        }

        ImageView imageView = photoViewAttacher.getImageView();

        if (null != photoViewAttacher.getOnPhotoTapListener()) {
            final RectF displayRect = photoViewAttacher.getDisplayRect();

            if (null != displayRect) {
                final float x = motionEvent.getX(), y = motionEvent.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // This is a fraction of the shown photo, in the range 0 to 1. With left 100,
                    // width 400 and x 300, the result is 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    photoViewAttacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                } else {
                    photoViewAttacher.getOnPhotoTapListener().onOutsidePhotoTap();
                }
            }
        }
        // Reached when the tap misses the photo or there is no rect. getOnViewTapListener() gets raw view coordinates
        // and the tap is not consumed.
        if (null != photoViewAttacher.getOnViewTapListener()) {
            photoViewAttacher.getOnViewTapListener().onViewTap(imageView, motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
}
