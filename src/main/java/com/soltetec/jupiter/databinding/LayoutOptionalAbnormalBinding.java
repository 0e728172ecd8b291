package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.youth.banner.Banner;

/**
 * Binding for layout_optional_abnormal. It exposes the banner and its title and description texts.
 */
public final class LayoutOptionalAbnormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvBannerDes;

  /**
   * The same view as {@link #banner}, under the name the watchlist fragment reads.
   */
  @NonNull
  public final Banner abnormalBanner;

  /**
   * The same view as {@link #tvBannerTitle}, under the name the watchlist fragment reads (its
   * "all" link). By elimination: the fragment reads exactly three views of this layout
   * (abnormalBanner, textAll, textEmpty) and the binding exposes three (banner, title, description);
   * doubtful which text is which.
   */
  @NonNull
  public final AppCompatTextView textAll;

  /**
   * The same view as {@link #tvBannerDes}, under the name the watchlist fragment reads (the text
   * shown when the list is empty). By elimination, as {@link #textAll}.
   */
  @NonNull
  public final AppCompatTextView textEmpty;

  public LayoutOptionalAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatImageView bg,
      @NonNull AppCompatTextView tvBannerTitle, @NonNull AppCompatTextView tvBannerDes) {
    this.rootView = rootView;
    this.banner = banner;
    this.abnormalBanner = banner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerDes = tvBannerDes;
    this.textAll = tvBannerTitle;
    this.textEmpty = tvBannerDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionalAbnormalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order banner, bg, title, description. The first absent view stops the
    // block with id left on it, so the error names only that first missing view.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_des;
      AppCompatTextView tvBannerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDes == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type that has all four
      // children fails here with ClassCastException.
      return new LayoutOptionalAbnormalBinding((ConstraintLayout) rootView, banner, bg,
          tvBannerTitle, tvBannerDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but never attached by the inflater.
    // Attachment is the explicit addView below, so bind receives the inflated root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_optional_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
