package presenter;

import com.nortevio.mvp.framework.model.IModel;

import mvp.BaseView;

/**
 * Presenter of the fragments built on NBBaseFragment: the common presenter with its RxJava 2
 * disposables, released when the fragment's view is destroyed.
 */
public class FragmentPresenter<M extends IModel, V extends BaseView> extends app.banner3.BasePresenter<M, V> {

    public FragmentPresenter(M model, V view) {
        super(model, view);
    }

    public FragmentPresenter(V view) {
        super(null, view);
    }
}
