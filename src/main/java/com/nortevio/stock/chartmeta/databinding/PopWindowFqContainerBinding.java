/*
 * Binds pop_window_fq_container: a LinearLayout holding three TextViews, bfq, hfq and qfq, and two
 * Views, line1 and line2. All five are exposed as fields once bind has confirmed each exists.
 * inflate creates the tree and hands it to bind, which then calls the constructor.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class PopWindowFqContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bfq;

  @NonNull
  public final TextView hfq;

  /**
   * Typed as plain View, so any view class under this id passes bind; the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView qfq;

  public PopWindowFqContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView bfq,
      @NonNull TextView hfq, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout root, @NonNull TextView qfq) {
    this.rootView = rootView;
    this.bfq = bfq;
    this.hfq = hfq;
    this.line1 = line1;
    this.line2 = line2;
    this.qfq = qfq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowFqContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowFqContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_window_fq_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowFqContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run bfq, hfq, line1, line2, then qfq. If hfq and qfq are both absent, hfq is
    // reported.
    missingId: {
      id = R.id.bfq;
      TextView bfq = ViewBindings.findChildViewById(rootView, id);
      if (bfq == null) {
        break missingId;
      }

      id = R.id.hfq;
      TextView hfq = ViewBindings.findChildViewById(rootView, id);
      if (hfq == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast sits between the line2 and qfq checks, so a root that is not a LinearLayout fails
      // with ClassCastException only after the first four views are found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.qfq;
      TextView qfq = ViewBindings.findChildViewById(rootView, id);
      if (qfq == null) {
        break missingId;
      }

      // The cast rootView and root are the same object, passed as two parameters.
      return new PopWindowFqContainerBinding((LinearLayout) rootView, bfq, hfq, line1, line2, root,
          qfq);
    }
    // Names the failing id in the message through its resource name, e.g. one ending in id/qfq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
