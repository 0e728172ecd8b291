// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.listener;

/** Buttons of the "switched to mobile network" tip. */
public interface OnNetChangeClickListener {
    void onContinuePlay();

    void onStopPlay();
}
