package com.pelnotec.xinstall.internal.net;

/**
 * Result of a request: SUCCESS (server code 0), RESP200 (server code 200), RESP588 (server code 588, the session
 * is no longer valid), RESPUNCONNECT (the server could not be reached) and FAIL (any other answer).
 */
public enum ResultCode {
    SUCCESS,
    RESP200,
    RESP588,
    RESPUNCONNECT,
    FAIL;

    /** Maps the "code" field of a server answer. */
    public static ResultCode fromServerCode(int code) {
        switch (code) {
            case 0:
                return SUCCESS;
            case 200:
                return RESP200;
            case 588:
                return RESP588;
            default:
                return FAIL;
        }
    }
}
