package framework;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Extra behaviour attached to one kind of fragment (see {@link FrameworkHelper#registerBinder}):
 * BaseFragment creates it with a constructor taking the fragment and forwards its lifecycle and
 * the actions of {@code doAction} to it. Every hook does nothing unless a subclass overrides it.
 */
public abstract class FragmentBinder {

    /** The fragment this binder was created for (a com.nortevio.appframework.BaseFragment). */
    protected final Object fragment;

    protected FragmentBinder(Object fragment) {
        this.fragment = fragment;
    }

    public void dispatchAction(String action, HashMap map) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }
}
