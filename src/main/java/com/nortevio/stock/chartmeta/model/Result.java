/*
 * Generic response wrapper; isSuccess treats code 1 as success and anything else as failure.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * 数据返回的对象.
 */
public class Result<T> {

    public int code;
    public String message;
    public T data;
    public String msg;

    public boolean isSuccess() {
        return code == 1;
    }
}
