package com.lorneza.data.result;

/** Envelope of the HTTP quote services: a status code (0 is success) and the payload. */
public class FdResult<T> {
    public int code;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
