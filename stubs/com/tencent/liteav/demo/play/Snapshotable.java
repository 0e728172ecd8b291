// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import android.graphics.Bitmap;

/** A player that can take a picture of the current frame. */
public interface Snapshotable {

    interface SnapshotListener {
        /** @param bitmap the frame, or null when none is available */
        void onSnapshot(Bitmap bitmap);
    }

    boolean snapshot(SnapshotListener listener);
}
