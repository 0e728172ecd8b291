package app.base;

import resource.ui.ApiException;

/**
 * A failed request as handed to ResultSubscriber.onError(ResultError): the parsed server
 * Result (may be null) and the original cause.
 */
public class ResultError extends ApiException {

    public ResultError(ApiException source) {
        super(source.getCause() != null ? source.getCause() : source, source.errorResult);
    }
}
