/*
 * Tracks ExoPlayer download actions by content URI, persists them to an action file and starts the
 * download service for new ones. A call to prepare stores the task key and, for an untracked
 * progressive URI, creates and prepares a helper. When preparation finishes, onPrepared collects
 * track keys and startDownload builds the action, records it, notifies listeners, queues a
 * background save and starts ExoDownloadService. onTaskStateChanged drops entries whose removal
 * finished or whose download failed. prepare must run before onPrepared, since both read the
 * shared downloadHelper, taskKey and trackKeys fields.
 */
package app.download3;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.ActionFile;
import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.ProgressiveDownloadHelper;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.offline.TrackKey;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.lzx.starrysky.playback.download.ExoDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker implements DownloadManager.Listener, DownloadHelper.Callback {
    public final Context context;
    public final CopyOnWriteArraySet<TrackerListener> listeners;
    /**
     * In-memory record of tracked downloads keyed by URI, loaded from the action file at
     * construction and written back after each change.
     */
    public final HashMap<Uri, DownloadAction> actions;
    public final ActionFile actionFile;
    public final DataSource.Factory dataSourceFactory;
    /**
     * Bound to its own started HandlerThread, so file writes run off the caller's thread.
     */
    public final Handler handler;

    /**
     * Rebuilt on every successful prepare callback to hold every track of the helper's media.
     */
    public List<TrackKey> trackKeys;
    public DownloadHelper downloadHelper;
    /**
     * Set by prepare and encoded as UTF-8 bytes into the action's data in startDownload.
     */
    public String taskKey;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, File actionFile, DownloadAction.Deserializer... deserializers) {
        // The application context is kept rather than the one passed in.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.actionFile = new ActionFile(actionFile);
        listeners = new CopyOnWriteArraySet<>();
        actions = new HashMap<>();
        trackKeys = new ArrayList<>();
        HandlerThread thread = new HandlerThread("DownloadTracker");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Falls back to the library's default deserializers when none are passed, and loads
        // synchronously on the constructing thread.
        loadActions(deserializers.length > 0 ? deserializers : DownloadAction.getDefaultDeserializers());
    }

    private void saveActions(DownloadAction[] actions) {
        try {
            actionFile.store(actions);
        } catch (IOException e) {
            Log.e("DownloadTracker", "Failed to store tracked actions", e);
        }
    }

    public final DownloadHelper createHelper(Uri uri, String type) {
        // Only progressive media gets a helper: a URI inferred as a streaming format returns null,
        // so prepare then does nothing.
        if (Util.inferContentType(uri, type) != C.TYPE_OTHER) {
            return null;
        }
        return new ProgressiveDownloadHelper(uri);
    }

    public List<StreamKey> getStreamKeys(Uri uri) {
        // Untracked URIs and null entries both yield an empty list rather than null.
        if (!actions.containsKey(uri)) {
            return Collections.emptyList();
        }
        DownloadAction action = actions.get(uri);
        return action != null ? action.getKeys() : Collections.emptyList();
    }

    public final void notifyAndSave() {
        for (TrackerListener listener : listeners) {
            listener.onChanged();
        }
        // The values are copied into an array on the calling thread, so the queued write works on
        // a fixed array even if the map changes afterwards.
        DownloadAction[] actionsArray = this.actions.values().toArray(new DownloadAction[0]);
        handler.post(() -> saveActions(actionsArray));
    }

    public boolean isTracked(Uri uri) {
        return actions.containsKey(uri);
    }

    public final void loadActions(DownloadAction.Deserializer[] deserializers) {
        try {
            DownloadAction[] loadedActions = actionFile.load(deserializers);
            // A later action for the same URI replaces an earlier one in the map.
            for (DownloadAction action : loadedActions) {
                actions.put(action.uri, action);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("DownloadTracker", "Failed to load tracked actions", e);
        }
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {

    }

    @Override
    public void onTaskStateChanged(DownloadManager downloadManager, DownloadManager.TaskState taskState) {
        DownloadAction action = taskState.action;
        Uri uri = action.uri;

        // Stop tracking once a removal has completed (2) or a download has failed (4)
        if ((action.isRemoveAction && taskState.state == 2)
                || (!action.isRemoveAction && taskState.state == 4)) {
            // Listeners and the file are touched only when the URI was actually being tracked.
            boolean removed = actions.remove(uri) != null;
            if (removed) {
                notifyAndSave();
            }
        }
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {

    }

    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        Log.e("DownloadTracker", "Failed to start download", e);
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        // The callback is ignored when no helper is held.
        if (downloadHelper == null) {
            return;
        }
        trackKeys.clear();
        // Every track of every group in every period is selected; for example, one period with two
        // groups of three tracks yields six keys, (0,0,0) through (0,1,2).
        for (int i = 0; i < downloadHelper.getPeriodCount(); i++) {
            TrackGroupArray trackGroups = downloadHelper.getTrackGroups(i);
            for (int j = 0; j < trackGroups.length; j++) {
                TrackGroup trackGroup = trackGroups.get(j);
                for (int k = 0; k < trackGroup.length; k++) {
                    trackKeys.add(new TrackKey(i, j, k));
                }
            }
        }
        startDownload();
    }

    public final void startDownload() {
        DownloadHelper helper = this.downloadHelper;
        if (helper == null) {
            return;
        }
        DownloadAction action = helper.getDownloadAction(Util.getUtf8Bytes(taskKey), trackKeys);
        // A URI that is already tracked is neither re-added nor restarted.
        if (actions.containsKey(action.uri)) {
            return;
        }
        // The action is recorded and its save queued before the service is started.
        actions.put(action.uri, action);
        notifyAndSave();
        startDownloadService(action);
    }

    public final void startDownloadService(DownloadAction action) {
        DownloadService.startWithAction(context, ExoDownloadService.class, action, false);
    }

    public void prepare(String taskKey, Uri uri, String extension) {
        this.taskKey = taskKey;
        // The task key is updated even for tracked URIs, but helper creation is skipped and
        // downloadHelper keeps its earlier value.
        if (!isTracked(uri)) {
            downloadHelper = createHelper(uri, extension);
            if (downloadHelper != null) {
                // Preparation finishes asynchronously through onPrepared or onPrepareError, with
                // this tracker as the callback.
                downloadHelper.prepare(this);
            }
        }
    }

    /**
     * Called on the thread that changed the tracked set, before the save is queued.
     */
    public interface TrackerListener {
        void onChanged();
    }
}
