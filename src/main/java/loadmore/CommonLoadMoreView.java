/*
 * Supplies the layout and child view ids for a load-more footer, and convert maps the adapter's
 * load-more status to the visibility of the loading, load-failed and load-end views. showLoading
 * also starts or stops a frame animation on an optional footer image. The no-more text and its
 * colour are public fields that callers set before the footer binds.
 */
package loadmore;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.soltetec.widget.R;

public class CommonLoadMoreView extends LoadMoreView {

  public String noMoreText = "- 没有更多了 -";
  public int noMoreTextColor;


  @Override
  public int getLayoutId() {
    return R.layout.common_load_more_view;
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

  @Override
  public void convert(BaseViewHolder holder) {
    // 1: default, 2: loading, 3: load failed, 4: load end
    switch (getLoadMoreStatus()) {
      // Status 1 hides all three views, leaving the footer blank; any status not listed leaves
      // visibility untouched.
      case 1: {
        showLoading(holder, false);
        showLoadFail(holder, false);
        showLoadEnd(holder, false);
        break;
      }
      case 4: {
        showLoading(holder, false);
        showLoadFail(holder, false);
        showLoadEnd(holder, true);
        break;
      }
      case 3: {
        showLoading(holder, false);
        showLoadFail(holder, true);
        showLoadEnd(holder, false);
        break;
      }
      case 2: {
        showLoading(holder, true);
        showLoadFail(holder, false);
        showLoadEnd(holder, false);
        break;
      }
    }
  }

  public final void showLoading(BaseViewHolder holder, boolean isVisible) {
    holder.setVisible(getLoadingViewId(), isVisible);
    // When the layout holds no iv_refresh_foot view, only the loading container's visibility
    // changes.
    View view = holder.getView(R.id.iv_refresh_foot);
    if (view == null) {
      return;
    }
    ImageView ivRefreshFoot = (ImageView) view;
    if (isVisible) {
      // Setting the resource on each show gives an AnimationDrawable to start; the cast relies on
      // anim_loading being an animation list.
      ivRefreshFoot.setImageResource(R.drawable.anim_loading);
      AnimationDrawable animationDrawable = (AnimationDrawable) ivRefreshFoot.getDrawable();
      if (!animationDrawable.isRunning()) {
        animationDrawable.start();
      }
    } else {
      Drawable drawable = ivRefreshFoot.getDrawable();
      // Hiding checks the drawable type because the image may not hold the animation yet.
      if (drawable != null && drawable instanceof AnimationDrawable) {
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable.isRunning()) {
          animationDrawable.stop();
        }
      }
    }
  }

  public final void showLoadFail(BaseViewHolder holder, boolean isVisible) {
    holder.setVisible(getLoadFailViewId(), isVisible);
  }

  public final void showLoadEnd(BaseViewHolder holder, boolean isVisible) {
    int loadEndViewId = getLoadEndViewId();
    if (loadEndViewId != 0) {
      holder.setVisible(loadEndViewId, isVisible);
      // Text and colour are applied only when a colour is set; with the default 0 the layout's own
      // text stays, even if noMoreText was changed.
      if (noMoreTextColor != 0) {
        holder.setTextColor(R.id.tv_no_more_text, noMoreTextColor);
        holder.setText(R.id.tv_no_more_text, noMoreText);
      }
    }
  }
}
