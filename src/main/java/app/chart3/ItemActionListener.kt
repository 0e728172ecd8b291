/*
 * Single-callback listener that receives a nullable view, a GuideType and an optional payload that
 * defaults to null.
 */
package app.chart3

import android.view.View

interface ItemActionListener {

    fun onItemAction(view: View?, type: GuideType, jsonData: Any? = null)

}
