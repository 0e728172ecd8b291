// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

/** Result of CropImageView.cropAndSaveImage (delivered on the main thread). */
public interface BitmapCropCallback {
    /**
     * @param offsetX     left of the crop in the image, px
     * @param offsetY     top of the crop in the image, px
     * @param imageWidth  width of the saved image, px
     * @param imageHeight height of the saved image, px
     */
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailed(@NonNull Throwable t);
}
