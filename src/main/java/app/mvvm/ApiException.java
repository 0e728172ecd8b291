/*
 * Exception that carries the LibResult of a failed request, so handlers can read its message and
 * clickMore flag. A null result makes getErrorMsg return a fixed fallback message.
 */
package app.mvvm;

import com.belromex.common.data.LibResult;

public class ApiException extends Throwable {
    public LibResult errorResult;
    public boolean showException;
    public ApiException(Throwable throwable, LibResult errorResult) {
        super(throwable.getMessage(), throwable);
        this.errorResult = errorResult;
    }

    public ApiException(LibResult errorResult) {
        this.errorResult = errorResult;
    }

    public String getErrorMsg(){
        if (errorResult != null) {
            return errorResult.message;
        }
        return "网络异常，请稍后再试";
    }

    public boolean isClickMore() {
        return errorResult != null && errorResult.clickMore;
    }
}
