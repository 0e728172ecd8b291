package com.soltetec.newstar.support.widget;

import com.google.android.exoplayer2.Player;

/**
 * A player listener that handles only what it overrides (state changes, errors); every other
 * player event is ignored.
 */
public abstract class PlayerStateListener implements Player.EventListener {
}
