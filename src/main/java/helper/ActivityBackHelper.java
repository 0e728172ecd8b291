package helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the three adapters of a two-way scrolling table (OrientationsRecyclerView): the top
 * header row, the left title column and the content cells.
 */
public interface ActivityBackHelper {
    RecyclerView.Adapter getTopAdapter();

    RecyclerView.Adapter getLeftAdapter();

    RecyclerView.Adapter getContentAdapter();
}
