/*
 * Static callbacks that take a title bar listener and do nothing, giving callers a default for
 * actions they do not handle.
 */
package app.quote.titlebar;

import com.soltetec.newstar.module.quote.view.QuoteTitleBar;

/**
 * 部分TitleBar需要的不是所有key回调，那么在这里补充默认实现
 */
public final class QuoteTitleBarCallbacks {

    public static void onActionA(QuoteTitleBar.QuoteTitleBarListener listener) {

    }

    public static void onActionB(QuoteTitleBar.QuoteTitleBarListener listener) {
    }

    public static void onActionC(QuoteTitleBar.QuoteTitleBarListener listener) {
    }

    public static void onActionD(QuoteTitleBar.QuoteTitleBarListener listener) {
    }
}
