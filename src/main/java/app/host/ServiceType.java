/*
 * Lists the backend services that ApiHostConfig resolves; only JQ, RJHY_STOCK and RJHY_BASE set
 * rjhySign to true.
 */
package app.host;

public enum  ServiceType {
    HQ_FDZQ,
    FDZQ_QUOTE,
    FQ,
    FDZQ_STOCK,
    JQ(true),
    RJHY_STOCK(true),
    RJHY_BASE(true);


    public boolean rjhySign = false;

    ServiceType() {
    }

    ServiceType(boolean rjhySign) {
        this.rjhySign = rjhySign;
    }



}
