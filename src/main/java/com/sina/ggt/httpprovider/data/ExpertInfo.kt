/*
 * Carries an expert room's display data as a RecommendInfo; every field has a default, so it can
 * be built without arguments.
 */
package com.sina.ggt.httpprovider.data

data class ExpertInfo(
    var companyId: Int = 0,
    var type: ContentType = ContentType.UNKNOWN,
    val image: String = "",
    val roomNo: String = "",
    val roomName: String = "",
    val introduction: String = "",
    val periodBean: ExpertPeriodBean? = null,
    val roomVideoBean: NewRoomVideo? = null
) : RecommendInfo()
