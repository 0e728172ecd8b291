package com.lorneza.data.result;

/** Envelope of the ex-rights service. */
public class BfqResult<T> {
    public T data;
}
