package com.sina.ggt.httpprovidermeta.data.diagnosis

data class AiRecommendItem(
    val AnnouncementId:String = "",//	公告ID  添加时显示的字段
    val EventemotionCommon:String = "",//	正负面影响  1:正面，0:中性，-1:负面，2:重大正面，-2:重大负面
    val InfoTitle:String = "",//	热点文案
    val Infopubldate:Long = 0L,//	公告/事件发布日期
    val RID:String = "",//	日报id
    val Score :String= "",//	异动得分
    val SecuAbbr:String = "",//	股票名称
    val SecuCode:String = "",//	股票代码
    val SecuMarket:String = "",
    val Tags :List<String> = emptyList(),//	标签
) {
    /**
     * Converts seconds to milliseconds, e.g. 1,700,000,000 becomes 1,700,000,000,000; the default
     * 0 stays 0.
     */
    val time:Long get() = Infopubldate * 1000

}
