/*
 * Throwable carrying a server Result, from which the error message and the click-more flag are
 * read.
 */
package app.result;

import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.R;
import com.sina.ggt.httpprovider.entity.Result;

public class ApiException extends Throwable {

    public Result errorResult;
    public boolean showException;

    public ApiException(Result errorResult) {
        this.errorResult = errorResult;
    }

    public ApiException(Throwable throwable, Result errorResult) {
        super(throwable.getMessage(), throwable);
        this.errorResult = errorResult;
    }

    public String getErrorMsg() {
        // With no result, falls back to the localized server-disconnect string taken from the
        // application instance.
        return errorResult != null ? errorResult.message : JupiterApplication.Companion.getInstance().getString(R.string.server_disconnect);
    }

    public boolean isClickMore() {
        // A null result counts as no click-more.
        return errorResult != null && errorResult.clickMore;
    }
}
