/*
 * Forwards playback events from a music service to a single PlaybackListener held in a public
 * field. Each notify method does nothing while that field is null.
 */
package musicplayer;

import com.lzx.starrysky.MusicService;

import playback.PlaybackManager;

public class PlaybackNotifier {
    public MusicService service;
    /**
     * Assigned directly by callers; while it is null, every notify call is silently dropped.
     */
    public PlaybackListener listener;

    public PlaybackNotifier(MusicService service, PlaybackManager playbackManager) {
        // Keeps the service; the playback manager argument is not stored here.
        this.service = service;
    }

    public void release() {

    }

    public void notifyPrepared() {
        if (this.listener != null) {
            this.listener.onPrepared();
        }

    }

    public void notifySkipNext() {
        if (this.listener != null) {
            this.listener.onSkipNext();
        }

    }

    /**
     * The repeat and shuffle flags are passed through unchanged to the listener.
     */
    public void notifyRepeatChanged(boolean repeating) {
        if (this.listener != null) {
            this.listener.onRepeatChanged(repeating);
        }

    }

    public void notifyShuffleChanged(boolean shuffling) {
        if (this.listener != null) {
            this.listener.onShuffleChanged(shuffling);
        }

    }
}
