/*
 * Holds one market analysis entry and passes it between Android components as a Parcelable. Three
 * parallel when-mappings turn analysisType 1, 2 or 3 into labels or a tracking token. tradingDay
 * is read as epoch milliseconds by Joda DateTime and formatted as a month-day date.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils2
import org.joda.time.DateTime

class MarketAnalysis(
    val analysisType: Int? = 0,
    val content: String? = "",
    val contentList:List<String>?=null,
    val intro: String? = "",
    val title:String?="",
    val tradingDay:Long?=0L,
    var choose: Boolean?=false
): Parcelable{
    /**
     * Null or any code other than 1, 2 and 3 yields an empty string rather than an exception.
     */
    fun convertAnalysisToString():String =
        when(analysisType){
            1->"盘前"
            2->"盘中"
            3->"盘后"
            else->""
        }

    fun convertAnalysisToStringDesc():String=
        when(analysisType){
            1->"盘前解析"
            2->"盘中解析"
            3->"盘后解析"
            else->""
        }


    /**
     * Same 1/2/3 mapping, but it returns the ASCII tokens before, mid and after.
     */
    fun convertAnalysisToStringSensor():String =
        when(analysisType){
            1->"before"
            2->"mid"
            3->"after"
            else->""
        }


    /**
     * Throws NullPointerException when tradingDay is null. Returns an empty string when
     * DateUtils2.isSameDay accepts the timestamp. Otherwise it returns a zero-padded date in the
     * default time zone, such as 03-05 for the fifth of March.
     */
    fun convertTradeDayToMMDD():String{
        val distance = tradingDay!!
        val datetime = DateTime(distance)
        val text = if (DateUtils2.isSameDay(tradingDay)) {
            ""
        } else {
            datetime.toString("MM-dd")
        }
        return text
    }
    fun convertTradeDayToMMDDForBig():String{
        val distance = tradingDay!!
        val datetime = DateTime(distance)
        return datetime.toString("MM月dd日")
    }

    /**
     * Only title, content and intro are compared. A null argument turns each left side into null,
     * so it matches only an entry whose three fields are all null.
     */
    fun equal(analysis: MarketAnalysis?): Boolean {
        return analysis?.title == title && analysis?.content == content  &&analysis?.intro == intro
    }

    fun isToday():Boolean{
        return DateUtils2.isSameDay(tradingDay!!)
    }

    // Each nullable boxed value is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    constructor():this(0,"", null,"", "",0,false)

    /**
     * Nullable Int, Long and Boolean fields get a 1 marker followed by the value, or a lone 0 when
     * null. The order must match the Parcel constructor exactly, or every later field is read
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (analysisType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analysisType)
        }
        parcel.writeString(content)
        parcel.writeStringList(contentList)
        parcel.writeString(intro)
        parcel.writeString(title)
        if (tradingDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradingDay)
        }
        // Copied to a local so the var smart-casts to Boolean, which is then stored as 1 or 0.
        val choose = this.choose
        if (choose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (choose) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketAnalysis> {
        override fun createFromParcel(parcel: Parcel): MarketAnalysis {
            return MarketAnalysis(parcel)
        }

        override fun newArray(size: Int): Array<MarketAnalysis?> {
            return arrayOfNulls(size)
        }
    }
}
