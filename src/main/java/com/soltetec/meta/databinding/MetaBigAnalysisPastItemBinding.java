/*
 * Inflates the meta_big_analysis_past_item layout and binds its root after confirming four
 * children: a Lottie animation view, a MetaTagView and two MediumBoldTextViews. Both inflate
 * overloads end in bind, which checks the children in order and throws for the first absent one.
 * The binding holds only the root ConstraintLayout.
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

public final class MetaBigAnalysisPastItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView and rootLayout are the same object; bind casts the root once for each argument.
   */
  public MetaBigAnalysisPastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView lvPlay,
      @NonNull MediumBoldTextView tvContent, @NonNull MetaTagView tvDate,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaBigAnalysisPastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaBigAnalysisPastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_big_analysis_past_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaBigAnalysisPastItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // IDs in this layout are camel-case, so a missing play view is reported with a name ending
      // in id/lvPlay.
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
      MetaTagView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both root casts run only after all four lookups succeed, so a wrong root type surfaces
      // here as ClassCastException.
      return new MetaBigAnalysisPastItemBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, lvPlay, tvContent, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
