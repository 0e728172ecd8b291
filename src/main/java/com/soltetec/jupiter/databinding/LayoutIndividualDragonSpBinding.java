package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;

/**
 * Binding for layout_individual_dragon_sp. Besides the root, only tvDes is exposed, though all
 * four child views must exist.
 */
public final class LayoutIndividualDragonSpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  public LayoutIndividualDragonSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontAutoTextView tvContent, @NonNull TextView tvDes,
      @NonNull FontAutoTextView tvGuideDes, @NonNull FontAutoTextView tvTag) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualDragonSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualDragonSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids are written as com.soltetec.jupiter.R in full because the imported R
    // here is com.soltetec.common.data.R.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.layout_individual_dragon_sp, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualDragonSpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is tv_content, tvDes, tvGuideDes, tv_tag, and the error names the first one
    // missing.
    missingId: {
      id = com.soltetec.jupiter.R.id.tv_content;
      FontAutoTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvDes is resolved through the imported com.soltetec.common.data.R, unlike the other ids. The
      // view in the layout must carry that id for this lookup to succeed.
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.tvGuideDes;
      FontAutoTextView tvGuideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDes == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.tv_tag;
      FontAutoTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutIndividualDragonSpBinding((ConstraintLayout) rootView, tvContent, tvDes,
          tvGuideDes, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
