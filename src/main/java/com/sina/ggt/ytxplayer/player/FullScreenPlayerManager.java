package com.sina.ggt.ytxplayer.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays a running player full screen: puts a black container with a new YtxPlayerView over the
 * activity's content, binds the player to it and turns the activity to landscape. The screen's
 * FullScreenListener decorates the new view; exitFullScreen takes it down again and tells the
 * ExitFullScreenListeners (the inline owner rebinds the player then).
 */
public class FullScreenPlayerManager {

    /** Told after full screen was left, once the full-screen view let go of the player. */
    public interface ExitFullScreenListener {
        void onAfterExitFullScreen();
    }

    /** Told when the full-screen view was created, to add covers or controls to it. */
    public interface FullScreenListener {
        void onCreatedFullScreenPlayerView(FrameLayout rootContainer, YtxPlayerView fullScreenVideoPlayer, int playPosition);
    }

    private static volatile FullScreenPlayerManager instance;

    private final CopyOnWriteArrayList<ExitFullScreenListener> exitFullScreenListeners = new CopyOnWriteArrayList<>();
    private FullScreenListener fullScreenListener;

    private FrameLayout rootContainer;
    private YtxPlayerView fullScreenPlayerView;
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean savedFullScreenFlag;

    private FullScreenPlayerManager() {
    }

    public static FullScreenPlayerManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenPlayerManager.class) {
                if (instance == null) {
                    instance = new FullScreenPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows player full screen over activity; position is the list position of the item it plays
     * (handed on to the FullScreenListener). A second call while full screen is ignored.
     */
    public void startWindowFullScreen(Activity activity, SimpleExoPlayer player, int position) {
        if (activity == null || player == null || rootContainer != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        savedOrientation = activity.getRequestedOrientation();
        savedFullScreenFlag = (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;

        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        container.setClickable(true);
        YtxPlayerView playerView = new YtxPlayerView(activity);
        container.addView(playerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootContainer = container;
        fullScreenPlayerView = playerView;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        playerView.bindPlayer(player);

        if (fullScreenListener != null) {
            fullScreenListener.onCreatedFullScreenPlayerView(container, playerView, position);
        }
    }

    /**
     * Leaves full screen: the full-screen view lets go of the player and is removed, the window
     * flags and orientation go back to what they were, then the ExitFullScreenListeners are told.
     */
    public void exitFullScreen(Activity activity) {
        if (rootContainer == null) {
            return;
        }
        if (fullScreenPlayerView != null) {
            fullScreenPlayerView.unbindPlayer();
        }
        ViewGroup parent = (ViewGroup) rootContainer.getParent();
        if (parent != null) {
            parent.removeView(rootContainer);
        }
        rootContainer = null;
        fullScreenPlayerView = null;
        if (activity != null) {
            if (!savedFullScreenFlag) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(savedOrientation);
            }
        }
        for (ExitFullScreenListener listener : exitFullScreenListeners) {
            listener.onAfterExitFullScreen();
        }
    }

    public void addExitFullScreenListener(ExitFullScreenListener listener) {
        if (listener != null) {
            exitFullScreenListeners.addIfAbsent(listener);
        }
    }

    public void removeExitFullScreenListener(ExitFullScreenListener listener) {
        exitFullScreenListeners.remove(listener);
    }

    public void setFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }
}
