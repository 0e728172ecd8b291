/*
 * Activity timing states FUTURE, NOW and PAST, matching ActivityStatusV2 code for code.
 */
package app.ads.legacy;

public enum ActivityStatus {
    ACTIVITY_STATUS_FUTURE("FUTURE"),
    ACTIVITY_STATUS_NOW("NOW"),
    ACTIVITY_STATUS_PAST("PAST");
    public String type;

    ActivityStatus(String type) {
        this.type = type;
    }
}
