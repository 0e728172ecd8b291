package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 公告
 * */
@Keep
@Parcelize
data class AnnouncementInfo1(
  val eventDate: String? = null, // 公告发布时间
  val eventId: Long? = null, // 公告id
  val eventName: String? = null, // 公告标题
  val market: String? = null, // 存疑 "market": "SH"
  val name: String? = null, // 股票名称
  val symbol: String? = null // 股票代码 "symbol": "sh603662"
) : Parcelable
