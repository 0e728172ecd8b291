/*
 * Lists the fixed news tabs with a type key, a display name, a stable or dynamic status and a
 * source tag. It converts them into TabBean objects or looks up a source by type.
 */
package com.sina.ggt.httpprovider.data.headline

enum class TabType constructor(
    val newsType: String,
    val newsName: String,
    val newsStatus: Int,
    val source: String = "") {

    NEWS("news", "要闻", TabBean.TYPE_STABLE, "yaowen"),
    VIP("vip", "精选", TabBean.TYPE_STABLE, "jingxuan"),
    MICRO_POINT("microPoint", "微观点", TabBean.TYPE_STABLE, "weiguandian"),
    VIDEO("video", "视频", TabBean.TYPE_STABLE, "shipin"),
    OPTIONAL("optional", "自选", TabBean.TYPE_DYNAMIC, "zixuan"),
    REAL_TIME("realTime", "7x24", TabBean.TYPE_DYNAMIC, "7*24"),
    HK_US_STOCK("hkUsStock", "港美股", TabBean.TYPE_DYNAMIC, "gangmeigu");

    companion object {

        /**
         * 获取所有标签类
         */
        fun convertTabBeans(): MutableList<TabBean> {
            val tabList = mutableListOf<TabBean>()
            // Keeps declaration order, so NEWS comes first and HK_US_STOCK last. Every bean starts
            // with isNew true.
            values().forEach {
                tabList.add(TabBean(it.newsType, it.newsName, it.newsStatus, true, it.source))
            }
            return tabList
        }

        /**
         * For example, "video" returns "shipin", while null or an unknown type falls through to an
         * empty string.
         */
        fun getSourceByType(type:String?):String{
            values().forEach {
                if (it.newsType == type) {
                    return it.source
                }
            }
            return ""
        }
    }
}
