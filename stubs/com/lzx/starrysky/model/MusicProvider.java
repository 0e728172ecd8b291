// Stand-in for StarrySky 2.x (com.lzx.starrysky), not served by a reachable registry: only the members this app calls.
package com.lzx.starrysky.model;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The song list of the player: SongInfo by media id, and the MediaMetadataCompat built from each
 * (media id, URI, title, artist, album art URI, duration). updateMusicArt replaces a song's
 * metadata with one that also carries the loaded bitmaps.
 */
public class MusicProvider {

    private static final MusicProvider INSTANCE = new MusicProvider();

    private final LinkedHashMap<String, SongInfo> songs = new LinkedHashMap<>();
    private final LinkedHashMap<String, MediaMetadataCompat> metadata = new LinkedHashMap<>();

    public static MusicProvider getInstance() {
        return INSTANCE;
    }

    /** Replaces the song list. */
    public synchronized void setSongInfos(List<SongInfo> songInfos) {
        songs.clear();
        metadata.clear();
        for (SongInfo info : songInfos) {
            songs.put(info.getSongId(), info);
            metadata.put(info.getSongId(), toMetadata(info));
        }
    }

    public synchronized List<SongInfo> getSongInfos() {
        return new ArrayList<>(songs.values());
    }

    /** @return the song, or null for an unknown id. */
    public synchronized SongInfo getSongInfo(String mediaId) {
        return songs.get(mediaId);
    }

    /** @return the song's metadata, or null for an unknown id. */
    public synchronized MediaMetadataCompat getMusic(String mediaId) {
        return metadata.get(mediaId);
    }

    public synchronized void updateMusicArt(String mediaId, MediaMetadataCompat music, Bitmap albumArt, Bitmap icon) {
        if (music == null) {
            return;
        }
        MediaMetadataCompat updated = new MediaMetadataCompat.Builder(music)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)
                .build();
        metadata.put(mediaId, updated);
    }

    private static MediaMetadataCompat toMetadata(SongInfo info) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, info.getSongId())
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, info.getSongUrl())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, info.getSongName())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, info.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, info.getSongCover())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, info.getDuration())
                .build();
    }
}
