package presenter;

import android.os.Bundle;

import com.nortevio.mvp.framework.model.IModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the MVP presenters: holds the model and the view, receives the page lifecycle from its
 * host and owns the requests it starts. Subscriptions (RxJava 1) and disposables (RxJava 2)
 * registered with {@link #addSubscription} / {@link #addDisposable} are released in
 * {@link #onDestroy()}.
 *
 * @param <M> the model type
 * @param <V> the view type (normally a {@link mvp.BaseView})
 */
public class BasePresenter2<M extends IModel, V> {

    public M model;
    public V view;

    private CompositeSubscription subscriptions;
    private CompositeDisposable disposables;
    private final Object subscriptionLock = new Object();

    /** Whether the page is shown to the user, as last reported by the host. */
    private boolean userVisible;
    private boolean firstUserVisibleDone;

    public BasePresenter2(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public BasePresenter2(V view) {
        this(null, view);
    }

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    /**************** lifecycle, dispatched by the host page ***************/

    /**
     * Hosts call this from their own onCreate; it runs {@link #onCreate()}.
     */
    public void onCreate(Bundle savedInstanceState) {
        onCreate();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    /**
     * Releases every subscription and disposable registered with this presenter.
     */
    public void onDestroy() {
        unsubscribeAll();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The page became visible to the user; the first time {@link #onFirstUserVisible()} runs before. */
    public void onUserVisible() {
    }

    /** The page is no longer visible to the user. */
    public void onUserInvisible() {
    }

    public void onFirstUserVisible() {
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    /**
     * Called by the host when it is shown or hidden. Only an added host reports a change.
     */
    public void onHiddenChanged(boolean hidden, boolean added) {
        if (added) {
            dispatchUserVisible(!hidden);
        }
    }

    /**
     * Called by the host from setUserVisibleHint. Only an added host reports a change.
     */
    public void onUserVisibleChanged(boolean visibleToUser, boolean added) {
        if (added) {
            dispatchUserVisible(visibleToUser);
        }
    }

    private void dispatchUserVisible(boolean visible) {
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            if (!firstUserVisibleDone) {
                firstUserVisibleDone = true;
                onFirstUserVisible();
            }
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    /**************** requests owned by the presenter ***************/

    public void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        synchronized (subscriptionLock) {
            if (subscriptions == null || subscriptions.isUnsubscribed()) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        synchronized (subscriptionLock) {
            if (disposables == null || disposables.isDisposed()) {
                disposables = new CompositeDisposable();
            }
            disposables.add(disposable);
        }
    }

    public void removeSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        synchronized (subscriptionLock) {
            if (subscriptions != null) {
                // remove() also unsubscribes it.
                subscriptions.remove(subscription);
            } else if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /** Unsubscribes one request; a null or already finished one is left alone. */
    public void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /** Disposes one request; a null or already disposed one is left alone. */
    public void unsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Same as {@link #unsubscribeAll()}. */
    public void unsubscribe() {
        unsubscribeAll();
    }

    /**
     * Unsubscribes and disposes everything registered so far; later registrations are tracked again.
     */
    public void unsubscribeAll() {
        List<Object> toRelease = new ArrayList<>(2);
        synchronized (subscriptionLock) {
            if (subscriptions != null) {
                toRelease.add(subscriptions);
                subscriptions = null;
            }
            if (disposables != null) {
                toRelease.add(disposables);
                disposables = null;
            }
        }
        for (Object o : toRelease) {
            if (o instanceof CompositeSubscription) {
                ((CompositeSubscription) o).unsubscribe();
            } else if (o instanceof CompositeDisposable) {
                ((CompositeDisposable) o).dispose();
            }
        }
    }
}
