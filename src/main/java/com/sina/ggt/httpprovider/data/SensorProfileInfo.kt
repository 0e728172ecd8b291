/*
 * Shared singleton holding the current user and VIP header info, both null until set.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.vip.VipHeaderInfo

object SensorProfileInfo {

    var userInfo: User? = null

    var vipHeaderInfo: VipHeaderInfo? = null
}
