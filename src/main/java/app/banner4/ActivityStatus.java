/*
 * Three ad campaign states, each carrying its string code in the public type field.
 */
package app.banner4;

/**
 * 广告活动状态
 */
public enum ActivityStatus {

    // 即将展开
    ACTIVITY_STATUS_FUTURE("FUTURE"),
    // 正在展开
    ACTIVITY_STATUS_NOW("NOW"),
    // 已结束
    ACTIVITY_STATUS_PAST("PAST");

    public String type;

    ActivityStatus(String type) {
        this.type = type;
    }

}
