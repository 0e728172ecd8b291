/*
 * Wraps a RelativeLayout-rooted layout that hosts three FragmentContainerView slots and a
 * ProgressContent widget. inflate produces the tree, and bind verifies seven child IDs in order,
 * casting the root itself, before building the binding. Callers then reach the containers and the
 * progress view through public fields. The first ID not found ends binding with a
 * NullPointerException naming that ID.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentMyOptionalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView containerOptionalAbnormal;

  /**
   * Filled from R.id.container_optional_analysis, so an error naming that ID concerns this field.
   */
  @NonNull
  public final FragmentContainerView containerFenneRo;

  /**
   * Filled from R.id.container_optional_news, so an error naming that ID concerns this field.
   */
  @NonNull
  public final FragmentContainerView containerLannoTro;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * The first and eighth arguments are the same object: the root view cast to RelativeLayout in
   * bind.
   */
  public MetaFragmentMyOptionalBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView containerOptionalAbnormal,
      @NonNull FragmentContainerView containerFenneRo,
      @NonNull FragmentContainerView containerLannoTro,
      @NonNull ImageView ivOptionalMore, @NonNull MediumBoldTextView llMore,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout root,
      @NonNull ProgressContent progressContent) {
    this.rootView = rootView;
    this.containerOptionalAbnormal = containerOptionalAbnormal;
    this.containerFenneRo = containerFenneRo;
    this.containerLannoTro = containerLannoTro;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentMyOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentMyOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new view itself. Had it been
    // true, the inflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.meta_fragment_my_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentMyOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this block follows an assignment to id, which is what lets the code below
    // read id after the block. For example, if only progress_content is absent, six lookups
    // succeed and id ends as R.id.progress_content.
    missingId: {
      id = R.id.container_optional_abnormal;
      FragmentContainerView containerOptionalAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (containerOptionalAbnormal == null) {
        break missingId;
      }

      id = R.id.container_optional_analysis;
      FragmentContainerView containerFenneRo = ViewBindings.findChildViewById(rootView, id);
      if (containerFenneRo == null) {
        break missingId;
      }

      id = R.id.container_optional_news;
      FragmentContainerView containerLannoTro = ViewBindings.findChildViewById(rootView, id);
      if (containerLannoTro == null) {
        break missingId;
      }

      id = R.id.ivOptionalMore;
      ImageView ivOptionalMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionalMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      MediumBoldTextView llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This cast sits among the lookups but leaves id alone. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, after the six lookups above and before progress_content
      // is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      return new MetaFragmentMyOptionalBinding((RelativeLayout) rootView,
          containerOptionalAbnormal, containerFenneRo, containerLannoTro,
          ivOptionalMore, llMore, llTitle, root, progressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
