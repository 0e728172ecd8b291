package playback;

/**
 * The music service's playback manager, handed to PlaybackNotifier on construction. Callers only
 * pass it around, so it declares no members.
 */
public class PlaybackManager {
}
