/*
 * Callbacks through which the edit-screen delegates read edit mode and report add, remove, click
 * and edit-start actions.
 */
package app.home.kingkong

import com.soltetec.jupiter.module.home.data.AlneLorDataItem

interface EditAlneLorListener {
    fun isEditMode(): Boolean
    fun onItemRemoved(item:AlneLorDataItem, position: Int)
    fun onItemAdded(item: AlneLorDataItem)
    fun onItemClick(item: AlneLorDataItem, position: Int)
    fun enterEditMode()
}
