package clearscreen;

/**
 * Receives the offset of the views a clear-screen swipe is moving: x for a horizontal swipe, y for
 * a vertical one (the other is 0), in pixels.
 */
public interface PositionCallback {
    void onPositionChanged(int x, int y);
}
