package app.tab;

/**
 * Shared state of the watchlist page: the group tab the user is on, so stocks added elsewhere
 * can go to that group as well. Null until a tab was selected.
 */
public class WinDataApplier {

    public static final WinDataApplier INSTANCE = new WinDataApplier();

    /** Name of the selected watchlist group tab ("全部" for all). */
    public volatile String tabGroupName;

    private WinDataApplier() {
    }
}
