// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
