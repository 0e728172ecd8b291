/*
 * Generic response envelope whose payload may arrive under either data or result; getResultData
 * prefers data, falls back to result, and returns null when both are absent.
 */
package com.sina.ggt.httpprovider.entity;

import com.google.gson.annotations.SerializedName;

public class Result<T> {

    public int code;
    public String msg;
    public String message;
    public long total;
    public long currentTime;
    @SerializedName(value = "timestamp")
    public long timestamp;
    public T result;
    public T data;
    public boolean showItem;
    public boolean clickMore;

    //业务成功
    public boolean isSuccess(){
        return code == 0;
    }
    /**
     * isSuccess checks code 0 and isNewSuccess checks code 1, so for any code at most one of them
     * is true.
     */
    public boolean isNewSuccess() { return code == 1;}

    public T getResultData(){
        if(data != null){
            return data;
        }
        if(result != null){
            return result;
        }
        return null;
    }
}
