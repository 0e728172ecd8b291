/*
 * Nests the payload and its status under result. isSuccess returns false when result or its status
 * is absent, and true only for status code 0.
 */
package com.sina.ggt.httpprovidermeta.data;

public class SinaResult<T> {
    public Result<T> result;

    public boolean isSuccess() {
        if (result == null || result.status == null) {
            return false;
        }
        return result.status.code == 0;
    }

    public static class Result<T> {
        public T data;
        public Status status;
    }

    public static class Status {
        public int code;
    }
}
