/*
 * Connects the layout_pan_item_view layout to a binding object. inflate builds the tree and calls
 * bind. bind insists on four children, barrierRight, tvTitle, tvTtm and tvValue, and throws naming
 * the first one absent. The resulting object exposes only the root ConstraintLayout.
 */
package com.belromex.lanrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.lanrivan.R;
import com.belromex.text.FontTextView;

public final class LayoutPanItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPanItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTtm, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params; when it is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_pan_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order barrierRight, tvTitle, tvTtm, tvValue, and id is reassigned before
    // each one so a break leaves the failing ID in place.
    missingId: {
      id = R.id.barrierRight;
      // A Barrier is a ConstraintLayout helper rather than a drawn widget, but it still has an ID,
      // so findViewById can find it.
      Barrier barrierRight = (Barrier) rootView.findViewById(id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTtm;
      AppCompatTextView tvTtm = (AppCompatTextView) rootView.findViewById(id);
      if (tvTtm == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = (FontTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new LayoutPanItemViewBinding((ConstraintLayout) rootView, barrierRight, tvTitle, tvTtm,
          tvValue);
    }
    // Reached only through a break, so id is always one of the four checked IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
