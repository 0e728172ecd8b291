/*
 * Describes one discover card by code, type, name and subtitle, and also carries per-card UI
 * state: delete visibility, draggability, an attached fragment and banner data. Only the four
 * strings cross a Parcel, so after a round trip the other fields are back at their defaults.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.soltetec.base.banner.data.vaster.VasterBannerData

data class DiscoverCardData(
    val code: String? = "",
    val type: String? = "",
    var name: String? = "",
    val subTitle: String? = "",
) : Parcelable {
    var showDelete = false
    var canDrag = true
    /**
     * The JVM transient flag keeps a reflection-based serializer that honors it from trying to
     * serialize the Fragment.
     */
    @Transient
    var fragment: Fragment? = null

    var vasterBannerDatas: List<VasterBannerData>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoverCardData> {
        override fun createFromParcel(parcel: Parcel): DiscoverCardData {
            // Reads the four strings in the same order writeToParcel wrote them, and each may come
            // back null.
            return DiscoverCardData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DiscoverCardData?> {
            return arrayOfNulls(size)
        }
    }
}
