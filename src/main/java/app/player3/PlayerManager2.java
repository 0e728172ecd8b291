/*
 * Process-wide registry of PlayerEventListener objects and a pause shortcut. MediaConnector reads
 * the list on each playback event, and pauseMusic sends its command through the connector's
 * transport controls.
 */
package app.player3;

import app.playback.PlaybackConfig;
import app.service.PlayerService;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerManager2 {
    public PlayerService playerService;

    /**
     * Copy-on-write lets MediaConnector iterate over the list while listeners are added or
     * removed, without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();


    /**
     * The nested holder class is initialized on the first getInstance call, which creates the
     * single manager lazily and thread-safely.
     */
    public static class Holder {
        public static final PlayerManager2 instance = new PlayerManager2();

        public static PlayerManager2 getInstance() {
            return instance;
        }
    }

    public PlayerManager2() {
    }


    public static PlayerManager2 getInstance() {
        return Holder.getInstance();
    }


    public PlayerService getPlayerService() {
        return playerService;
    }


    public void setConfig(PlaybackConfig config) {

    }

    /**
     * Null and duplicate listeners are ignored, so each listener receives each event once.
     */
    public void addPlayerEventListener(PlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public CopyOnWriteArrayList<PlayerEventListener> getListeners() {
        return listeners;
    }

    /**
     * The connected check matters: transportControls stays null until the first onConnected, and
     * the flag is set only after it is assigned.
     */
    public void pauseMusic() {
        MediaConnector connector = MediaConnector.getInstance();
        if (connector.isConnected()) {
            connector.getTransportControls1().pause();
        }
    }


    public void removePlayerEventListener(PlayerEventListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

}
