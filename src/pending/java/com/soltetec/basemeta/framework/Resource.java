/*
 * A result wrapper that pairs a status with an optional message, a payload and a numeric code, and
 * routes it to callbacks. The static factories fix the code for each status: success uses 200,
 * loading uses 0, error uses -1 unless a code is given, and cancel uses 0 with an empty message.
 * The callback and switchStatus methods pick the handler by status alone.
 */
package com.soltetec.basemeta.framework;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import resource.ui.ProgressCallback;
import resource.ui.ResourceCallback;

public class Resource<T> {
    public enum Status {ERROR, LOADING, SUCCESS, CANCEL}
    private Status status;
    private int code;
    @Nullable
    private String message;
    /**
     * When Gson reads this object, it fills the payload from either a "data" or a "result" key, so
     * both response shapes map to this one field.
     */
    @SerializedName(value = "data", alternate = {"result"})
    @Nullable
    private T data;

    private Resource(Status status, String message, @Nullable T data, int code) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.code = code;
    }

    public static <T> Resource<T> cancel() {
        return new Resource<>(Status.CANCEL, "", null, 0);
    }

    public static <T> Resource<T> error() {
        return error(null, null, CODE_ERROR);
    }

    public static <T> Resource<T> error(@Nullable String message, @Nullable T data) {
        return error(message, data, CODE_ERROR);
    }

    /**
     * Copies status, message and code from another resource but uses a new payload of possibly
     * another type. A converted payload therefore keeps the original outcome.
     */
    public static <T> Resource<T> justResource(Resource resource, T data) {
        return new Resource<>(resource.getStatus(), resource.message, data, resource.getCode());
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return loading(null, data);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return success(null, data);
    }

    public static <T> Resource<T> loading(@Nullable String message, @Nullable T data) {
        return new Resource<>(Status.LOADING, message, data, CODE_LOADING);
    }

    public static <T> Resource<T> success(@Nullable String message, @Nullable T data) {
        return new Resource<>(Status.SUCCESS, message, data, CODE_SUCCESS);
    }

    public static <T> Resource<T> error(@Nullable String message, @Nullable T data, int code) {
        return new Resource<>(Status.ERROR, message, data, code);
    }

    public void callback(ProgressCallback<T> callback) {
        switch (status) {
            case LOADING:
                callback.onStart();
                break;
            case SUCCESS:
                // A success without a payload is reported through onProgress with the message.
                // Only a non-null payload reaches onSuccess.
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

    /**
     * This variant carries no payload, so the status alone decides which method runs.
     */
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

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /**
     * True only when the code equals CODE_COURSE__ERROR. That code can only come from
     * error(message, data, code) or setCode.
     */
    public boolean noPermission() {
        return code == CODE_COURSE__ERROR;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Sets the code to 1 and leaves the status unchanged. The success factories use CODE_SUCCESS,
     * which is 200.
     */
    public void setCodeSuccess() {
        this.code = 1;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void switchStatus(VoidCallback loading,
                             VoidCallback success,
                             VoidCallback error) {
        // Runs only the callback that matches the status. CANCEL matches no case, so none of the
        // three callbacks runs.
        switch (status) {
            case LOADING:
                loading.call();
                break;
            case SUCCESS:
                success.call();
                break;
            case ERROR:
                error.call();
                break;
        }
    }

    private static final int CODE_SUCCESS = 200;
    private static final int CODE_ERROR = -1;
    private static final int CODE_COURSE__ERROR = -200028; // 没有课程权限
    private static final int CODE_LOADING = 0;

    public interface VoidCallback {
        void call();
    }
}
