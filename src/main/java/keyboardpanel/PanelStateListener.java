package keyboardpanel;

/**
 * A view (or its helper) that reacts to the soft keyboard appearing and going away, so a panel
 * shown in the keyboard's place can hide when the keyboard shows and come back after it.
 * Found in the view tree by app.dordalio.KeyboardHeightWatcher.
 */
public interface PanelStateListener {

    /** The keyboard appeared: the panel gets out of the way. */
    void handleHide();

    /** Whether the panel was locked visible, so it returns when the keyboard goes away. */
    boolean isForceVisible();

    /** The keyboard went away while the panel was locked visible: show the panel again. */
    void handleShow();

    /** Whether the panel counts as visible (not hidden by the keyboard). */
    boolean isVisible();
}
