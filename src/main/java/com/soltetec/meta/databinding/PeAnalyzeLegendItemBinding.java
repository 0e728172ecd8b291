/*
 * Wraps one legend entry, an icon beside a label, from the pe_analyze_legend_item layout. The
 * inflate overloads create the layout and hand its root to bind. bind requires both children to be
 * present before it builds the binding. The root must be a LinearLayoutCompat.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class PeAnalyzeLegendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind passes in the root together with the icon and label it found under that root.
   */
  public PeAnalyzeLegendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tvLegendIcon, @NonNull AppCompatTextView tvLegendLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PeAnalyzeLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the item's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeAnalyzeLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root is returned even when it is added to the parent right
    // after.
    View root = inflater.inflate(R.layout.pe_analyze_legend_item, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeAnalyzeLegendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Icon is checked first, then label; if both are absent, the error names the icon id.
    missingId: {
      id = R.id.tvLegendIcon;
      AppCompatImageView tvLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendIcon == null) {
        break missingId;
      }

      id = R.id.tvLegendLabel;
      AppCompatTextView tvLegendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new PeAnalyzeLegendItemBinding((LinearLayoutCompat) rootView, tvLegendIcon,
          tvLegendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
