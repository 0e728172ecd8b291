/*
 * Binds the pattern_select_toolbar_ceiling layout to a typed holder. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up three required children by id and either
 * builds the holder or throws with the name of the first id it cannot find. Callers reach the tree
 * through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PatternSelectToolbarCeilingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PatternSelectToolbarCeilingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlHeader,
      @NonNull ConstraintLayout rootLayout, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectToolbarCeilingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectToolbarCeilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true, LayoutInflater would
    // return the parent and bind would search and cast the wrong view. The parent still supplies
    // layout params, and the root is added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_select_toolbar_ceiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectToolbarCeilingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent; with
    // back_image_ceiling present and rl_header absent, the message carries rl_header's resource
    // name.
    int id;
    missingId: {
      id = R.id.back_image_ceiling;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The root serves as rootLayout, so it is cast rather than searched for and can never take
      // the missing-id path; a root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text_22;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PatternSelectToolbarCeilingBinding((ConstraintLayout) rootView, ivBg, rlHeader,
          rootLayout, titleText);
    }
    // getResourceName yields the package:type/entry form of the id, and a missing view ends as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
