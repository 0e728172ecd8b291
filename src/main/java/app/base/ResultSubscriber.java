package app.base;

import resource.ui.ApiException;
import resource.ui.ErrorHandlingSubscriber;

/**
 * The app's request subscriber. Failures arrive already parsed into an ApiException (see
 * ErrorHandlingSubscriber); subclasses override onNext and either onError(ApiException) or
 * onError(ResultError). By default an ApiException is handed on as a ResultError.
 */
public abstract class ResultSubscriber<T> extends ErrorHandlingSubscriber<T> {

    @Override
    public void onError(ApiException e) {
        onError(e instanceof ResultError ? (ResultError) e : new ResultError(e));
    }

    /**
     * Default: only logs (ErrorHandlingSubscriber.onError(ApiException)).
     */
    public void onError(ResultError error) {
        super.onError(error);
    }
}
