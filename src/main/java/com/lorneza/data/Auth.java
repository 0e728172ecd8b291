package com.lorneza.data;

/** Outcome of the quote socket's authentication: result 0 (ErrServiceOK) is success, anything else failure. */
public class Auth {
    public int result;

    public boolean isAuthSuccess() {
        return result == 0;
    }
}
