/*
 * Wraps one result of type T with a Status, a message and an int code, so a request can report
 * loading, success, error or cancel through a single object. The static factories fix the code per
 * status: success gives 200, loading and cancel give 0, and error gives -1 unless a code is
 * passed. The callback overloads and switchStatus then route the current status to the matching
 * listener method. Every field stays mutable through setters, so dispatch uses whatever status was
 * last set.
 */
package com.soltetec.base.framework;

import androidx.annotation.Nullable;

import app.base.ResultCallbacks;
import app.base.ValueCallbacks;

import com.google.gson.annotations.SerializedName;

import resource.ui.ProgressCallback;
import resource.ui.ResourceCallback;

public class Resource<T> {
    private static final int CODE_ERROR = -1;
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_LOADING = 0;
    private Status status;
    private String message;
    /**
     * Gson fills this field from the JSON key "data", or from "result" when that key is used
     * instead, so both response shapes deserialize into the same object.
     */
    @SerializedName(value = "data", alternate = "result")
    private T data;
    /**
     * Status code; isNewSuccess treats exactly 1 as a separate success marker that none of the
     * factories produce.
     */
    private int code;

    private Resource(Status status, String message, T data, int code) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.code = code;
    }

    public static <T> Resource<T> error() {
        return error(null,null,CODE_ERROR);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Re-wraps new data under another resource's status, message and code; for example an ERROR
     * with code -1 holding a response becomes an ERROR with code -1 holding the mapped value. The
     * raw parameter type lets any Resource be the source.
     */
    public static <T> Resource<T> justResource(Resource originResource, T data) {
        return new Resource<>(originResource.status, originResource.message, data, originResource.code);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return success(null, data);
    }


    public static <T> Resource<T> cancel() {
        // Cancel reuses the loading code 0 and an empty message, so the code alone cannot tell
        // cancel from loading; check the status instead.
        return new Resource<>(Status.CANCEL, "", null, CODE_LOADING);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return loading(null, data);
    }

    public static <T> Resource<T> loading(String message, @Nullable T data) {
        return new Resource<>(Status.LOADING, message, data, CODE_LOADING);
    }

    public static <T> Resource<T> error(String message, @Nullable T data) {
        return error(message, data, CODE_ERROR);
    }

    public static <T> Resource<T> error(String message, @Nullable T data, int code) {
        return new Resource<>(Status.ERROR, message, data, code);
    }

    public static <T> Resource<T> success(@Nullable String message, @Nullable T data) {
        return new Resource<>(Status.SUCCESS, message, data, CODE_SUCCESS);
    }

    public void callback(ResultCallbacks callback) {
        // Switching on the enum throws NullPointerException if setStatus was given null.
        switch (status) {
            case LOADING:
                callback.onStart();
                break;
            case SUCCESS:
                callback.onSuccess();
                break;
            case ERROR:
                callback.onError();
                break;
            case CANCEL:
                callback.onCancel();
                break;
        }
    }

    public void callback(ValueCallbacks<T> callback) {
        switch (status) {
            case LOADING:
                callback.onStart();
                break;
            case SUCCESS:
                if (data == null) {
                    /**请求没有返回数据，但是有msg*/
                    callback.onMessage(message);
                } else {
                    callback.onSuccess(data);
                }
                break;
            case ERROR:
                callback.onError(message);
                break;
            case CANCEL:
                callback.onCancel();
                break;
        }
    }

    /**
     * Like callback(ValueCallbacks): a SUCCESS with null data reports its message as progress
     * instead of success, so a success that carries only a message acts as an intermediate step.
     */
    public void callback(ProgressCallback<T> callback) {
        switch (status) {
            case LOADING:
                callback.onStart();
                break;
            case SUCCESS:
                if (data == null) {
                    callback.onProgress(message);
                } else {
                    callback.onSuccess(data);
                }
                break;
            case ERROR:
                callback.onError(message);
                break;
            case CANCEL:
                callback.onCancel();
                break;
        }
    }

    public void callback(ResourceCallback callback) {
        switch (status) {
            case LOADING:
                callback.onStart();
                break;
            case SUCCESS:
                callback.onSuccess();
                break;
            case ERROR:
                callback.onError();
                break;
            case CANCEL:
                callback.onCancel();
                break;
        }
    }

    /**
     * Sets the code to 1 (see isNewSuccess) and leaves the status as it is.
     */
    public void setCodeSuccess() {
        this.code = 1;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Only three statuses are handled here: a CANCEL resource runs none of the three actions.
     */
    public void switchStatus(Action start, Action success, Action error) {
        switch (status) {
            case LOADING:
                start.call();
                break;
            case SUCCESS:
                success.call();
                break;
            case ERROR:
                error.call();
                break;
        }
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }


    public enum Status {
        ERROR, LOADING, SUCCESS, CANCEL
    }

    public interface Action {
        void call();
    }

    /**
     * True only when the code is exactly 1, as set by setCodeSuccess or setCode(1); a resource
     * built by success() carries 200 and so reports false here, while isSuccess reports true.
     */
    public boolean isNewSuccess() {
        return getCode() == 1;
    }
}
