/*
 * Three ad kinds, each paired with a string code kept in type.
 */
package app.banner4;

/**
 * 广告类型
 */
public enum AdType {
    // banner广告
    ACTIVITY_TYPE("BANNER"),
    // 闪屏广告
    SPLASH_TYPE("MARKETING"),
    // 弹窗广告
    POPUP_TYPE("POPUP");

    public String type;

    AdType(String type) {
        this.type = type;
    }
}
