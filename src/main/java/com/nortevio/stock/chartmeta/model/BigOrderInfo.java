/*
 * Envelope for a large-order response: an int status code and its BigOrder payload.
 */
package com.nortevio.stock.chartmeta.model;

public class BigOrderInfo {

    private int code;
    private BigOrder data;

    public int getCode() {
        return code;
    }

    public BigOrder getData() {
        return data;
    }

    /**
     * Success is code 1 only; data is not checked and may still be null.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(BigOrder data) {
        this.data = data;
    }
}
