/*
 * Presenter base that collects RxJava 2 disposables and disposes them when the view is destroyed.
 * The container is created lazily on the first add. Adding and clearing both run under one lock,
 * so they cannot interleave.
 */
package app.mvvm;

import mvp.BaseView;

import com.nortevio.mvp.framework.model.IModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import presenter.BasePresenter2;

public class DisposablePresenter<M extends IModel, V extends BaseView> extends BasePresenter2<M, V> {
    public final Object lock = new Object();
    public CompositeDisposable disposables;

    public DisposablePresenter(M model, V view) {
        super(model, view);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        synchronized (lock) {
            if (disposables != null) {
                // clear() disposes every held item but leaves the container usable, so later adds
                // still work.
                disposables.clear();
            }
        }
    }

    public void addDisposable(Disposable disposable) {
        synchronized (lock) {
            if (disposables == null) {
                disposables = new CompositeDisposable();
            }
            disposables.add(disposable);
        }
    }
}
