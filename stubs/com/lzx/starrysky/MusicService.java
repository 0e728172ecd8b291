// Stand-in for StarrySky 2.x (com.lzx.starrysky), not served by a reachable registry: only the members this app calls.
package com.lzx.starrysky;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.lzx.starrysky.model.MusicProvider;
import com.lzx.starrysky.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Media browser service owning the media session. The audio engine of the library (ExoPlayer) is
 * not part of this build: the session keeps and publishes the transport state the controller
 * drives (playing / paused / stopped, the current song's metadata, the position set by seeks),
 * without producing sound. Browsing lists the songs of {@link MusicProvider}.
 */
public class MusicService extends MediaBrowserServiceCompat {

    private static final String ROOT_ID = "__ROOT__";
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_PAUSE;

    private MediaSessionCompat session;
    private String currentMediaId;
    private long positionMs;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        publishState(PlaybackStateCompat.STATE_NONE);
        session.setActive(true);
    }

    @Override
    public void onDestroy() {
        session.setActive(false);
        session.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        if (ROOT_ID.equals(parentId)) {
            for (SongInfo info : MusicProvider.getInstance().getSongInfos()) {
                MediaMetadataCompat music = MusicProvider.getInstance().getMusic(info.getSongId());
                if (music != null) {
                    items.add(new MediaBrowserCompat.MediaItem(music.getDescription(),
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
            }
        }
        result.sendResult(items);
    }

    private void publishState(int state) {
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, positionMs, state == PlaybackStateCompat.STATE_PLAYING ? 1f : 0f,
                        SystemClock.elapsedRealtime())
                .build());
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            MediaMetadataCompat music = MusicProvider.getInstance().getMusic(mediaId);
            if (music == null) {
                publishErrorUnknownMedia(mediaId);
                return;
            }
            currentMediaId = mediaId;
            positionMs = 0;
            session.setMetadata(music);
            publishState(PlaybackStateCompat.STATE_PLAYING);
        }

        @Override
        public void onPlay() {
            if (currentMediaId != null) {
                publishState(PlaybackStateCompat.STATE_PLAYING);
            }
        }

        @Override
        public void onPause() {
            if (currentMediaId != null) {
                publishState(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onStop() {
            positionMs = 0;
            publishState(PlaybackStateCompat.STATE_STOPPED);
        }

        @Override
        public void onSeekTo(long pos) {
            positionMs = Math.max(0, pos);
            PlaybackStateCompat current = session.getController().getPlaybackState();
            publishState(current != null ? current.getState() : PlaybackStateCompat.STATE_NONE);
        }
    }

    private void publishErrorUnknownMedia(String mediaId) {
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(PlaybackStateCompat.STATE_ERROR, positionMs, 0f)
                .setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, "Unknown media id: " + mediaId)
                .build());
    }
}
