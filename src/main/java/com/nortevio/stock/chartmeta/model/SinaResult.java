/*
 * Nested response wrapper whose isSuccess holds only when result and its status are both present
 * and status.code is 0; any missing level gives false.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * Desc:可视资金的返回结果
 */
public class SinaResult<T> {
    public Result<T> result;

    public boolean isSuccess() {
        if (result != null) {
            if (result.status != null) {
                if (result.status.code == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class Status {
        public int code;
    }

    public static class Result<T> {
        public Status status;
        public T data;
    }
}
