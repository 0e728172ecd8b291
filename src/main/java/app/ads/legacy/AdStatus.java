/*
 * Ad display state with one constant, coded SHOWN, as in AdStatusV2.
 */
package app.ads.legacy;

public enum AdStatus {
    SHOWN_STATUS("SHOWN");
    public String status;

    AdStatus(String status) {
        this.status = status;
    }
}
