/*
 * Holds an item view plus a private SparseArray meant for storing views.
 */
package app.holder3

import android.util.SparseArray
import android.view.View

class ItemViewHolder(val itemView: View) {

    /** 存放View的集合*/
    private val mViews = SparseArray<View>()

}
