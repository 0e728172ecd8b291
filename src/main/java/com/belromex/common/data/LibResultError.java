/*
 * Response wrapper whose isSuccess treats an errorCode of zero as success.
 */
package com.belromex.common.data;

public class LibResultError<T> {

    public int errorCode;
    public T datas;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
