package app.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.lzx.starrysky.model.MusicProvider;
import com.lzx.starrysky.model.SongInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds and searches the play queues of PlaybackQueue. Each queue item takes its description from
 * the provider's metadata and its position in the list as queue id.
 */
public final class QueueHelper {

    private QueueHelper() {
    }

    public static boolean isIndexValid(int index, List<MediaSessionCompat.QueueItem> queue) {
        return queue != null && index >= 0 && index < queue.size();
    }

    /**
     * @return the position of the first item with this media id, or -1.
     */
    public static int indexOfMediaId(List<MediaSessionCompat.QueueItem> queue, String mediaId) {
        if (queue == null || mediaId == null) {
            return -1;
        }
        for (int i = 0; i < queue.size(); i++) {
            if (mediaId.equals(queue.get(i).getDescription().getMediaId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The provider's songs in their order.
     */
    public static List<MediaSessionCompat.QueueItem> getPlayingQueue(MusicProvider provider) {
        return toQueue(provider, provider.getSongInfos());
    }

    /**
     * The provider's songs in a random order.
     */
    public static List<MediaSessionCompat.QueueItem> getRandomQueue(MusicProvider provider) {
        List<SongInfo> songs = provider.getSongInfos();
        Collections.shuffle(songs);
        return toQueue(provider, songs);
    }

    private static List<MediaSessionCompat.QueueItem> toQueue(MusicProvider provider, List<SongInfo> songs) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (SongInfo song : songs) {
            MediaMetadataCompat metadata = provider.getMusic(song.getSongId());
            if (metadata != null) {
                queue.add(new MediaSessionCompat.QueueItem(metadata.getDescription(), queue.size()));
            }
        }
        return queue;
    }
}
