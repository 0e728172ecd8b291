/*
 * Plain result holder: an int code and three strings, no methods.
 */
package com.soltetec.base.data;

public class SmsResult {

    public String reason;
    public String token;
    public int code;
    public String msg;
}
