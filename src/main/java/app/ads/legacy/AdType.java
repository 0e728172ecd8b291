/*
 * Ad kinds and their string codes, identical to those in AdTypeV2.
 */
package app.ads.legacy;

public enum AdType {
    ACTIVITY_TYPE("BANNER"),
    SPLASH_TYPE("MARKETING"),
    POPUP_TYPE("POPUP"),

    STOCK_A_AD("jfzg_gg_ad");

    public String type;

    AdType(String type) {
        this.type = type;
    }


}
