/*
 * Binds the item_index_newchart layout for an index row. inflate builds the view tree and hands
 * its root to bind, which confirms that the iv_new_logo image and the tv_name text exist before
 * wrapping the root, and getRoot returns that same RelativeLayout.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;

public final class ItemIndexNewchartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemIndexNewchartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewLogo,
      @NonNull RelativeLayout root, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNewchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNewchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; when attachToParent is
    // true the next line adds the view, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_index_newchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNewchartBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so leaving this block by break reports the first absent view;
    // with the logo found but tv_name missing, the message names tv_name.
    missingId: {
      id = R.id.iv_new_logo;
      ImageView ivNewLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLogo == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIndexNewchartBinding((RelativeLayout) rootView, ivNewLogo, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
