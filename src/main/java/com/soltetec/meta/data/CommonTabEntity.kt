/*
 * Implements TabItem2 by returning the stored title and selected and unselected icon values from
 * its three getters.
 */
package com.soltetec.meta.data

import ui.tab.TabItem2

class CommonTabEntity: TabItem2 {
    var title: String
    var selectedIcon:Int
    var unSelectedIcon:Int

    /**
     * The properties stay mutable, so later reassignments show up in the next getter call.
     */
    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int){
        this.title=title;
        this.selectedIcon=selectedIcon
        this.unSelectedIcon=unSelectedIcon
    }
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
