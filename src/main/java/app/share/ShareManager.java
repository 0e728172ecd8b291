/*
 * Lazily creates one shared ShareManager using double-checked locking. clearItems forwards to its
 * MainThreadList, does nothing when none is set, and is subject to that list's main-thread
 * requirement.
 */
package app.share;

import app.mainthread.MainThreadList;

// 分享管理器
public class ShareManager {
    public MainThreadList mainThreadList;
    public static ShareManager instance;
    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    public void clearItems() {
        if (mainThreadList != null) {
            mainThreadList.clearItems();
        }
    }
}
