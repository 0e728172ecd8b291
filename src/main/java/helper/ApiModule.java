package helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the layout managers of a two-way scrolling table (OrientationsRecyclerView), one for
 * each of its lists: top header row, left title column and content cells.
 */
public interface ApiModule {
    RecyclerView.LayoutManager getTopLayoutManager();

    RecyclerView.LayoutManager getLeftLayoutManager();

    RecyclerView.LayoutManager getContentLayoutManager();
}
