/*
 * Ad display state; its only constant carries the code SHOWN.
 */
package app.ads;

public enum AdStatusV2 {
    SHOWN_STATUS("SHOWN");
    public String status;

    AdStatusV2(String status) {
        this.status = status;
    }

}
