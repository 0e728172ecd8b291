/*
 * Holds the views of the fragment_recently_collect layout, whose root is a ShadowLayout, and gives
 * callers its main ConstraintLayout, arrow image, progress content, collect list and recommend
 * text. inflate builds the tree without attaching it through the inflater, adds it to a parent
 * when asked, and then passes it to bind. bind looks up six child ids in order, the card title
 * among them, and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding for the fragment layout file {@code fragment_recently_collect.xml}.
 */
public final class FragmentRecentlyCollectBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as ShadowLayout.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final AppCompatTextView tvRecommend;

  /**
   * Takes views that bind has already verified as present; none of the arguments is checked again
   * here.
   */
  public FragmentRecentlyCollectBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView rvCollectList,
      @NonNull MediumBoldTextView tvCardTitle, @NonNull AppCompatTextView tvRecommend) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivArrow = ivArrow;
    this.progressContent = progressContent;
    this.rvCollectList = rvCollectList;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps the returned View as the layout's own
    // root, so the ShadowLayout cast in bind works whether or not the root is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_recently_collect, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyCollectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id naming the failed lookup; the code after the block is
    // reached only on failure.
    missingId: {
      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      // The resource id is iv_arrow while the field is ivArrow; the id here must keep matching the
      // one in the layout.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvCollectList;
      RecyclerView rvCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectList == null) {
        break missingId;
      }

      // tvCardTitle is required like the others: if it is absent, bind throws even when every
      // other view exists.
      id = R.id.tvCardTitle;
      MediumBoldTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root cast to ShadowLayout runs only after all six lookups succeed.
      return new FragmentRecentlyCollectBinding((ShadowLayout) rootView, clMainLayout, ivArrow,
          progressContent, rvCollectList, tvCardTitle, tvRecommend);
    }
    // For example, a missing rvCollectList gives a message ending in "id/rvCollectList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
