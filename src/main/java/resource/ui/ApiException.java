/*
 * Carries a server Result describing an error, or no Result, so callers can show its message and
 * check its clickMore flag.
 */
package resource.ui;

import app.exception.AppException;

import com.sina.ggt.httpprovider.entity.Result;

/**
 * http接口数据错误
 */

public class ApiException extends AppException {
    public Result errorResult;

    public ApiException(Result result) {
        super();
        this.errorResult = result;
    }

    public ApiException(Throwable t, Result errorResult) {
        super(t.getMessage(), t);
        this.errorResult = errorResult;
    }

    /**
     * Without a Result, returns a fixed network-error message asking the user to retry later.
     */
    public String getErrorMsg() {
        if (errorResult != null) {
            return errorResult.message;
        }
        return "网络异常，请稍后再试";
    }

    public boolean isClickMore() {
        return errorResult != null && errorResult.clickMore;
    }
}
