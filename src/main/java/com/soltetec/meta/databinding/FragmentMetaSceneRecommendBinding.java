/*
 * Gives typed access to the views of the fragment_meta_scene_recommend layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree, attach it to a parent if asked, and
 * then pass it to bind. bind looks up five required children by id and keeps each one, together
 * with the root, in a public final field. If any child is absent, bind throws a
 * NullPointerException naming that child's resource id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaSceneRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvToHome;

  /**
   * Expects non-null views already matched to the layout, and bind is the path that guarantees
   * this before calling here.
   */
  public FragmentMetaSceneRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTips, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvList, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView tvToHome) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.mainLayout = mainLayout;
    this.rvList = rvList;
    this.topLayout = topLayout;
    this.tvToHome = tvToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaSceneRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaSceneRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meta_scene_recommend, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaSceneRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_tips, main_layout, rv_list, top_layout, tv_to_home. The
    // first one missing ends the block and is the one reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // The search covers only views beneath rootView, so main_layout must be a descendant and not
      // the root LinearLayout itself.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      AppCompatTextView tvToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new FragmentMetaSceneRecommendBinding((LinearLayout) rootView, ivTips, mainLayout,
          rvList, topLayout, tvToHome);
    }
    // If top_layout is absent, for example, id still holds R.id.top_layout here, so the message
    // names top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
