/*
 * Binds a ConstraintLayout-rooted marker layout with four linear containers and seven text views.
 * bind requires all eleven children, checking the containers before the texts, and throws a
 * NullPointerException naming the first absent one. The constructor keeps only the root and
 * tvIndexName as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaMarkerCyreNexTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child kept as a field; the other children can be reached through getRoot and
   * findViewById.
   */
  @NonNull
  public final TextView tvIndexName;

  public MetaMarkerCyreNexTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBxzj, @NonNull LinearLayout llHgt, @NonNull LinearLayout llIndex,
      @NonNull LinearLayout llSgt, @NonNull FontTextView tvBxzj, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvHgt, @NonNull FontTextView tvIndex, @NonNull TextView tvIndexName,
      @NonNull FontTextView tvPercent, @NonNull FontTextView tvSgt) {
    this.rootView = rootView;
    this.tvIndexName = tvIndexName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMarkerCyreNexTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMarkerCyreNexTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, so that attaching stays under the
    // caller's control in the next step.
    View root = inflater.inflate(R.layout.meta_marker_north_fund_today, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMarkerCyreNexTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores while the locals are camel case, for example R.id.ll_bxzj
      // binds to llBxzj.
      id = R.id.ll_bxzj;
      LinearLayout llBxzj = ViewBindings.findChildViewById(rootView, id);
      if (llBxzj == null) {
        break missingId;
      }

      id = R.id.ll_hgt;
      LinearLayout llHgt = ViewBindings.findChildViewById(rootView, id);
      if (llHgt == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_sgt;
      LinearLayout llSgt = ViewBindings.findChildViewById(rootView, id);
      if (llSgt == null) {
        break missingId;
      }

      // Six of the seven texts must be FontTextView. Only tv_index_name is looked up as a plain
      // TextView, so a type mismatch on any other text ends in ClassCastException.
      id = R.id.tv_bxzj;
      FontTextView tvBxzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBxzj == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hgt;
      FontTextView tvHgt = ViewBindings.findChildViewById(rootView, id);
      if (tvHgt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      FontTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_sgt;
      FontTextView tvSgt = ViewBindings.findChildViewById(rootView, id);
      if (tvSgt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout.
      return new MetaMarkerCyreNexTodayBinding((ConstraintLayout) rootView, llBxzj, llHgt, llIndex,
          llSgt, tvBxzj, tvDate, tvHgt, tvIndex, tvIndexName, tvPercent, tvSgt);
    }
    // If the four containers exist but tv_date does not, id holds tv_date here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
