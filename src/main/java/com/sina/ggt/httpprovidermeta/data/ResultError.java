/*
 * Generic result with an error code and a payload; code zero means success.
 */
package com.sina.ggt.httpprovidermeta.data;

public class ResultError<T>  {
    public int errorCode;
    public T datas;

    public boolean isSuccess(){
        return errorCode ==0;
    }
}
