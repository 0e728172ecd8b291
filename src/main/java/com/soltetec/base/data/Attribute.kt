/*
 * Holds optional strings describing an item's media, links and files, plus a mutable isPlaying
 * flag, and lets them pass through Android Parcels. writeToParcel writes every field in
 * constructor order, and Creator.createFromParcel reads them back in that same order, passing them
 * to the constructor by position. Any mismatch between the two orders shifts values into the wrong
 * fields.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so any subset can be given. The var properties can change after
 * construction, and because they are in the primary constructor, changing them also changes equals
 * and hashCode.
 */
data class Attribute(
    val appImageUrlList: String? = null,
    val articleAudio: String? = null,
    val articleVideo: String? = null,
    val audioDuration: String? = null,
    val audioImg: String? = null,
    //音频地址
    val audioSource: String? = null,
    val bgImageUrl: String? = null,
    val circleNewsId: String? = null,
    val dataType: String? = null,
    val imageUrl: String? = null,
    val instrumentList: String? = null,
    val listImageUrl: String? = null,
    val newsAESId: String? = null,
    val pdfName: String? = null,
    val pdfUrl: String? = null,
    val uniqueId: String? = null,
    val url: String? = null,
    val videoDuration: String? = null,
    val videoImg: String? = null,
    val videoSource: String? = null,
    val wenzhangpeitu: String? = null,
    var isPlaying: Boolean = false,
    val videoWidth: String? = null,
    val videoHeight: String? = null,
    val stockLabel: String? = null,
    val isAi: String? = null,
    var videoUrl: String? = null,
    var mp4Url: String? = null,
    var coverUrl: String? = null,
    val articleVideoUrl: String? = null,
    var wordVideoAnchorId: String? = null,
) : Parcelable {

    /**
     * The write order is the wire format: 21 strings, one int, then nine strings. A new property
     * needs a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appImageUrlList)
        out.writeString(articleAudio)
        out.writeString(articleVideo)
        out.writeString(audioDuration)
        out.writeString(audioImg)
        out.writeString(audioSource)
        out.writeString(bgImageUrl)
        out.writeString(circleNewsId)
        out.writeString(dataType)
        out.writeString(imageUrl)
        out.writeString(instrumentList)
        out.writeString(listImageUrl)
        out.writeString(newsAESId)
        out.writeString(pdfName)
        out.writeString(pdfUrl)
        out.writeString(uniqueId)
        out.writeString(url)
        out.writeString(videoDuration)
        out.writeString(videoImg)
        out.writeString(videoSource)
        out.writeString(wenzhangpeitu)
        // The flag is stored as 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        out.writeInt(if (isPlaying) 1 else 0)
        out.writeString(videoWidth)
        out.writeString(videoHeight)
        out.writeString(stockLabel)
        out.writeString(isAi)
        out.writeString(videoUrl)
        out.writeString(mp4Url)
        out.writeString(coverUrl)
        out.writeString(articleVideoUrl)
        out.writeString(wordVideoAnchorId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Attribute, which is where Android looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }

    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // The 22nd argument must be readInt to match the int written for isPlaying. readString
            // returns null where a null string was written.
            return Attribute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array's slots start as null and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

}
