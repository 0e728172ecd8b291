package com.pelnotec.xinstall.internal.model;

import com.pelnotec.xinstall.internal.net.ResultCode;

import org.json.JSONObject;

/**
 * Outcome of a request to the XInstall server: the result code, the server's message and the extra data it sent
 * back (null when there is none).
 */
public final class HttpResult {
    public final ResultCode code;
    public final String message;
    public final JSONObject extra;

    public HttpResult(ResultCode code, String message, JSONObject extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }
}
