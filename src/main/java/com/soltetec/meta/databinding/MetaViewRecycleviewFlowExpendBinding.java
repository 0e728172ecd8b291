/*
 * Binds a list-with-footer layout whose RelativeLayout root holds a ClickableRecyclerView and a
 * footer with a text label. bind requires the footer container, the list and the footer text,
 * checked in that order, and throws naming the first id it cannot find. Callers receive the list
 * and footer text as typed fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.recyclerview.ClickableRecyclerView;

public final class MetaViewRecycleviewFlowExpendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A ClickableRecyclerView from this module's widget package. The lookup fails with
   * ClassCastException if the layout declares a plain RecyclerView under rvList.
   */
  @NonNull
  public final ClickableRecyclerView rvList;

  @NonNull
  public final TextView tvFoot;

  public MetaViewRecycleviewFlowExpendBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llFoot, @NonNull ClickableRecyclerView rvList,
      @NonNull TextView tvFoot) {
    this.root = root;
    this.rvList = rvList;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewRecycleviewFlowExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewRecycleviewFlowExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for addView, so the binding covers
    // the same view whether or not it was attached.
    View root = inflater.inflate(R.layout.meta_view_recycleview_flow_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewRecycleviewFlowExpendBinding bind(@NonNull View rootView) {
    // Lookups run in the order llFoot, rvList, tvFoot. If llFoot and tvFoot are both absent, id
    // stays R.id.llFoot and only that name appears in the message.
    int id;
    missingId: {
      id = R.id.llFoot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.rvList;
      ClickableRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFoot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // Reached only with all three children found. The root must be a RelativeLayout for this
      // cast.
      return new MetaViewRecycleviewFlowExpendBinding((RelativeLayout) rootView, llFoot, rvList,
          tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
