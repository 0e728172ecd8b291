// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.offline;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs download actions as tasks and reports their states to listeners. This build contains no
 * media downloader (ExoPlayer's cache and Downloader classes are not available), so a removal
 * task completes at once (nothing is stored) and a download task ends in {@link TaskState#STATE_FAILED}.
 */
public final class DownloadManager {

    public interface Listener {
        void onInitialized(DownloadManager downloadManager);

        void onTaskStateChanged(DownloadManager downloadManager, TaskState taskState);

        void onIdle(DownloadManager downloadManager);
    }

    /** Snapshot of a task. */
    public static final class TaskState {
        public static final int STATE_QUEUED = 0;
        public static final int STATE_STARTED = 1;
        public static final int STATE_COMPLETED = 2;
        public static final int STATE_CANCELED = 3;
        public static final int STATE_FAILED = 4;

        public final int taskId;
        public final DownloadAction action;
        public final int state;
        public final Throwable error;

        TaskState(int taskId, DownloadAction action, int state, Throwable error) {
            this.taskId = taskId;
            this.action = action;
            this.state = state;
            this.error = error;
        }
    }

    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private int nextTaskId;
    private int activeTasks;

    public DownloadManager() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener l : listeners) {
                    l.onInitialized(DownloadManager.this);
                }
            }
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isIdle() {
        return activeTasks == 0;
    }

    /** Queues a task for the action and returns its id; states are reported on this manager's looper. */
    public int handleAction(final DownloadAction action) {
        final int taskId = nextTaskId++;
        activeTasks++;
        handler.post(new Runnable() {
            @Override
            public void run() {
                report(new TaskState(taskId, action, TaskState.STATE_QUEUED, null));
                report(new TaskState(taskId, action, TaskState.STATE_STARTED, null));
                if (action.isRemoveAction) {
                    report(new TaskState(taskId, action, TaskState.STATE_COMPLETED, null));
                } else {
                    report(new TaskState(taskId, action, TaskState.STATE_FAILED,
                            new IOException("No media downloader in this build")));
                }
                if (--activeTasks == 0) {
                    for (Listener l : listeners) {
                        l.onIdle(DownloadManager.this);
                    }
                }
            }
        });
        return taskId;
    }

    private void report(TaskState state) {
        for (Listener l : listeners) {
            l.onTaskStateChanged(this, state);
        }
    }
}
