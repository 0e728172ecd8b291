/*
 * Binds the big_bottom_analysis_item layout: inflate creates the tree, and bind casts its root to
 * ConstraintLayout and then requires a Lottie animation, two bold text views and a tag view by id.
 * The first id that is missing ends bind with a NullPointerException naming it. The finished
 * object keeps only the root view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaTagView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class BigBottomAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigBottomAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigBottomAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_bottom_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigBottomAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each lookup records its id first so the throw after the block can name the child that was
      // missing.
      id = R.id.lvPlay;
      LottieAnimationView lvPlay = ViewBindings.findChildViewById(rootView, id);
      if (lvPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // tvDate is found as a MetaTagView, not a text view, so the view at this id must be of that
      // type.
      MetaTagView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same ConstraintLayout passed twice.
      return new BigBottomAnalysisItemBinding((ConstraintLayout) rootView, root, lvPlay, tvContent,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only rootView is stored; the child views are checked in bind but kept in no field.
   */
  public BigBottomAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LottieAnimationView lvPlay,
      @NonNull MediumBoldTextView tvContent, @NonNull MetaTagView tvDate,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }
}
