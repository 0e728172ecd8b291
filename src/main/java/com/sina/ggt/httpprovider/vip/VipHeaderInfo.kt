/*
 * An immutable VIP status value; each field is nullable and defaults to zero or false.
 */
package com.sina.ggt.httpprovider.vip

data class VipHeaderInfo(
        val expireDate: Long? = 0,          //到期时间戳
        val hasPermission: Boolean? = false,     //是否有权限:true/false
        val userType: Int? = 0,              //用户状态
        val vipLabel: Int? = 0               //VIP身份标签
)
