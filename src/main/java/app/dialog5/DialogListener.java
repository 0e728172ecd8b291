package app.dialog5;

/**
 * Receives the button taps of a {@link SimpleDialog} (left: cancel, right: confirm). Both do
 * nothing unless overridden.
 */
public interface DialogListener {

    default void onLeftClick() {
    }

    default void onRightClick() {
    }
}
