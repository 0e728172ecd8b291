/*
 * Stores the icon list on the fragment, then sends it to the top and bottom operation adapters;
 * any adapter that is null is skipped.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.sina.ggt.httpprovider.data.IconListInfo

class IconListHandler(
    private val fragment: LiveRoomMainFragment
) : Function1<IconListInfo?, Unit> {
    override fun invoke(it: IconListInfo?) {
        fragment.iconList = it
        fragment.topOperationAdapter?.update(it)
        fragment.bottomOperationAdapter?.update(it)
    }
}
