/*
 * Wraps a response whose payload arrives in either result or data, next to a code, messages and
 * time fields. isSuccess and isNewSuccess read the same code field but accept different values: 0
 * and 1.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

public class Result<T> {
    public long total;
    public long currentTime;
    public String msg;
    public String message;
    @SerializedName("timestamp")
    public long timestamp;

    public int code;
    public T result;
    public T data;
    public boolean clickMore;
    public boolean showItem;

    public boolean isSuccess(){
        return code==0;
    }

    public boolean isNewSuccess(){
        return code==1;
    }

    /**
     * Prefers data over result and returns null only when both are null, so callers must still
     * handle a missing payload.
     */
    public T getResultData(){
        if(data!=null){
            return data;
        }else if(result!=null){
            return  result;
        }
        return null;
    }

}
