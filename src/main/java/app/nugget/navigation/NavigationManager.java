/*
 * Lazily creates one shared instance via a double-checked lock, and lazily creates one
 * WechatGroupNavigation per instance on first getNavigator call.
 */
package app.nugget.navigation;

import com.soltetec.base.navigation.WechatGroupNavigation;

public class NavigationManager {
    public static NavigationManager instance = null;
    public WechatGroupNavigation navigator;

    public static NavigationManager getInstance() {
        if (instance == null) {
            synchronized (NavigationManager.class) {
                if (instance == null) {
                    instance = new NavigationManager();
                }
            }
        }
        return instance;
    }

    public WechatGroupNavigation getNavigator() {
        // Unlike getInstance, this lazy creation takes no lock.
        if (navigator == null) {
            navigator = new WechatGroupNavigation();
        }
        return navigator;
    }
}
