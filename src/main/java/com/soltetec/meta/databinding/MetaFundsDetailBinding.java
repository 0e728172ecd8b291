/*
 * Binds to a layout whose content is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate requires that parent, adds the layout's views
 * to it and runs bind on the parent, which finds three required text views by id and throws naming
 * the first absent one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

import java.util.Objects;

public final class MetaFundsDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView tvInIconSpec;

  @NonNull
  public final FontAutoTextView tvInSpec;

  @NonNull
  public final FontTextView tvPercentInSpec;

  public MetaFundsDetailBinding(@NonNull View rootView, @NonNull FontTextView tvInIconSpec,
      @NonNull FontAutoTextView tvInSpec, @NonNull FontTextView tvPercentInSpec) {
    this.rootView = rootView;
    this.tvInIconSpec = tvInIconSpec;
    this.tvInSpec = tvInSpec;
    this.tvPercentInSpec = tvPercentInSpec;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent; the lookups below then run
    // on parent itself.
    inflater.inflate(R.layout.meta_funds_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static MetaFundsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.tv_in_icon_spec;
      FontTextView tvInIconSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvInIconSpec == null) {
        break missingId;
      }

      id = R.id.tv_in_spec;
      FontAutoTextView tvInSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvInSpec == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_spec;
      FontTextView tvPercentInSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentInSpec == null) {
        break missingId;
      }

      return new MetaFundsDetailBinding(rootView, tvInIconSpec, tvInSpec, tvPercentInSpec);
    }
    // Reached only through a break, when id holds the first missing child in the order icon spec,
    // spec, percent spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
