/*
 * Lists fixed placement keys, and each constant carries a position string equal to its own
 * constant name.
 */
package adposition

/**
 * position is a var on enum singletons, so a reassignment changes the value for every user of that
 * constant across the app.
 */
enum class AdPosition(var position: String) {
    GD_YCMK_KDP("GD_YCMK_KDP"),
    GD_YCMK_ZRD("GD_YCMK_ZRD"),
    GD_YCMK_WBK("GD_YCMK_WBK"),
    GD_YCMK_ZGG("GD_YCMK_ZGG"),
    GD_YCMK_XCL("GD_YCMK_XCL"),
    CZFB_DJ_JDP("CZFB_DJ_JDP"),
    CZFB_DJ_ZRD("CZFB_DJ_ZRD"),
    CZFB_DJ_WBK("CZFB_DJ_WBK"),
    CZFB_DJ_ZGG("CZFB_DJ_ZGG"),
    CZFB_DJ_SY("CZFB_DJ_SY"),
    ZGG_DJ_TW("ZGG_DJ_TW"),
    PUSH_DJ_MESSAGE("PUSH_DJ_MESSAGE"),
    PUSH_DJTC_QWXKF("PUSH_DJTC_QWXKF"),
    ZGG_DJ_SXZB("ZGG_DJ_SXZB"),
    ZGG_DJ_SXZBJS("ZGG_DJ_SXZBJS"), //收缩直播浮层
    CZFB_DJ_XCL("CZFB_DJ_XCL"),
    ZGG_DJ_QWXKF("ZGG_DJ_QWXKF"),
    XCL_DJ_QWXKF("XCL_DJ_QWXKF"),
    ZDCF_DJTC_QWXKF("ZDCF_DJTC_QWXKF"),
    CZFB_DJTC_QWXKF("CZFB_DJTC_QWXKF"),

    FX_DJ_BANNER("FX_DJ_BANNER");
}
