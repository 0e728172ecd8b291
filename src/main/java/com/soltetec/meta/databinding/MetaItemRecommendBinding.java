/*
 * Binds meta_item_recommend, whose root is a ShadowLayout containing a MediumBoldTextView
 * (recommendName) and a RelativeLayout (recommendRl). Both inflate overloads end in bind. bind
 * checks recommendName, then recommendRl, and throws with the first absent id, so a layout missing
 * both reports recommendName.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Binding for meta_item_recommend, whose root is a ShadowLayout. Its MediumBoldTextView comes from
 * com.belromex.view.text, not the base support widget package used by the other bindings.
 */
public final class MetaItemRecommendBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public MetaItemRecommendBinding(@NonNull ShadowLayout rootView,
      @NonNull MediumBoldTextView recommendName, @NonNull RelativeLayout recommendRl) {
    this.rootView = rootView;
  }

  /**
   * Returns ShadowLayout rather than View, so callers can use ShadowLayout's own methods without
   * casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.meta_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recommendName;
      // The lookup is typed by the com.belromex class imported above, so a view of an unrelated
      // class under this id throws ClassCastException.
      MediumBoldTextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommendRl;
      RelativeLayout recommendRl = ViewBindings.findChildViewById(rootView, id);
      if (recommendRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShadowLayout.
      return new MetaItemRecommendBinding((ShadowLayout) rootView, recommendName, recommendRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
