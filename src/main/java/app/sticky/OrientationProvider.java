/*
 * Reports whether a RecyclerView's layout is reversed and what its orientation is.
 */
package app.sticky;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {

    boolean isReverseLayout(RecyclerView recyclerView);

    int getOrientation(RecyclerView recyclerView);
}
