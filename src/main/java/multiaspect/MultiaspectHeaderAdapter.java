package multiaspect;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helper.ApiModule;

/**
 * Layout managers of the multi-aspect stock table (OrientationsRecyclerView.bind): a horizontal
 * top title row, and vertical left title and content lists. getLayoutManager is the content
 * list's, whose visible rows decide which quotes are subscribed.
 */
public class MultiaspectHeaderAdapter implements ApiModule {

    private final LinearLayoutManager topLayoutManager;
    private final LinearLayoutManager leftLayoutManager;
    private final LinearLayoutManager contentLayoutManager;

    public MultiaspectHeaderAdapter(Context context) {
        topLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        leftLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        contentLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return contentLayoutManager;
    }

    @Override
    public RecyclerView.LayoutManager getTopLayoutManager() {
        return topLayoutManager;
    }

    @Override
    public RecyclerView.LayoutManager getLeftLayoutManager() {
        return leftLayoutManager;
    }

    @Override
    public RecyclerView.LayoutManager getContentLayoutManager() {
        return contentLayoutManager;
    }
}
