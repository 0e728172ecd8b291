package com.soltetec.widget.photoview;

import android.view.GestureDetector;
import android.view.View;

/**
 * Listener setters a photo view exposes. Each takes one listener of the matching gesture or
 * ImageZoomer callback type.
 */
public interface PhotoViewListeners {
    void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener);
    void setOnLongClickListener(View.OnLongClickListener l);
    void setOnMatrixChangeListener(ImageZoomer.OnMatrixChangeListener listener);
    void setOnPhotoTapListener(ImageZoomer.OnPhotoTapListener listener);
    void setOnScaleChangeListener(ImageZoomer.OnScaleChangeListener onScaleChangeListener);
    void setOnSingleFlingListener(ImageZoomer.OnSingleFlingListener onSingleFlingListener);
    void setOnViewTapListener(ImageZoomer.OnViewTapListener listener);

}
