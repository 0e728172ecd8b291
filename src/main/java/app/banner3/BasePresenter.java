/*
 * Collects RxJava subscriptions from a presenter into one CompositeDisposable, which is created on
 * the first add and emptied when the view is destroyed. Both paths synchronize on the same lock,
 * so an add cannot race the clear.
 */
package app.banner3;

import mvp.BaseView;

import com.nortevio.mvp.framework.model.IModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import presenter.BasePresenter2;

/**
 * 封装封装了disposable的添加与取消工作
 */
public class BasePresenter<M extends IModel, V extends BaseView> extends BasePresenter2<M, V> {

    public CompositeDisposable disposables;
    public final Object lock = new Object();

    public BasePresenter(M model, V view) {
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
                // clear disposes every held subscription but keeps the container usable, so later
                // adds still work.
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
