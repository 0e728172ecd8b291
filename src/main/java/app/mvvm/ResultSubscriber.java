/*
 * RxJava 1 subscriber whose error path turns any failure into a LibResult for onApiError. For HTTP
 * and Retrofit failures, the error body is parsed as JSON. An ApiException supplies its own
 * result. Anything else keeps a default result with code 1.
 */
package app.mvvm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belromex.common.data.LibResult;

import rx.Subscriber;

import g1.RetrofitException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ResultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public final void onError(Throwable ex) {
        LibResult errorResult = new LibResult();
        errorResult.code = 1;
        try {
            ResponseBody responseBody = null;
            if (ex instanceof HttpException || ex instanceof RetrofitException) {
                if (ex instanceof HttpException) {
                    responseBody = ((HttpException) ex).response().errorBody();
                } else if (((RetrofitException) ex).getResponse() != null) {
                    responseBody = ((RetrofitException) ex).getResponse().errorBody();
                }
                // string() reads the whole body; an empty or absent body keeps the default result,
                // and a parse failure keeps the last value assigned.
                String responseBodyStr = responseBody == null ? null : responseBody.string();
                if (!TextUtils.isEmpty(responseBodyStr)) {
                    errorResult = new Gson().fromJson(responseBodyStr, LibResult.class);
                }
            } else if (ex instanceof ApiException) {
                errorResult = ((ApiException) ex).errorResult;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                handleErrorResult(errorResult, ex);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 错误抛出的部分将会被捕获
     */
    public final void handleErrorResult(LibResult result, Throwable throwable) {
        // These codes end silently; every other code is wrapped with the original throwable and
        // passed to onApiError.
        switch (result.code) {
            case -1101:
            case -2000:
            case -2101:
            case -3007:
                break;
            default:
                onApiError(new ApiException(throwable, result));
                break;
        }
    }

    public void onApiError(ApiException apiException) {
        //do nothing;
    }
}
