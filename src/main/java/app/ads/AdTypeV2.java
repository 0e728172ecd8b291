/*
 * Ad kinds with string codes; STOCK_A_AD reuses the jfzg_gg_ad placement code.
 */
package app.ads;

public enum AdTypeV2 {
    ACTIVITY_TYPE("BANNER"),
    SPLASH_TYPE("MARKETING"),
    POPUP_TYPE("POPUP"),
    STOCK_A_AD("jfzg_gg_ad");

    public String type;

    AdTypeV2(String type) {
        this.type = type;
    }
}
