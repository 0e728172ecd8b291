/*
 * Plain mutable holder for a numeric code, a message, a reason and a token.
 */
package com.soltetec.user.data;

public class SmsResult {
    public int code;
    public String msg;
    public String reason;
    public String token;
}
