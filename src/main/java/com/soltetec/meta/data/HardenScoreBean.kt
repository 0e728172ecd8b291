package com.soltetec.meta.data

/**
 * Description:股票评分
 */
data class HardenScoreBean(
  val tradingDate: String? = "",  //tradingDate	交易日期	String
  val grade: String? = "",  //grade	等级	String
  val content: String? = "",  //content	内容	String
  val market: String? = "",  //market	市场	String
  val symbol: String? = "",  //symbol	标的	String
  val grade1: String? = "",  //grade1	等级1	String
  val grade2: String? = "",  //grade2	等级2	String
  val grade3: String? = "",  //grade3	等级3	String
  val grade4: String? = "",  //grade4	等级4	String
  val score: Float? = 0f,  //score	分数	Float
  val score1: Float? = 0f,  //score1	分数1	Float
  val score2: Float? = 0f,  //score2	分数2	Float
  val score3: Float? = 0f,  //score3	分数3	Float
  val score4: Float? = 0f   //score4	分数4	Float
)
