/*
 * Turns any request error into a Result and reports it through a single onError(ApiException)
 * callback for subclasses. For HTTP and Retrofit errors, the error body is read and parsed as a
 * Result. An ApiException passes on its own Result, and any other error keeps a default Result
 * with code 1.
 */
package resource.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sina.ggt.httpprovider.entity.Result;

import java.io.IOException;

import g1.RetrofitException;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;
import rxbase.BaseSubscriber;

import com.nortevio.logutil.AppLog;

/**
 * 将HttpException等错误解析为Result并统一回调的错误处理基类
 */

public abstract class ErrorHandlingSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public final void onError(Throwable t) {
        // This default is kept when nothing can be parsed, for example for a timeout that carries
        // no response body.
        Result errorResult = new Result();
        errorResult.code = 1;

        try {
            t.printStackTrace();
            String errString = null;

            ResponseBody body = null;
            //  status code 非2XX时从errorBody中读取错误信息
            if (t instanceof HttpException) {
                HttpException exception;
                exception = (HttpException) t;
                body = exception.response().errorBody();
            } else if (t instanceof RetrofitException) {
                if (((RetrofitException) t).getResponse() != null) {
                    body = ((RetrofitException) t).getResponse().errorBody();
                }
            } else if (t instanceof ApiException) {
                // This Result may be null; ApiException.getErrorMsg then falls back to its fixed
                // message.
                errorResult = ((ApiException) t).errorResult;
            }
            if (body != null) {
                try {
                    // ResponseBody.string reads and closes the body, so the body can be read only
                    // once, here.
                    errString = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(errString)) {
                errorResult = new Gson().fromJson(errString, Result.class);
            }
        } catch (Throwable t3) {
            t3.printStackTrace();
        } finally {
            // Runs even when parsing throws, so subclasses still get the ApiException callback,
            // which wraps the original error together with whatever Result was reached.
            try {
                onDealWithResult(errorResult);
                onError(new ApiException(t, errorResult));
            } catch (Throwable t2) {
                t2.printStackTrace();
            }
        }
    }

    public void onError(ApiException e) {
        AppLog.debug("NBSubscriber", "--onError");
    }

    public final void onDealWithResult(Result errorResult) {
    }
}
