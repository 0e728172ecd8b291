/*
 * Footer for the adapter's load-more row, built from the common_load_more_view layout. convert
 * reads the current load-more status and shows at most one of the loading, failed and end views,
 * hiding all three in the default status. Showing the loading view also starts the SVGA animation
 * inside it.
 */
package loadmore2;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.meta.R;

public class LoadMoreFooter extends LoadMoreView {
    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        // An id of 0 means there is no end view, so setVisible is skipped. The failed and loading
        // setters have no such guard.
        int id = this.getLoadEndViewId();
        if (id != 0) {
            holder.setVisible(id, visible);
        }

    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(this.getLoadFailViewId(), visible);
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(this.getLoadingViewId(), visible);

        if (visible) {
            View view = holder.getView(R.id.iv_refresh_foot);

            // If the view is missing or is not an SVGAImageView, the instanceof check fails and
            // nothing is animated.
            if (view instanceof SVGAImageView) {
                SVGAImageView imageView = (SVGAImageView) view;
                // Frames are kept after the view detaches, and startAnimation runs again on every
                // convert that shows the loading view.
                imageView.setClearsAfterDetached(false);
                imageView.startAnimation();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A status outside the four handled ones leaves the views as they were.
        switch (getLoadMoreStatus()) {
            case LoadMoreView.STATUS_DEFAULT:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case LoadMoreView.STATUS_LOADING:
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case LoadMoreView.STATUS_FAIL:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case LoadMoreView.STATUS_END:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return  R.layout.common_load_more_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
