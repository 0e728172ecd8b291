/*
 * Wraps any failure of a Retrofit call in one unchecked exception tagged with a Kind. from() sorts
 * a throwable into one of three kinds. An HttpException becomes HTTP, carrying the request URL and
 * response. An IOException becomes NETWORK, and anything else becomes UNEXPECTED. getErrorBodyAs
 * parses the stored HTTP error body with Gson.
 */
package g1;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 统一错误异常处理Exception
 */
public class RetrofitException extends RuntimeException {

    /**
     * url, response and retrofit are filled only for HTTP errors; the other factories leave them
     * null.
     */
    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    public RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }


    public static RetrofitException from(Throwable throwable) {
        if (throwable instanceof HttpException) {
            Response httpResponse = ((HttpException) throwable).response();
            // from() passes a null Retrofit, so getErrorBodyAs hands null to the converter for
            // exceptions built this way.
            return httpError(httpResponse.raw().request().url().toString(), httpResponse, null);
        } else if (throwable instanceof IOException) {
            return networkError((IOException) throwable);
        } else {
            return unexpectedError(throwable);
        }
    }

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // The message joins the status code and reason, for example "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // Network and unexpected errors keep the original throwable as the cause and reuse its
        // message, which may be null.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * 解析Http Error内容
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // Returns null for NETWORK and UNEXPECTED errors, and for HTTP responses without an error
        // body.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // A new Gson converter is built on each call. convert reads the error body stream, so a
        // second call on the same exception may find it already consumed.
        return (T) GsonConverterFactory.create().responseBodyConverter(type, new Annotation[0], retrofit)
                .convert(response.errorBody());
    }

    public Kind getKind() {
        return kind;
    }

    public Response getResponse() {
        return response;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 异常分类：网络错误，HTTP错误，未知错误
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
