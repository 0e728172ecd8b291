/*
 * Callbacks that PlaybackNotifier forwards: repeat, shuffle, skip-next and prepared events.
 */
package musicplayer;

public interface PlaybackListener {

    void onRepeatChanged(boolean repeating);

    void onShuffleChanged(boolean shuffling);

    void onSkipNext();

    void onPrepared();
}
