package com.sina.ggt.httpprovider.data.live

/**
 * 直播间直播商品列表数据
 */
data class LiveGoodsBean(
        //应用标识
        val appCode: String? = "",
        //广播状态
        val broadcastStatus: Int? = 1,
        //创建时间
        val createTime: Long? = 0,
        //创建人
        val createUser: String? = "",
        //商品NO
        val goodsNo: String? = "",
        //icon_img
        val iconImg: String? = "",
        val id: Int? = 0,
        //商品图片链接
        val image: String? = "",
        //直播状态
        val liveStatus: Int? = 1,
        //商品名称
        val name: String? = "",
        //商品价格
        val price: Float? = 0f,
        //直播间ID
        var roomNo: String? = "",
        //服务周期
        val servicePeriod: String? = "",
        //上架状态
        var shelfStatus: Int? = 1,
        //状态
        val status: Int? = 1,
        //更新时间
        val updateTime: Long? = 0,
        //更新人
        val updateUser: String? = "",
        //window_img
        val windowImg: String? = ""
)
