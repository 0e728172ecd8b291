/*
 * Lazy fragment base that owns a CompositeSubscription for its whole lifetime and unsubscribes it
 * in onDestroy. Skin theming is switched off, so onGetLayoutInflater always uses the default
 * inflater.
 */
package com.nortevio.archmeta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.nortevio.appframework.LazyFragment;

import presenter.BasePresenter2;
import subscriptions.CompositeSubscription;

public class NBLazyFragment<T extends BasePresenter2> extends LazyFragment<T> {

    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * This is final and always returns false, so subclasses cannot switch onGetLayoutInflater over
     * to the activity's inflater.
     */
    public final boolean isSkinThemeEnable() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard keeps a subscription set that is already unsubscribed from being unsubscribed
        // a second time.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (isSkinThemeEnable()) {
            return getActivity().getLayoutInflater();
        } else {
            return super.onGetLayoutInflater(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
