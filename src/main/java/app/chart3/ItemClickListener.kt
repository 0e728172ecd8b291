/*
 * Click callback with the same shape as ItemActionListener: a nullable view, a GuideType and a
 * payload that defaults to null.
 */
package app.chart3

import android.view.View

interface ItemClickListener {

    fun onItemAction(view: View?, type: GuideType, jsonData: Any? = null)

}
