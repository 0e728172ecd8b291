// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.view;

/** A seek bar as the controllers see it. */
public interface ISeekBar {
    int getProgress();

    int getMax();
}
