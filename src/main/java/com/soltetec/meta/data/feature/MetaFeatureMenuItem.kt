/*
 * Holds one feature-menu entry, which may nest child entries through deepMenuList, and copies it
 * across an Android Parcel field by field. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order, because the parcel carries no field names. A nullable
 * value is written as a presence int (0 for null, 1 for present) followed by its payload, and a
 * list also writes its size after the flag. Nested items and hot sectors recurse through their own
 * CREATOR and writeToParcel. Small predicates classify the item by menuCode, intentCode, menuType,
 * isNew, toped, intent and currentIntent.
 */
package com.soltetec.meta.data.feature

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity

data class MetaFeatureMenuItem(
    val icon: String? = null,
    val uncheckIcon: String? = null,
    val intentCode: String? = null,
    val intentContent: String? = null,
    val intentType: String? = null,
    val menuType: String? = null,
    val menuId: Int? = null,
    val menuIntentId: String? = null,
    var menuName: String? = null,
    var menuCode: String? = null,
    val topicId: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var margin: Int = 0,
    var isNew: Int = 0,
    val extra: Map<String, String>? = null,
    var deepMenuList: List<MetaFeatureMenuItem>? = null,
    var hotSector: List<MetaHotSectorEntity>? = null,
    val contentType: String? = "",
    var intent: List<String>? = emptyList(),
    var currentIntent: String? = "",
    var hasPermission: Boolean? = null,
    var relationStock: List<RelationStockTopic?>? = null,
    var toped: Int? = 0
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * copy and is never written to the parcel; an unparceled item always starts with false here.
     */
    var topic: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaFeatureMenuItem> =
            object : Parcelable.Creator<MetaFeatureMenuItem> {
                override fun createFromParcel(parcel: Parcel): MetaFeatureMenuItem {
                    val icon: String? = parcel.readString()
                    val uncheckIcon: String? = parcel.readString()
                    val intentCode: String? = parcel.readString()
                    val intentContent: String? = parcel.readString()
                    val intentType: String? = parcel.readString()
                    val menuType: String? = parcel.readString()
                    // Reads the presence flag first and reads the value only when the flag is not
                    // 0, matching the writer: menuId 7 arrives as 1,7, and null arrives as the
                    // single int 0.
                    val menuId: Int? =
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                    val menuIntentId: String? = parcel.readString()
                    val menuName: String? = parcel.readString()
                    val menuCode: String? = parcel.readString()
                    val topicId: String? = parcel.readString()
                    // These four Ints are not nullable, so they are written and read bare, with no
                    // presence flag.
                    val width = parcel.readInt()
                    val height = parcel.readInt()
                    val margin = parcel.readInt()
                    val isNew = parcel.readInt()
                    // After the flag comes the entry count and then key and value strings in turn,
                    // so {"a":"b"} arrives as 1,1,"a","b"; orEmpty turns a null key or value into
                    // "", and LinkedHashMap keeps the order in which the entries were written.
                    val extra: LinkedHashMap<String, String>? =
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                LinkedHashMap<String, String>(size).apply {
                                    for (i in 0 until size) {
                                        this[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                                    }
                                }
                            }
                        }
                    // Each child is read by recursing into this same CREATOR, so a child consumes
                    // exactly the ints and strings its own writeToParcel produced, down to any
                    // depth.
                    val deepMenuList: List<MetaFeatureMenuItem>? =
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                buildList<MetaFeatureMenuItem>(size) {
                                    for (i in 0 until size) {
                                        this.add(
                                            MetaFeatureMenuItem.CREATOR.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    // Delegates each element to MetaHotSectorEntity.CREATOR, so that class's read
                    // order must match its own writeToParcel, or every field after this point
                    // shifts.
                    val hotSector: List<MetaHotSectorEntity>? =
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                buildList<MetaHotSectorEntity>(size) {
                                    for (i in 0 until size) {
                                        this.add(
                                            MetaHotSectorEntity.CREATOR.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    val contentType: String? = parcel.readString()
                    // Pairs with writeStringList in writeToParcel; a null list is written with a
                    // negative length and comes back as null rather than as an empty list.
                    val intent: List<String>? = parcel.createStringArrayList()
                    val currentIntent: String? = parcel.readString()
                    // Uses two ints: 1,1 gives true, 1,0 gives false, and a lone 0 gives null.
                    val hasPermission = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
                    // This local holds relationStock, not the topic property. Each element carries
                    // its own presence flag, so null entries survive the round trip: [null, t]
                    // arrives as 1,2,0,1 followed by t's fields.
                    val topic: List<RelationStockTopic?>? =
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                buildList<RelationStockTopic?>(size) {
                                    repeat(size) {
                                        this.add(
                                            parcel.readInt()
                                                .let { if (it == 0) null else RelationStockTopic.CREATOR.createFromParcel(parcel) }
                                        )
                                    }
                                }
                            }
                        }

                    // Read last because writeToParcel writes it last. A null toped comes back as
                    // null even though the constructor default is 0.
                    val toped = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                    return MetaFeatureMenuItem(
                        icon = icon,
                        uncheckIcon = uncheckIcon,
                        intentCode = intentCode,
                        intentContent = intentContent,
                        intentType = intentType,
                        menuType = menuType,
                        menuId = menuId,
                        menuIntentId = menuIntentId,
                        menuName = menuName,
                        menuCode = menuCode,
                        topicId = topicId,
                        width = width,
                        height = height,
                        margin = margin,
                        isNew = isNew,
                        extra = extra,
                        deepMenuList = deepMenuList,
                        hotSector = hotSector,
                        contentType = contentType,
                        intent = intent,
                        currentIntent = currentIntent,
                        hasPermission = hasPermission,
                        relationStock = topic,
                        toped = toped
                    )
                }

                // Called by the framework when it unparcels arrays of this type; the slots start
                // as null and are filled afterwards.
                override fun newArray(size: Int): Array<MetaFeatureMenuItem?> {
                    return arrayOfNulls<MetaFeatureMenuItem?>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the wire format that createFromParcel reads back, so any field
     * added, removed or reordered must change both methods in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(uncheckIcon)
        parcel.writeString(intentCode)
        parcel.writeString(intentContent)
        parcel.writeString(intentType)
        parcel.writeString(menuType)
        menuId.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(menuIntentId)
        parcel.writeString(menuName)
        parcel.writeString(menuCode)
        parcel.writeString(topicId)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(margin)
        parcel.writeInt(isNew)
        extra.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
        // Children are written recursively with the same flags, producing the nested layout that
        // createFromParcel reads by calling its own CREATOR.
        deepMenuList.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        hotSector.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(contentType)
        parcel.writeStringList(intent)
        parcel.writeString(currentIntent)
        hasPermission.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Unlike the other lists, each element gets a 0 or 1 flag of its own, because the element
        // type is nullable.
        relationStock.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { t ->
                    if (t == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        t.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // Written in the flagged form so that null stays separate from 0; isTop treats both as not
        // pinned.
        toped.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    /**
     * 是否是新功能
     */
    fun hasNew(): Boolean {
        // Only the exact value 1 counts as new; 0, 2 or any other value returns false.
        return 1 == isNew
    }

    /**
     * 是否置顶
     */
    fun isTop(): Boolean = toped?.let { 1 == it } ?: false

    /**
     * 是否是话题菜单
     */
    fun isTopic(): Boolean {
        // Accepts either of two menu codes; a null menuCode matches neither and gives false.
        return "jfzg_topic_new" == menuCode || "jzdmx_zrd_main" == menuCode
    }

    /**
     * 是否是诊股菜单
     */
    fun isDiagnosisMenu(): Boolean {
        return "jfzg_stock_new" == menuCode
    }

    /**
     * 是否是特色功能菜单
     */
    fun isSpecialMenu(): Boolean {
        return "jfzg_special_new" == menuCode
    }

    /**
     * 是否是个股比较
     */
    fun isMinoLia(): Boolean {
        // Unlike the neighbouring checks, this one tests intentCode rather than menuCode.
        return "stock_compare" == intentCode
    }

    /**
     * 判定菜单的类型是否是menu
     */
    fun isMenuType(): Boolean {
        // TextUtils.isEmpty is true for both null and "", so those return false; otherwise only
        // "menu" or "menu_intent" give true.
        return if (TextUtils.isEmpty(menuType)) false else "menu" == menuType || "menu_intent" == menuType
    }

    /**
     * 当前菜单是否被选中
     */
    fun isSelect(): Boolean {
        // A null intent list returns false. A null currentIntent is looked up as "", so it matches
        // only when the list holds an empty string. For example, intent ["a","b"] with
        // currentIntent "b" gives true, and with "c" gives false.
        intent?.let {
            return it.contains(currentIntent ?: "")
        } ?: return false
    }

}
