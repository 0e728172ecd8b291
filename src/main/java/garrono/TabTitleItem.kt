package garrono

import com.flyco.tablayout.listener.CustomTabEntity

class TabTitleItem(private var title:String):CustomTabEntity{
    override fun getTabTitle(): String {
        return title
    }

    /**
     * Both icons return 0, so each tab carries only a title.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
