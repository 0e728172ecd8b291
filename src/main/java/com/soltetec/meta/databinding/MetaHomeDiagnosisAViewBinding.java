/*
 * Inflates the meta_home_diagnosis_a_view layout, rooted in a ConstraintLayout, and exposes a
 * marquee, a placeholder view, a RecyclerView and three text views as fields. bind requires nine
 * children by id, including flList, ivSearch and searchLayout, which have no public fields. The
 * layout must therefore still contain them for bind to succeed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaHomeDiagnosisAViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final View placeHolderView;

  /**
   * RecyclerView found by the id rvUserList; bind guarantees it is non-null but sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final MediumBoldTextView tvNameCount;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final AppCompatTextView userPlace;

  /**
   * Receives views already resolved by bind; the root ConstraintLayout arrives as both the first
   * and the last argument.
   */
  public MetaHomeDiagnosisAViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flList, @NonNull AppCompatImageView ivSearch,
      @NonNull MarqueeView marqueeView, @NonNull View placeHolderView,
      @NonNull RecyclerView rvUserList, @NonNull ConstraintLayout searchLayout,
      @NonNull MediumBoldTextView tvNameCount, @NonNull TextView tvSearchHint,
      @NonNull AppCompatTextView userPlace, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.placeHolderView = placeHolderView;
    this.rvUserList = rvUserList;
    this.tvNameCount = tvNameCount;
    this.tvSearchHint = tvSearchHint;
    this.userPlace = userPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeDiagnosisAViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeDiagnosisAViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root and lets parent only supply
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.meta_home_diagnosis_a_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeDiagnosisAViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // The nine lookups run from flList to userPlace; each assigns id first, so a break leaves id
    // on the first child that came back null, e.g. tvSearchHint if the first seven are found.
    missingId: {
      id = R.id.flList;
      ConstraintLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvNameCount;
      MediumBoldTextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.userPlace;
      AppCompatTextView userPlace = ViewBindings.findChildViewById(rootView, id);
      if (userPlace == null) {
        break missingId;
      }

      // Cast once and reused for both root arguments; throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new MetaHomeDiagnosisAViewBinding(rootLayout, flList, ivSearch, marqueeView,
          placeHolderView, rvUserList, searchLayout, tvNameCount, tvSearchHint, userPlace,
          rootLayout);
    }
    // Only reached by a break; resolves id to its resource name, so the message shows which view,
    // such as id/searchLayout, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
