/*
 * List item for a multi-type adapter, with labelType as its view type and value equality over
 * shapeInfo and labelType.
 */
package app.radar

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.soltetec.jupiter.module.home.data.ShapeInfo

class RadarTypeItem(
    var shapeInfo: ShapeInfo? = null,
    var labelType: Int = 0
) : MultiItemEntity {
    override fun getItemType(): Int {
        return labelType
    }

    /**
     * Matches hashCode field for field, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarTypeItem) return false
        if (shapeInfo != other.shapeInfo) return false
        if (labelType != other.labelType) return false
        return true
    }

    override fun hashCode(): Int {
        // A null shapeInfo hashes to 0; for example, null with labelType 2 gives 31*0+2 = 2.
        var result = shapeInfo?.hashCode() ?: 0
        result = 31 * result + labelType
        return result
    }

    override fun toString(): String {
        return "RadarTypeMultipleItem(shapeInfo=$shapeInfo, labelType=$labelType)"
    }

    companion object
}
