/*
 * Presenter base for this package that only passes model and view on to the app.banner3 base
 * class.
 */
package app.result;

import com.nortevio.mvp.framework.model.IModel;

import mvp.BaseView;

public class BasePresenter<M extends IModel, V extends BaseView> extends app.banner3.BasePresenter<M, V> {

  public BasePresenter(M model, V view) {
    super(model, view);
  }
}
