/*
 * Supplies the loading layout for the popular live room as a custom view that can be built from
 * code or declared in XML. Each constructor inflates the same layout into this view, so its
 * children are the same whichever way it is created.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.soltetec.newstar.liveroom.R

class PopularLiveRoomLoadingView : ConstraintLayout {
    constructor(context: Context) : super(context){
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inflateLayout(context)
    }

    /**
     * Passing this as the root adds the inflated views as children of this layout.
     */
    private fun inflateLayout(context: Context){
        LayoutInflater.from(context).inflate(R.layout.view_popular_live_room_loading,this)
    }
}
