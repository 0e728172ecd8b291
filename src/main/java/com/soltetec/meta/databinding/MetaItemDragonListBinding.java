/*
 * Binds the meta_item_dragon_list row: a LinearLayout root containing an inner LinearLayout, a
 * FontTextView value and an AppCompatTextView name. inflate produces the row and delegates to
 * bind, which finds the three children and builds the holder. The constructor also publishes the
 * value view under a second field name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaItemDragonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  /** Same view as tvContent (the row's value text), under the name LookMarketFragment uses. */
  @NonNull
  public final FontTextView tvChange;

  public MetaItemDragonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clView,
      @NonNull FontTextView tvContent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clView = clView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    // tvChange is assigned from tvContent rather than looked up. Both fields therefore point at
    // one view, so setting text through either changes the same widget, and bind needs no tvChange
    // id in the layout.
    this.tvChange = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemDragonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemDragonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_dragon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemDragonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clView, tvContent and tvName are checked in that order. If clView is present and tvContent
      // is absent, the exception names tvContent.
      id = R.id.clView;
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the one unchecked step here. A root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new MetaItemDragonListBinding((LinearLayout) rootView, clView, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
