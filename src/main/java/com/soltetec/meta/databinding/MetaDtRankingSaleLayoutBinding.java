/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself becomes
 * the binding's root and the two child views are found beneath it. inflate adds the layout's
 * children to parent and then calls bind on parent. bind on its own works for any view that
 * already holds those children.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaDtRankingSaleLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FontTextView valueText;

  public MetaDtRankingSaleLayoutBinding(@NonNull View rootView, @NonNull TextView labelText,
      @NonNull FontTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDtRankingSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why bind receives parent
    // rather than the returned view.
    inflater.inflate(R.layout.meta_dt_ranking_sale_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MetaDtRankingSaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelText is checked before valueText. If both are absent, the exception names labelText's
      // id.
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new MetaDtRankingSaleLayoutBinding(rootView, labelText, valueText);
    }
    // Reached only through a break, with id naming whichever of labelText or valueText was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
