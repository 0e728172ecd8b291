package panel;

import androidx.recyclerview.widget.RecyclerView;

import helper.ActivityBackHelper;

/**
 * The three adapters of a two-way scrolling table (OrientationsRecyclerView.bind): the top title
 * row, the left title column and the content cells. Subclasses create each one; it is created on
 * first use and then kept, so the table and the subclass always work on the same instance.
 */
public abstract class PanelAdapter implements ActivityBackHelper {

    private RecyclerView.Adapter topTitleAdapter;
    private RecyclerView.Adapter leftTitleAdapter;
    private RecyclerView.Adapter contentAdapter;

    public abstract RecyclerView.Adapter createTopTitleAdapter();

    public abstract RecyclerView.Adapter createLeftTitleAdapter();

    public abstract RecyclerView.Adapter createContentAdapter();

    public RecyclerView.Adapter getTopTitleAdapter() {
        if (topTitleAdapter == null) {
            topTitleAdapter = createTopTitleAdapter();
        }
        return topTitleAdapter;
    }

    public RecyclerView.Adapter getLeftTitleAdapter() {
        if (leftTitleAdapter == null) {
            leftTitleAdapter = createLeftTitleAdapter();
        }
        return leftTitleAdapter;
    }

    @Override
    public RecyclerView.Adapter getContentAdapter() {
        if (contentAdapter == null) {
            contentAdapter = createContentAdapter();
        }
        return contentAdapter;
    }

    @Override
    public RecyclerView.Adapter getTopAdapter() {
        return getTopTitleAdapter();
    }

    @Override
    public RecyclerView.Adapter getLeftAdapter() {
        return getLeftTitleAdapter();
    }
}
