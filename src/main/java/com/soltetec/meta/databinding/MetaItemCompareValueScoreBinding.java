/*
 * Binds the meta_item_compare_value_score layout, which is inflated straight into a
 * caller-supplied parent instead of producing its own root. The parent therefore becomes rootView.
 * bind finds the two LinearLayout sides, the two score views and the centre TextView beneath it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

import java.util.Objects;

public final class MetaItemCompareValueScoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final View leftScore;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View rightScore;

  @NonNull
  public final TextView tvCenterStr;

  public MetaItemCompareValueScoreBinding(@NonNull View rootView,
      @NonNull LinearLayout leftLayout, @NonNull View leftScore,
      @NonNull LinearLayout rightLayout, @NonNull View rightScore, @NonNull TextView tvCenterStr) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.leftScore = leftScore;
    this.rightLayout = rightLayout;
    this.rightScore = rightScore;
    this.tvCenterStr = tvCenterStr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemCompareValueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added under it and the parent itself serves as
    // the binding root. For that reason there is no one-argument inflate and no attach flag.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent. Its return value, which is the
    // parent, is ignored, and bind is given parent directly.
    inflater.inflate(R.layout.meta_item_compare_value_score, parent);
    return bind(parent);
  }

  @NonNull
  public static MetaItemCompareValueScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left side, then right side, then centre, and the first missing view sets the id
    // reported below. For example, a parent that contains leftLayout but not leftScore reports
    // leftScore.
    missingId: {
      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftScore;
      View leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightScore;
      View rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.tvCenterStr;
      TextView tvCenterStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterStr == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so this bind accepts a root of any View type without
      // a ClassCastException.
      return new MetaItemCompareValueScoreBinding(rootView, leftLayout, leftScore, rightLayout,
          rightScore, tvCenterStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
