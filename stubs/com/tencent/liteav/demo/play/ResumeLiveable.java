// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

/** A live player that can go back from time-shift to the live edge. */
public interface ResumeLiveable {
    void resumeLive();
}
