/*
 * Inflates the item_risk_audit layout under a LinearLayout root and checks that three children are
 * present: a container and two FontTextViews. inflate hands the new root to bind. bind either
 * returns a binding or throws with the resource name of the first missing id. Only the root is
 * exposed, through the rootView field and getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemRiskAuditBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemRiskAuditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutValue,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives this layout's own root. The optional
    // attach is done below with addView.
    View root = inflater.inflate(R.layout.item_risk_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskAuditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run container first, then date, then value. The id stored before each search is the
    // one the error reports.
    missingId: {
      // layoutValue is resolved from R.id.ll_content_container_2, and tvValue, below, from
      // R.id.tv_value_11.
      id = R.id.ll_content_container_2;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value_11;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups, so missing children are reported
      // before a root of the wrong type.
      return new ItemRiskAuditBinding((LinearLayout) rootView, layoutValue, tvDate, tvValue);
    }
    // Only a break reaches this point, and id then holds the failed lookup. getResourceName
    // converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
