package com.soltetec.user.data

/**
 * 权限名称枚举值
 */
enum class UserPermissionName(var userPermissionName: String, var description: String) {

    //九转交易
    JIU_ZHUAN_JIAO_YI("jiuzhuanjiaoyi.stock", "九转交易"),

    //特色领金股
    SPECIAL_GOLD_STOCK("special.golde.stock", "特色领金股"),

    //北向星空
    NORTH_CAPITAL_STOCK("beixiangxingkong.stock", "北向星空"),

    //游资股池
    QX_JHGD_YZGD_STOCK("qx_jhgd_yzgd.stock", "游资股池"),

    //诊股功能
    QX_XNR_ZG_STOCK("qx_xnr_zg.stock", "诊股功能"),

    //暗盘精灵
    METRICS_APJL("metrics.apjl", "暗盘精灵"),

    //个股意图权限
    SZR_GGYT_AUTHORITY("ggyt.authority.szr", "个股意图权限"),

    //策略意图权限
    SZR_CLYT_AUTHORITY("clyt.authority.szr", "策略意图权限")
}
