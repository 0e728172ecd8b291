/*
 * Wraps either a market analysis or a big event, chosen by type, together with VirtualPackageInfo
 * and string metadata, as a Parcelable. Each nested Parcelable is written through its own
 * writeToParcel after a 1 marker and rebuilt through its CREATOR. The Parcel constructor therefore
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

class MarketAnalysisAnBigEvent(
    var virtualPackageInfo: VirtualPackageInfo?=null,
    var marketAnalysis: MarketAnalysis?=null,
    var bigEvent: Info?=null,
    var type:Int?=0,//1是bigEvent，0是marketAnalysis
    var source: String?= null,// 数据来源
    var intentName:String?="",
    var replay:String?=""
): Parcelable{
    // Each nullable value is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VirtualPackageInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MarketAnalysis.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ){
    }

    /**
     * The no-arg form sets type to 0, so an empty instance counts as a market analysis.
     */
    constructor():this(null,null,null,0,null,"","")

    /**
     * A null nested object or type writes only a 0 marker. The three strings are written last,
     * matching the three readString calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val virtualPackageInfo = this.virtualPackageInfo
        if (virtualPackageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            virtualPackageInfo.writeToParcel(parcel, flags)
        }
        val marketAnalysis = this.marketAnalysis
        if (marketAnalysis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketAnalysis.writeToParcel(parcel, flags)
        }
        val bigEvent = this.bigEvent
        if (bigEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bigEvent.writeToParcel(parcel, flags)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(source)
        parcel.writeString(intentName)
        parcel.writeString(replay)
    }

    /**
     * True only for type 1. A null type is neither a big event nor a market analysis.
     */
    fun isBigEvent():Boolean{
        return type!=null && type==1
    }

    /**
     * Any code other than 0 and 1 makes both checks false.
     */
    fun isMarketAnalysis():Boolean{
        return type!=null && type==0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketAnalysisAnBigEvent> {
        override fun createFromParcel(parcel: Parcel): MarketAnalysisAnBigEvent {
            return MarketAnalysisAnBigEvent(parcel)
        }

        override fun newArray(size: Int): Array<MarketAnalysisAnBigEvent?> {
            return arrayOfNulls(size)
        }
    }
}
