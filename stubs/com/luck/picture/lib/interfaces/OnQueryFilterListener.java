// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

/** Decides per queried media whether it is left out of the list. */
public interface OnQueryFilterListener {
    /** True drops the media. */
    boolean onFilter(LocalMedia media);
}
