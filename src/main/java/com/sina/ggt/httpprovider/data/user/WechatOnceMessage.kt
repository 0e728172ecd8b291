/*
 * Holds a WeChat template message: target openId, template ids, jump url, title and fill
 * parameters, all mutable with defaults.
 */
package com.sina.ggt.httpprovider.data.user

import java.util.LinkedHashMap

/**
 * The data map is a LinkedHashMap, so fill parameters keep their insertion order.
 */
data class WechatOnceMessage(
        var touser: String = "", //目标用户微信openId
        var template_id: String = "", //模板Id
        var originId: String = "",    //模板消息原始id
        var url: String = "",     //跳转地址
        var scene: Int = 0,  //模板id，服务工程定义
        var title: String = "", //模板消息title
        var data: LinkedHashMap<String, Any> = LinkedHashMap(),  //模板消息填充参数
        var distinctId: String = "",   //模板消息id，保证唯一性
        var isLoginId: Boolean = false  //是否登录用户id
)
