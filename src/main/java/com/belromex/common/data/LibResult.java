/*
 * Generic response envelope with a status code, messages, times and a payload that can arrive in
 * either the data or the result field.
 */
package com.belromex.common.data;

import com.google.gson.annotations.SerializedName;

public class LibResult<T> {

    public long currentTime;
    public boolean clickMore;
    @SerializedName("timestamp")
    public long timestamp;
    public int code;
    public String msg;
    public boolean showItem;
    public String message;
    public T data;
    public T result;
    public long total;

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isNewSuccess() {
        return code == 1;
    }

    /**
     * Prefers data, falls back to result, and returns null only when both are null.
     */
    public T getResultData() {
        if (data != null) {
            return data;
        }
        if (result != null) {
            return result;
        }
        return null;
    }
}
