/*
 * Activity timing states, each holding its string code in the public type field.
 */
package app.ads;

public enum ActivityStatusV2 {
    ACTIVITY_STATUS_FUTURE("FUTURE"),
    ACTIVITY_STATUS_NOW("NOW"),
    ACTIVITY_STATUS_PAST("PAST");
    public String type;

    ActivityStatusV2(String type) {
        this.type = type;
    }
}
