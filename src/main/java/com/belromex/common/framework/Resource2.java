/*
 * Wraps a result with a loading, error or success status, built through the static factories.
 * dispatch turns that status into the matching ResultCallback call. The loading and success
 * factories delegate to their message variants with a null message.
 */
package com.belromex.common.framework;

import androidx.annotation.Nullable;

import app.mvvm.ResultCallback;

public class Resource2<T> {

    public enum Status {ERROR, LOADING, SUCCESS}

    public Status status;
    public T data;

    public Resource2(Status status, String message, T data, int code) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource2<T> loading(@Nullable T data) {
        return loadingWithMessage(null, data);
    }
    public static <T> Resource2<T> loadingWithMessage(String message, @Nullable T data) {
        return new Resource2<>(Status.LOADING, message, data, 0);
    }

    public static <T> Resource2<T> error(String msg, @Nullable T data, int code) {
        return new Resource2<>(Status.ERROR, msg, data, code);
    }

    public static <T> Resource2<T> success(@Nullable T data) {
        return successWithMessage(null, data);
    }

    public static <T> Resource2<T> successWithMessage(@Nullable String msg, @Nullable T data) {
        return new Resource2<>(Status.SUCCESS, msg, data, 200);
    }
    public T getData() {
        return data;
    }

    public void dispatch(ResultCallback callback) {
        // No data is passed to the callback, only the status is used; a null status makes the
        // switch throw NullPointerException before any callback runs.
        switch (status) {
            case SUCCESS:
                callback.onSuccess();
                break;
            case ERROR:
                callback.onError();
                break;
            case LOADING:
                callback.onStart();
                break;

        }
    }

}
