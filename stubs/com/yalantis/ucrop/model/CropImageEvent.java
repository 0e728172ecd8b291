// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.model;

/** Event bus message asking every visible crop page to crop and save now. */
public class CropImageEvent {
    public CropImageEvent() {
    }
}
