package com.nortevio.appframework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import presenter.BasePresenter2;

/**
 * 懒加载 Fragment：在真正对用户可见/不可见时回调 onFirstUserVisible、onUserVisible、
 * onFirstUserInvisible、onUserInvisible。
 * <p>
 * Visible means added, not hidden, userVisibleHint true, resumed, and the same for every parent
 * fragment. Resume/pause, hide/show, setUserVisibleHint and a LazyFragment parent's changes all
 * feed {@link #setVisibleToUser(boolean)}; the callbacks fire only when the state really changes.
 * Registered {@link VisibleListener}s (child fragments) hear every change.
 */
public class LazyFragment<T extends BasePresenter2> extends BaseFragment<T> {

    /**
     * Told when this fragment becomes visible or invisible to the user.
     */
    public interface VisibleListener {
        void onVisibleChanged(boolean isVisible);
    }

    private final List<VisibleListener> visibleListeners = new ArrayList<>();
    private final VisibleListener parentVisibleListener = this::onParentVisibleChanged;

    private boolean userVisible;
    private boolean firstVisible = true;
    private boolean firstInvisible = true;
    private boolean viewCreated;
    private boolean resumed;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        Fragment parent = getParentFragment();
        if (parent instanceof LazyFragment) {
            ((LazyFragment<?>) parent).addVisibleListener(parentVisibleListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        setVisibleToUser(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        setVisibleToUser(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleToUser(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleToUser(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // Leaving the screen counts as becoming invisible, before the view goes away.
        setVisibleToUser(false);
        Fragment parent = getParentFragment();
        if (parent instanceof LazyFragment) {
            ((LazyFragment<?>) parent).removeVisiableListener(parentVisibleListener);
        }
        viewCreated = false;
        super.onDestroyView();
    }

    private void onParentVisibleChanged(boolean parentVisible) {
        setVisibleToUser(parentVisible);
    }

    /**
     * Asks for a visibility change. Becoming visible happens only while {@link #checkVisible()}
     * holds and the view exists; each change calls its callbacks (the first one also the
     * onFirst* callback) and then the listeners.
     */
    public void setVisibleToUser(boolean visible) {
        if (!viewCreated) {
            return;
        }
        if (visible) {
            if (userVisible || !checkVisible()) {
                return;
            }
            userVisible = true;
            if (firstVisible) {
                firstVisible = false;
                onFirstUserVisible();
            }
            onUserVisible();
        } else {
            if (!userVisible) {
                return;
            }
            userVisible = false;
            if (firstInvisible) {
                firstInvisible = false;
                onFirstUserInvisible();
            }
            onUserInvisible();
        }
        notifyVisibleListeners(visible);
    }

    private void notifyVisibleListeners(boolean visible) {
        // A copy, so a listener may remove itself while being told.
        for (VisibleListener listener : new ArrayList<>(visibleListeners)) {
            listener.onVisibleChanged(visible);
        }
    }

    /**
     * True while this fragment and every parent fragment are added, not hidden, resumed and have
     * a true userVisibleHint.
     */
    public boolean checkVisible() {
        Fragment fragment = this;
        while (fragment != null) {
            boolean fragmentResumed = fragment instanceof LazyFragment
                    ? ((LazyFragment<?>) fragment).resumed : fragment.isResumed();
            if (!fragment.isAdded() || fragment.isHidden() || !fragment.getUserVisibleHint()
                    || !fragmentResumed) {
                return false;
            }
            fragment = fragment.getParentFragment();
        }
        return true;
    }

    public void addVisibleListener(VisibleListener listener) {
        // Adding the same listener twice has no effect, so each listener hears a change once.
        if (listener != null && !visibleListeners.contains(listener)) {
            visibleListeners.add(listener);
        }
    }

    public void removeVisiableListener(VisibleListener listener) {
        visibleListeners.remove(listener);
    }

    /**
     * The first time the fragment becomes visible; load the page's data here.
     */
    public void onFirstUserVisible() {
    }

    /**
     * Every time the fragment becomes visible (the first time after onFirstUserVisible).
     */
    public void onUserVisible() {
    }

    /**
     * The first time the fragment stops being visible.
     */
    public void onFirstUserInvisible() {
    }

    /**
     * Every time the fragment stops being visible (the first time after onFirstUserInvisible).
     */
    public void onUserInvisible() {
    }
}
