/*
 * Ties the live_recycler_item_report layout to typed references for its RelativeLayout root and
 * the AppCompatTextView with ID name. bind performs a single child lookup. The reportContainer
 * field is not looked up but is the root view itself, so rootView and reportContainer always refer
 * to the same object.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveRecyclerItemReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final RelativeLayout reportContainer;

  public LiveRecyclerItemReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView nameView, @NonNull RelativeLayout reportContainer) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.reportContainer = reportContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_recycler_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecyclerItemReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The view ID is name while the field is nameView; renaming either side must keep this
      // lookup in step with the layout.
      id = R.id.name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, so this step cannot fail; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reportContainer = (RelativeLayout) rootView;

      return new LiveRecyclerItemReportBinding((RelativeLayout) rootView, nameView,
          reportContainer);
    }
    // Only R.id.name can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
