// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.model;

import android.net.Uri;

/** Event bus message with the result of cropping the page at {@code position}. */
public class CropImageReceiverEvent {
    public int position;
    public Uri outputUri;
    public float aspectRatio;
    public int offsetX;
    public int offsetY;
    public int imageWidth;
    public int imageHeight;

    public CropImageReceiverEvent(int position, Uri outputUri, float aspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        this.position = position;
        this.outputUri = outputUri;
        this.aspectRatio = aspectRatio;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public int getPosition() {
        return position;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
