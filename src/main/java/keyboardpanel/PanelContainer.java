package keyboardpanel;

/**
 * A layout that holds the panel shown in place of the soft keyboard
 * (com.soltetec.widgetmeta.stockkeyboard.DordaLioPanelRelativeLayout).
 */
public interface PanelContainer {

    /** Locks the panel visible (true) so the keyboard going away brings it back, or unlocks it. */
    void setPanelLocked(boolean locked);

    /** Shows the panel right away. */
    void showPanel();

    /** Whether the panel is showing now. */
    boolean isPanelShowing();

    /** Changes the panel's visibility (a View visibility constant) with its animation. */
    void setPanelState(int visibility);

    /** Back to the initial state. */
    void resetPanel();
}
