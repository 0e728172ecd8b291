/*
 * Declares setters for registering the gesture callbacks that a PhotoViewAttacher works with:
 * double tap, long click, matrix change, photo tap, scale change, single fling and view tap.
 */
package com.soltetec.widget.photoview;

import android.view.GestureDetector;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

public interface PhotoViewListeners {
    /**
     * Takes the platform GestureDetector type, so a PhotoGestureListener can be passed here.
     */
    void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener);
    void setOnLongClickListener(View.OnLongClickListener l);
    void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener);
    void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener);
    void setOnScaleChangeListener(PhotoViewAttacher.OnScaleChangeListener onScaleChangeListener);
    void setOnSingleFlingListener(PhotoViewAttacher.OnSingleFlingListener onSingleFlingListener);
    void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener);

}
