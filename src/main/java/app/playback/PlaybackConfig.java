package app.playback;

/**
 * Settings handed to the music player through PlayerManager2.setConfig. The player keeps none of
 * them yet, so the class carries no fields.
 */
public class PlaybackConfig {
}
