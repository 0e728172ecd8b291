/*
 * Answers layout-direction queries for a RecyclerView by checking that its layout manager is a
 * LinearLayoutManager and reading the direction from it; any other layout manager causes an
 * IllegalStateException.
 */
package app.sticky;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearOrientationProvider implements OrientationProvider {

    @Override
    public boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    @Override
    public int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        // Returns LinearLayoutManager.HORIZONTAL or LinearLayoutManager.VERTICAL.
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    public final void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // A null layout manager also fails here, because instanceof is false for null.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException(
                    "StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
