/*
 * Binds the inflated fragment_meta_scene_card layout to typed view references. inflate turns the
 * layout resource into a view tree, adds it to a parent if asked, and hands it to bind. bind
 * checks five child ids, and if one is absent it throws with that id's resource name. The root
 * view must itself be a ShadowLayout, and callers read the public final fields once binding has
 * succeeded.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentMetaSceneCardBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardClose;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvSceneList;

  @NonNull
  public final MediumBoldTextView tvCardTitle;

  /**
   * Expects views already matched to the layout, and bind is the path that checks each one is
   * non-null before calling here.
   */
  public FragmentMetaSceneCardBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView ivCardClose, @NonNull ShadowLayout root,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView rvSceneList,
      @NonNull MediumBoldTextView tvCardTitle, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCardClose = ivCardClose;
    this.progressContent = progressContent;
    this.rvSceneList = rvSceneList;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaSceneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater uses parent only to build layout
    // params and returns the layout's own root. Attaching is done separately below, so bind always
    // receives that root and not the parent.
    View root = inflater.inflate(R.layout.fragment_meta_scene_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaSceneCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the first child that was not found.
    missingId: {
      id = R.id.iv_card_close;
      AppCompatImageView ivCardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires rootView to be a ShadowLayout and throws
      // ClassCastException otherwise.
      ShadowLayout root = (ShadowLayout) rootView;

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvSceneList;
      RecyclerView rvSceneList = ViewBindings.findChildViewById(rootView, id);
      if (rvSceneList == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      MediumBoldTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // tv_sub_title must be present too, or bind fails here like for the other ids.
      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new FragmentMetaSceneCardBinding((ShadowLayout) rootView, ivCardClose, root,
          progressContent, rvSceneList, tvCardTitle, tvSubTitle);
    }
    // Reached only through a break. If tv_card_title is absent, for example, id still equals
    // R.id.tv_card_title and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
