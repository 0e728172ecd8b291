/*
 * Helpers for grid-style RecyclerView layouts. One replaces a GridLayoutManager's span lookup with
 * a wrapper that defers to a caller-supplied resolver, and the other makes a staggered-grid item
 * span the full width.
 */
package app.util3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtil {
    /**
     * 作用：
     * 包装一次GridLayoutManager.SpanSizeLookup
     * 在getSpanSize的时候可以用来直接判断，当前position属于哪个ViewType
     * 来进行GridLayoutManager设置不同的spanSize
     */
    public static void attachAdapterWithSpanSize(RecyclerView.Adapter adapter,RecyclerView recyclerView,final SpanSizeResolver spanResolver){
        // Invokes the adapter's attach hook directly. Then, only for a GridLayoutManager, it
        // captures the current lookup before replacing it, so the resolver can delegate to it for
        // positions it does not handle.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();
        if(layoutManager instanceof  GridLayoutManager){
            final GridLayoutManager manager=(GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup originSpanSizeLookup=manager.getSpanSizeLookup();
            final GridLayoutManager.SpanSizeLookup wrapperSpanSizeLookup= new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanResolver.resolveSpanSize(manager, originSpanSizeLookup, position);
                }
            };
            manager.setSpanSizeLookup(wrapperSpanSizeLookup);
            manager.setSpanCount(manager.getSpanCount());
        }
    }

    /**
     * Receives the manager, the lookup that was in place before wrapping, and the adapter
     * position, and returns the number of spans that item occupies.
     */
    public static  interface SpanSizeResolver{
        int resolveSpanSize(GridLayoutManager layoutManager,GridLayoutManager.SpanSizeLookup originSpanSizeLookup,int position);
    }

    /**
     * Only StaggeredGridLayoutManager layout params are changed; any other layout params are left
     * as they are.
     */
    public static void setFullSpanForHolder(RecyclerView.ViewHolder holder){
        ViewGroup.LayoutParams lp=holder.itemView.getLayoutParams();
        if(lp!=null && lp instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams p=(StaggeredGridLayoutManager.LayoutParams)lp;
            p.setFullSpan(true);
        }
    }
}
