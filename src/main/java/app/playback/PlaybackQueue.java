package app.playback;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lzx.starrysky.R;
import com.lzx.starrysky.model.MusicProvider;

import glide.headers.GlideUrlFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class PlaybackQueue {

    public MusicProvider musicProvider;
    public PlaybackListener listener;

    public List<MediaSessionCompat.QueueItem> queue;
    public int index;
    public Context context;

    public PlaybackQueue(Context context, @NonNull MusicProvider musicProvider, @NonNull PlaybackListener listener) {
        this.context = context;
        this.musicProvider = musicProvider;
        this.listener = listener;
        // setQueueAt stores the caller's list as is, so this synchronized wrapper only lasts until
        // the first queue is set.
        this.queue = Collections.synchronizedList(new ArrayList<MediaSessionCompat.QueueItem>());
        this.index = 0;
    }

    /**
     * 是否可以播放
     */
    public boolean isPlayable(MediaSessionCompat.QueueItem item) {
        if (item == null)
            return false;
        // Playable only when the provider knows the id and has a non-empty media URI for it.
        MediaMetadataCompat metadata = musicProvider.getMusic(item.getDescription().getMediaId());
        if (metadata == null)
            return false;
        String source = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
        return !TextUtils.isEmpty(source);
    }

    /**
     * 指定 item 是否可以播放
     */
    public boolean isPlayableAt(int n) {
        return isPlayable(getItem(n));
    }

    public int getCurrentIndex() {
        return index;
    }

    public MediaSessionCompat.QueueItem getCurrentItem() {
        return getItem(index);
    }

    public int getQueueSize() {
        return queue == null ? 0 : queue.size();
    }

    public MediaSessionCompat.QueueItem getItem(int n) {
        return QueueHelper.isIndexValid(n, queue) ? queue.get(n) : null;
    }

    public boolean isCurrentMediaId(@NonNull String musicId) {
        MediaSessionCompat.QueueItem current = getCurrentItem();
        return current != null && musicId.equals(current.getDescription().getMediaId());
    }

    public void setQueue(List<MediaSessionCompat.QueueItem> newQueue) {
        setQueueAt(newQueue, null);
    }

    public void setQueueAt(List<MediaSessionCompat.QueueItem> newQueue, String selectedMediaId) {
        queue = newQueue;
        int n = selectedMediaId == null ? 0 : QueueHelper.indexOfMediaId(queue, selectedMediaId);
        // indexOfMediaId gives a negative value for an unknown id. The clamp then starts the new
        // queue at item 0.
        index = Math.max(n, 0);
        listener.onQueueChanged(queue);
    }

    public final void setIndex(int n) {
        // An out-of-range index is ignored and no onIndexChanged is sent.
        if (n >= 0 && n < queue.size()) {
            index = n;
            listener.onIndexChanged(index);
        }
    }

    /**
     * 尝试选择指定 MEDIA ID，当 MEDIA 存在时返回 true。
     */
    public boolean selectMediaId(String mediaId) {
        int pos = QueueHelper.indexOfMediaId(queue, mediaId);
        setIndex(pos);
        return pos >= 0;
    }

    /**
     * 根据指定的队列类型加载队列：0 为顺序，1 为随机
     */
    public void loadQueue(int selectType) {
        if (selectType == 0) {
            setQueue(QueueHelper.getPlayingQueue(musicProvider));
        } else if (selectType == 1) {
            setQueue(QueueHelper.getRandomQueue(musicProvider));
        }
    }

    /**
     * 从指定 MEDIA ID 就绪
     */
    public void prepareFromMediaId(String mediaId) {
        // When the id is not the current item, the first test short-circuits and the ordered queue
        // is always rebuilt around it. When it is current, selectMediaId still runs and fires
        // onIndexChanged for its first occurrence.
        if (!isCurrentMediaId(mediaId) || !selectMediaId(mediaId)) {
            setQueueAt(QueueHelper.getPlayingQueue(musicProvider), mediaId);
        }
        publishCurrentItem();
    }

    /**
     * 重新加载队列
     * 注意：将随机排列
     */
    public void reloadQueue() {
        setQueue(QueueHelper.getRandomQueue(musicProvider));
        publishCurrentItem();
    }

    public boolean skip(int n) {
        return skipBy(n, true);
    }

    /**
     * 根据指定长度跳过媒体项目。成功时返回 true。
     */
    public boolean skipBy(int n, boolean skipUnPlayable) {
        if (queue.size() == 0) {
            return false;
        }
        // Backward skips clamp at 0 and forward skips wrap. With 5 items, index 3 and n=4 give 7 %
        // 5 = 2, while index 1 and n=-3 give 0. skipBy never notifies the listener.
        int newIndex = index + n;
        if (newIndex < 0)
            newIndex = 0;
        else
            newIndex %= queue.size();

        if (!QueueHelper.isIndexValid(newIndex, queue)) {
            return false;
        }
        // skip() passes true, so it never checks playability. Passing false leaves index unchanged
        // when the target has no media URI.
        if (!skipUnPlayable && !isPlayableAt(newIndex)) {
            return false;
        }
        index = newIndex;
        return true;
    }

    /**
     * 发布当前队列项目元数据
     */
    public void publishCurrentItem() {
        MediaSessionCompat.QueueItem currentItem = getCurrentItem();
        // An empty queue or an invalid index both report onQueueEmpty.
        if (currentItem == null) {
            listener.onQueueEmpty();
            return;
        }
        final String mediaId = currentItem.getDescription().getMediaId();
        final MediaMetadataCompat music = musicProvider.getMusic(mediaId);
        // For an id the provider doesn't know, no callback is sent at all.
        if (music == null) {
            return;
        }
        listener.onMetadataChanged(music);
        final String albumUrl = music.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);

        if (!TextUtils.isEmpty(albumUrl)) {
            // mediaId and music are captured when the load starts. When the bitmap arrives, the
            // provider's art is updated and onMetadataChanged fires a second time with that same
            // object, even if the current item has changed since.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .fallback(R.drawable.default_art)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .asBitmap()
                    .load(GlideUrlFactory.toGlideUrl(albumUrl))
                    .into(new SimpleTarget<Bitmap>(144, 144) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            getMusicProvider(PlaybackQueue.this).updateMusicArt(mediaId, music, bitmap, bitmap);
                            getCallback(PlaybackQueue.this).onMetadataChanged(music);
                        }
                    });
        }
    }

    /**
     * 播放队列状态变化的回调
     */
    public interface PlaybackListener {

        /**
         * 队列已更改。
         */
        void onQueueChanged(List<MediaSessionCompat.QueueItem> newQueue);

        /**
         * 在当前队列中更改当前播放的索引
         */
        void onIndexChanged(int index);

        /**
         * 元数据已更改；封面加载完成后会再次异步回调。
         */
        void onMetadataChanged(MediaMetadataCompat metadata);

        /**
         * 当前播放器队列为空
         */
        void onQueueEmpty();
    }

    /**
     * Static accessors used by the anonymous image callback to reach the outer instance.
     */
    public static PlaybackQueue.PlaybackListener getCallback(PlaybackQueue q) {
        return q.listener;
    }

    public static MusicProvider getMusicProvider(PlaybackQueue q) {
        return q.musicProvider;
    }
}
