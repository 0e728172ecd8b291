/*
 * Binds the plate hot header layout, a linear layout, exposing one of its text views as tvTitle.
 * inflate builds the tree and passes it to bind, which requires both the count view and the header
 * title view to be present and throws naming the first one missing. The layout resource and IDs
 * come from the R class imported from the common data package.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutPlateHotHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the view with the header_count ID, despite its field name.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores root and tvTitle; tvHeaderTitle is accepted so bind can pass the view it checked.
   */
  public LayoutPlateHotHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvHeaderTitle) {
    this.root = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, if asked, happens next so bind always receives the
    // inflated top view.
    View root = inflater.inflate(R.layout.layout_plate_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.header_count;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked after header_count, so a layout missing both reports header_count.
      id = R.id.header_title;
      MediumBoldTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutPlateHotHeaderBinding((LinearLayout) rootView, tvTitle, tvHeaderTitle);
    }
    // Builds the exception message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
