/*
 * Wraps a MediaBrowserCompat connection to MusicService as a lazily created singleton. connect()
 * starts the browser. BrowserConnectionCallback then builds the controller and transport controls,
 * marks the connector connected, and informs ConnectionRetry. ControllerCallback turns each
 * playback-state or metadata change into calls on every listener held by PlayerManager2. The
 * static context must be assigned before the first getInstance().
 */
package app.player3;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lzx.starrysky.MusicService;
import com.lzx.starrysky.model.MusicProvider;
import com.lzx.starrysky.model.SongInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaConnector {

    /**
     * Fallback state with STATE_NONE, position 0 and speed 0, stored whenever the session reports
     * a null state.
     */
    public static PlaybackStateCompat defaultPlaybackState = new PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build();

    /**
     * Fallback metadata with an empty media id and zero duration, so metadata is never null when
     * the STATE_NONE branch reads its id.
     */
    public static MediaMetadataCompat defaultMetadata = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build();

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile MediaConnector instance;


    public BrowserConnectionCallback connectionCallback;

    public ConnectListener connectListener;

    public MediaMetadataCompat metadata = defaultMetadata;

    public ControllerCallback controllerCallback;

    public MediaControllerCompat controller;

    public MediaControllerCompat.TransportControls transportControls;

    /**
     * Shared by every instance and used both to build the ComponentName and the browser;
     * getInstance reads it directly, so it must be set first.
     */
    public static Context context;

    public MediaBrowserCompat browser;

    public PlaybackStateCompat playbackState;

    public String mediaId;

    /**
     * Set true only in onConnected, after controller and transportControls exist; anything that
     * checks isConnected may therefore use those fields.
     */
    public boolean connected;


    /**
     * Only builds the browser and callbacks; nothing connects until connect() is called.
     */
    public MediaConnector(ComponentName serviceComponent) {
        connectionCallback = new BrowserConnectionCallback();
        controllerCallback = new ControllerCallback();
        browser = new MediaBrowserCompat(context,
                serviceComponent, connectionCallback, null);
    }


    /**
     * Double-checked locking: the first null check avoids locking once the instance exists, and
     * the second stops two racing threads from each building a connector.
     */
    public static MediaConnector getInstance() {
        if (instance == null) {
            synchronized (MediaConnector.class) {
                if (instance == null) {
                    instance = new MediaConnector(new ComponentName(context, MusicService.class));
                }
            }
        }
        return instance;
    }


    /**
     * Disconnects first so the browser is back in its disconnected state before connect() is tried
     * again, for example after a failed attempt or a retry.
     */
    public void connect() {
        if (!connected) {
            browser.disconnect();
            browser.connect();
        }
    }


    /**
     * Unregisters the controller callback before dropping the browser so no state or metadata
     * changes arrive after the flag is cleared. A second call does nothing.
     */
    public void disconnect() {
        if (connected) {
            if (controller != null) {
                controller.unregisterCallback(controllerCallback);
            }
            browser.disconnect();
            connected = false;
        }
    }


    /**
     * Null until the first successful connection.
     */
    public MediaControllerCompat.TransportControls getTransportControls1() {
        return transportControls;
    }


    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Relays browser connection events: it sets the connected flag, tells the optional
     * ConnectListener, and then tells the ConnectionRetry listener.
     */
    public class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            super.onConnected();
            // The controller and transport controls are ready before connected is set and
            // listeners run. Listeners may use them at once.
            // media 1.x's MediaControllerCompat no longer throws RemoteException, so no try.
            {
                controller = new MediaControllerCompat(context,
                        browser.getSessionToken());
                controller.registerCallback(controllerCallback);
                transportControls = controller.getTransportControls();
                // Holds the browser's root id, not the id of the current track.
                mediaId = browser.getRoot();
                connected = true;
                if (connectListener != null) {
                    connectListener.onConnected();
                }
                // Resets the retry count to zero, so a later failure again gets three attempts.
                ConnectionRetry.getInstance().getListener().onConnected();
            }
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();
            // Keeps connected false before asking ConnectionRetry to retry, so reconnect's
            // isConnected check lets connect() proceed.
            connected = false;
           ConnectionRetry.getInstance().getListener().onConnectionFailed();
        }

        @Override
        public void onConnectionSuspended() {
            super.onConnectionSuspended();
            // disconnect() acts only if connected was still true; the line after clears the flag
            // in either case before the retry listener resets the count.
            disconnect();
            connected = false;
            ConnectionRetry.getInstance().getListener().onConnectionSuspended();
        }
    }

    public interface ConnectListener {
        /**
         * 连接成功
         */
        void onConnected();
    }

    public class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            // The stored state is never null, but listeners hear only real states; a null state
            // updates the field and notifies no one.
            playbackState = state == null ? defaultPlaybackState : state;
            // The listener list comes from the PlayerManager2 singleton, so registration there is
            // the only way to receive these events.
            CopyOnWriteArrayList<PlayerEventListener> listeners = app.player3.PlayerManager2.getInstance().getListeners();
            if (state != null) {
                for (PlayerEventListener listener : listeners) {
                    // States not listed here, such as connecting or skipping, reach no listener.
                    // Each listener gets exactly one call per change.
                    switch (state.getState()) {
                        case PlaybackStateCompat.STATE_STOPPED:
                            listener.onStop();
                            break;
                        case PlaybackStateCompat.STATE_PLAYING:
                            listener.onPlay();
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                            listener.onPause();
                            break;
                        case PlaybackStateCompat.STATE_BUFFERING:
                            listener.onBuffering();
                            break;
                        case PlaybackStateCompat.STATE_ERROR:
                            listener.onError(state.getErrorCode(), state.getErrorMessage() != null ? state.getErrorMessage().toString() : "");
                            break;
                        case PlaybackStateCompat.STATE_NONE:
                            // Uses the last metadata received, or the empty default id when none
                            // has arrived, to look up the song for listeners.
                            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                            SongInfo info = MusicProvider.getInstance().getSongInfo(mediaId);
                            listener.onSongLoaded(info);
                            break;
                    }
                }
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            // A null update falls back to defaultMetadata but sends no onSongChanged; a non-null
            // one reaches every non-null listener with the song looked up by its media id.
            MediaConnector.this.metadata = metadata != null ? metadata : defaultMetadata;
            CopyOnWriteArrayList<PlayerEventListener> listeners = app.player3.PlayerManager2.getInstance().getListeners();
            if (metadata != null) {

                for (PlayerEventListener listener : listeners) {
                    String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    SongInfo info = MusicProvider.getInstance().getSongInfo(mediaId);
                    if (listener != null) {
                        listener.onSongChanged(info);
                    }
                }
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            super.onQueueChanged(queue);
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            // A destroyed session is handled as a suspension: controller unregistered, browser
            // disconnected, retry count reset.
            connectionCallback.onConnectionSuspended();
        }


    }
}
