package listener;

/**
 * Follows the pull of a refresh header: percent is the dragged height over the header height
 * (0 at rest, 1 at the refresh point, above 1 when over-pulled).
 */
public interface RefreshScrollListener {

    void onScroll(float percent);
}
