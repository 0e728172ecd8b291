package com.lorneza.data.result;

/** Envelope of the price-adjustment service. */
public class FqResult<T> {
    public T data;
}
