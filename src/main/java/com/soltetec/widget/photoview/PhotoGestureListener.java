package com.soltetec.widget.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Handles double taps (zoom to medium or maximum scale) and confirmed single taps
 * (photo tap inside the display rect, otherwise view tap) for an {@link ImageZoomer}.
 */
public class PhotoGestureListener implements GestureDetector.OnDoubleTapListener {

    public PhotoViewAttacher attacher;

    public PhotoGestureListener(PhotoViewAttacher attacher) {
        this.setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // With no attacher the tap stays unhandled.
        if (attacher == null)
            return false;
        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // Below medium it zooms to medium. At or above medium it goes to maximum. Both are
            // animated and anchored at the tap point.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        }
        // Reported as handled even when setScale threw.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Wait for the confirmed onDoubleTap() instead
        return false;
    }

    //{@code PhotoView} whenever a tap occurs on either the photo itself or outside the photo.
    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if (attacher == null)
            return false;
        ImageView imageView = attacher.getImageView();

        if (null != attacher.getOnPhotoTapListener()) { //点到了照片显示区域内
            final RectF displayRect = attacher.getDisplayRect();
            if (null != displayRect) {
                final float x = ev.getX(), y = ev.getY();
                if (displayRect.contains(x, y)) {
                    //计算x轴和y轴的百分比
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }

        // Reached for taps outside the rect, with no display rect, or with no photo listener. Gets
        // raw view coordinates and returns false.
        if (attacher.getOnViewTapListener() != null) {
            attacher.getOnViewTapListener().onViewTap(imageView, ev.getX(), ev.getY());
        }
        return false;

    }
}
