/*
 * Binds plate_fund_list_view, a ConstraintLayout holding an included header and a RecyclerView
 * with id rvList. bind finds the include by headerContainer and binds it through
 * LayoutMarketPlateHeaderBinding.bind, then finds the list. The one nested header binding is
 * exposed under three field names, so callers using different names share the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlateFundListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * header, headerContainer and headerBinding always reference the same instance, set once from
   * the constructor's header argument.
   */
  @NonNull
  public final LayoutMarketPlateHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /** The name PlateFundFlowItemFragment reads: the same header include (id headerContainer). */
  @NonNull
  public final LayoutMarketPlateHeaderBinding headerContainer;

  /** The name PlatePagerItemFragment reads: the same header include. */
  @NonNull
  public final LayoutMarketPlateHeaderBinding headerBinding;

  public PlateFundListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMarketPlateHeaderBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.headerContainer = header;
    this.headerBinding = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateFundListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateFundListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; the optional attach afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.plate_fund_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateFundListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerContainer;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      // The nested bind runs before rvList is looked up, so a header lacking one of its own
      // children throws from there with that child's id, even when rvList is also absent.
      LayoutMarketPlateHeaderBinding header = LayoutMarketPlateHeaderBinding.bind(listHeader);

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only header and the list are passed; the constructor copies header into the two alias
      // fields.
      return new PlateFundListViewBinding((ConstraintLayout) rootView, header, recyclerView);
    }
    // Reached only for the two ids looked up here; a failure inside the nested header bind is
    // thrown from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
