/*
 * Binds the ambition index "stock more" layout. inflate creates the view tree unattached, adds it
 * to a parent on request, and passes it to bind. bind requires four child views: the back button,
 * the load-more list, the status view and the refresh layout. It throws with the resource name of
 * the first one missing. Only the root LinearLayout is kept; the four children are checked and
 * passed to the constructor but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.support.widget.FixedLoadMoreRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAmbitionIndexStockMoreBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps only rootView. ivBack, recyclerView, statusView and refreshLayout are accepted but not
   * stored.
   */
  public ActivityAmbitionIndexStockMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull FixedLoadMoreRecycleView recyclerView,
      @NonNull ProgressContent statusView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbitionIndexStockMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbitionIndexStockMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflate, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ambition_index_stock_more, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbitionIndexStockMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id must equal the recycler view's id in this layout, or bind throws.
      id = R.id.recycler_view_stock_more;
      FixedLoadMoreRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // statusView and refreshLayout are camel-case ids, unlike iv_back, and the layout must spell
      // them exactly this way.
      id = R.id.statusView;
      ProgressContent statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded.
      return new ActivityAmbitionIndexStockMoreBinding((LinearLayout) rootView, ivBack, recyclerView,
          statusView, refreshLayout);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
