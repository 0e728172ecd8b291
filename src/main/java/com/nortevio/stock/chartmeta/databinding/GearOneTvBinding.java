/*
 * Binds the gear_one_tv layout: a RelativeLayout root whose single required child is a
 * GeneralNumberAutofitTextView with id tv_gear_one_tv. inflate builds the tree and hands it to
 * bind, which checks that child and wraps the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;

public final class GearOneTvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * tvGearOneTv is received but not kept; getRoot is the only access to the tree.
   */
  public GearOneTvBinding(@NonNull RelativeLayout root,
      @NonNull GeneralNumberAutofitTextView tvGearOneTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GearOneTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearOneTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the RelativeLayout root, which bind casts.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.gear_one_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearOneTvBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    missingId: {
      id = R.id.tv_gear_one_tv;
      GeneralNumberAutofitTextView tvGearOneTv = ViewBindings.findChildViewById(rootView, id);
      if (tvGearOneTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new GearOneTvBinding((RelativeLayout) rootView, tvGearOneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
