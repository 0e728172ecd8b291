/*
 * Pairs a TextView and label with a sort state that cycles ASC, then DES, then DEFAULT, then back
 * to ASC, or resets straight to DEFAULT.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import android.widget.TextView

//排序模型
class DragonDetailTextView(
        val textView: TextView,
        var rankType: DragonDetailRankType,
        val rankName: String){

    fun nextRanKTextView(){
        rankType = when(rankType){
            DragonDetailRankType.ASC->DragonDetailRankType.DES
            DragonDetailRankType.DES->DragonDetailRankType.DEFAULT
            DragonDetailRankType.DEFAULT->DragonDetailRankType.ASC
        }
    }

    fun resetRanKTextView(){
        rankType = DragonDetailRankType.DEFAULT
    }
}
