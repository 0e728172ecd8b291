/*
 * Serializable base for multi-type list rows, whose view type is fixed at construction.
 */
package entity.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 用于RecyclerView多item的item数据类
 * 使用的时候尽量继承此类
 */
open class ItemTypeEntity(private val viewType: Int) : MultiItemEntity, Serializable {
    /**
     * Returns the constructor value unchanged.
     */
    override fun getItemType(): Int = viewType
}
