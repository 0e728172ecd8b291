// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

/** How the player is shown. */
public enum PlayMode {
    WINDOW,
    FULLSCREEN,
    FLOAT
}
