/*
 * A single shown state, whose string code is held in status.
 */
package app.banner4;

public enum ShownStatus {
    // 已曝光
    SHOWN_STATUS("SHOWN");

    public String status;

    ShownStatus(String status) {
        this.status = status;
    }
}
