// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku), not served by a reachable registry: only the members this app calls.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** A view that shows danmaku; only the click plumbing used by the app. */
public interface IDanmakuView {

    /** Taps on danmaku items, or on the view outside them. */
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);

    OnDanmakuClickListener getOnDanmakuClickListener();

    /** The items currently on screen (never null). */
    IDanmakus getCurrentVisibleDanmakus();
}
