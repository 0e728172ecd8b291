/*
 * Inflates the optional stock-card layout and binds its login area, progress container, list and
 * an included title section to final fields. bind checks children in order and throws naming the
 * first missing one; the title root is wrapped by the title layout's own binding as soon as it is
 * found. textLogin must exist but is not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentOptionalStockCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * A binding of its own for the included title layout, not a raw View; the title's inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutMetaOptionalDiscoverTitleBinding layoutTitle;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textLogin is required by bind and passed in here, but no field stores it.
   */
  public FragmentOptionalStockCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLogin, @NonNull LayoutMetaOptionalDiscoverTitleBinding layoutTitle,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textLogin) {
    this.rootView = rootView;
    this.layoutLogin = layoutLogin;
    this.layoutTitle = layoutTitle;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_optional_stock_card, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalStockCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Ids are checked in this order; with layoutLogin and recyclerView both missing, layoutLogin
    // is named.
    missingId: {
      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Typed as View because it is only handed to the nested binding, which does its own lookups
      // inside it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before progress_content and the later ids are checked, so any failure
      // it raises surfaces before a later missing view could be reported.
      LayoutMetaOptionalDiscoverTitleBinding binding_layoutTitle = LayoutMetaOptionalDiscoverTitleBinding.bind(layoutTitle);

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textLogin;
      AppCompatTextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOptionalStockCardBinding((ConstraintLayout) rootView, layoutLogin,
          binding_layoutTitle, progressContent, recyclerView, textLogin);
    }
    // Reached only by a break and names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
