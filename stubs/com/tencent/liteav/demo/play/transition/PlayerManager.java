// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.transition;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Keeps the players that survive screen changes: the first floor (e.g. the floating window) and
 * the second floor (e.g. a full-screen page opened on top of it).
 */
public class PlayerManager {

    private static SuperPlayerView firstFloor;
    private static SuperPlayerView secondFloor;

    public static SuperPlayerView getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(SuperPlayerView player) {
        firstFloor = player;
    }

    public static SuperPlayerView getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(SuperPlayerView player) {
        secondFloor = player;
    }

    /** The top-most kept player: the second floor if set, else the first. */
    public static SuperPlayerView getCurrent() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    /** Resets both kept players and forgets them. */
    public static void releaseAll() {
        if (secondFloor != null) {
            secondFloor.resetPlayer();
            secondFloor = null;
        }
        if (firstFloor != null) {
            firstFloor.resetPlayer();
            firstFloor = null;
        }
    }
}
