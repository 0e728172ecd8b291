/*
 * Binds pop_window_intro, a ConstraintLayout root holding an inner ConstraintLayout, an ImageView
 * and a description TextView. bind requires all three by id and throws naming the first one
 * missing. The holder exposes the root and the TextView found by tvDesc as introTxt.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopWindowIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * introTxt is the view bind finds by tvDesc.
   */
  @NonNull
  public final TextView introTxt;

  public PopWindowIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout introLayout, @NonNull ImageView introMoreInformation,
      @NonNull TextView introTxt) {
    this.rootView = rootView;
    this.introTxt = introTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; a later attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_window_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner layout is found by toolbar_layout_2 and checked first, so its absence is
      // reported ahead of intro_more_information and tvDesc.
      id = R.id.toolbar_layout_2;
      ConstraintLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.intro_more_information;
      ImageView introMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (introMoreInformation == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView introTxt = ViewBindings.findChildViewById(rootView, id);
      if (introTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // rather than the missing-id error.
      return new PopWindowIntroBinding((ConstraintLayout) rootView, introLayout,
          introMoreInformation, introTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
