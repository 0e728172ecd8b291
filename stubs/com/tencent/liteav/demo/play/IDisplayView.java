// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

/** A view a player renders into (see {@link VideoView}). */
public interface IDisplayView {
    /** Drops what the view shows after the player stopped. */
    void releaseDisplayView();
}
