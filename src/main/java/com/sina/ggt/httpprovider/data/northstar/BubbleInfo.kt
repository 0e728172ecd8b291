/*
 * Holds one record of a chart point with its identifying strings, x/y coordinates and their
 * bounds, quadrant, score, rank, price values and a list of NorthStarPlateInfo entries. Gson fills
 * it from JSON, and Android moves it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel stores
 * values with no names. Each nullable number is stored as a presence int followed by its value.
 * The sector list is stored as a presence int, then a count, then each element written by that
 * element's own parcel code.
 */
package com.sina.ggt.httpprovider.data.northstar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property except sector has a default, so callers must always pass sector. Gson accepts the
 * JSON key "x" or "increaseSpeedRate" for x, and "y" or "totalIncrease" for y.
 */
data class BubbleInfo(
        var symbol: String? = "",
        var market: String? = "",
        var name: String? = "",
        @SerializedName(value = "x", alternate = ["increaseSpeedRate"]) var x: Float? = 0f,
        @SerializedName(value = "y", alternate = ["totalIncrease"]) var y: Float? = 0f,
        var xMin: Float? = 0f,
        var yMin: Float? = 0f,
        var xMax: Float? = 0f,
        var yMax: Float? = 0f,
        var quadrant: Int? = 0,
        var score: Float? = 0f,
        var quadrantNum: Int? = 0,
        var pageNo: Int? = 0,
        var increaseDaysRatio: Double? = 0.0,
        var scoreRank: Int? = 0,
        var adjustedHoldRatio: Double? = 0.0,
        var totalIncreaseRatioDays: Int? = 0,
        var bullBear: Int? = 0,
        var last: Float? = 0f,  //当前价
        var preClose: Float? = 0f, //前收
        var sector: List<NorthStarPlateInfo>?
) : Parcelable {

    /**
     * The order of writes here is the parcel layout. Adding, removing or moving a field needs the
     * same change in createFromParcel, or every later read goes out of step. For example, x = null
     * and y = 1.5f write int 0, then int 1, then float 1.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written with no presence flag, because Parcel.writeString accepts null and
        // readString gives null back.
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(name)

        // Flag 0 means null and nothing else is written. Flag 1 means the value follows, so a null
        // costs one int and a value costs two slots.
        if (x == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(x as Float)
        }

        if (y == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(y!!)
        }

        if (xMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(xMin as Float)
        }

        if (yMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(yMin as Float)
        }


        if (xMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(xMax as Float)
        }

        if (yMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(yMax as Float)
        }

        // quadrant, quadrantNum, pageNo, scoreRank, totalIncreaseRatioDays and bullBear go through
        // writeInt, so the reader must use readInt for each of them.
        if (quadrant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quadrant as Int)
        }

        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(score as Float)
        }

        if (quadrantNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quadrantNum as Int)
        }

        if (pageNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNo as Int)
        }

        // The Double fields use writeDouble. Reading them with readFloat, or the reverse, would
        // misalign every value after them.
        if (increaseDaysRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(increaseDaysRatio as Double)
        }

        if (scoreRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scoreRank as Int)
        }

        if (adjustedHoldRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(adjustedHoldRatio as Double)
        }


        if (totalIncreaseRatioDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalIncreaseRatioDays as Int)
        }

        if (bullBear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bullBear as Int)
        }

        if (last == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(last as Float)
        }

        if (preClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(preClose as Float)
        }

        // An empty list writes flag 1 and count 0 with no elements, and it reads back as an empty
        // list, not as null.
        if (sector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sector!!.size)
            // Elements are written one after another with no separators. Reading depends on
            // NorthStarPlateInfo.CREATOR consuming exactly what its writeToParcel wrote.
            sector!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BubbleInfo> = object : Parcelable.Creator<BubbleInfo> {
            // Reads the fields in the same sequence that writeToParcel wrote them, and holds each
            // one in a local until the constructor call at the end.
            override fun createFromParcel(parcel: Parcel): BubbleInfo {
                val symbol: String? = parcel.readString()

                val market: String? = parcel.readString()
                val name: String? = parcel.readString()

                // Only a flag of 0 gives null. Any other flag value is taken to mean a Float
                // follows.
                val x: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val y = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val xMin: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val yMin = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val xMax: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val yMax = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val quadrant: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val score: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val quadrantNum: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }


                val pageNo: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }


                val increaseDaysRatio: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }

                val scoreRank: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val adjustedHoldRatio: Double? = if (parcel.readInt() == 0){
                    null
                }else {
                    parcel.readDouble()
                }

                val totalIncreaseRatioDays: Int? = if (parcel.readInt() == 0){
                    null
                }else {
                    parcel.readInt()
                }

                val bullBear: Int? = if (parcel.readInt() == 0){
                    null
                }else {
                    parcel.readInt()
                }

                val last: Float? = if (parcel.readInt() == 0){
                    null
                }else {
                    parcel.readFloat()
                }

                val preClose: Float? = if (parcel.readInt() == 0){
                    null
                }else {
                    parcel.readFloat()
                }

                // Rebuilds the list by reading the count and then calling
                // NorthStarPlateInfo.CREATOR that many times. A count of 0 gives an empty
                // ArrayList.
                val sector = if (parcel.readInt() == 0){
                    null
                }else {
                    val size = parcel.readInt()
                    val sectorList = arrayListOf<NorthStarPlateInfo>()

                    repeat(size){
                        sectorList.add(NorthStarPlateInfo.CREATOR.createFromParcel(parcel))
                    }
                    sectorList
                }


                // The arguments are positional, so their order must match the primary
                // constructor's parameter order, not the order of the parcel reads.
                return BubbleInfo(symbol, market, name, x, y, xMin, yMin, xMax, yMax, quadrant, score, quadrantNum, pageNo,
                        increaseDaysRatio, scoreRank,adjustedHoldRatio,totalIncreaseRatioDays,bullBear,last,preClose,sector)
            }

            // Gives an array of the requested size with every slot null, as Parcel needs when it
            // reads arrays of this type.
            override fun newArray(size: Int): Array<BubbleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
