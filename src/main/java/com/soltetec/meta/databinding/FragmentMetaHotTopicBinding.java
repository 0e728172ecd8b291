/*
 * Binds the hot-topic card layout, with a LinearLayout root, a rounded card image and a bold intro
 * text. Both inflate overloads produce the tree and pass it to bind. bind requires clContent,
 * ivCardImage and tvCardIntro under the root, in that order. It throws a NullPointerException
 * naming the first one missing, then wraps the root and the found views.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class FragmentMetaHotTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCardImage;

  @NonNull
  public final MediumBoldTextView tvCardIntro;

  public FragmentMetaHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView ivCardImage,
      @NonNull MediumBoldTextView tvCardIntro) {
    this.rootView = rootView;
    this.ivCardImage = ivCardImage;
    this.tvCardIntro = tvCardIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params; the
    // explicit addView below needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_meta_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // With clContent present but ivCardImage and tvCardIntro both absent, the block exits at
    // ivCardImage and that id is the one reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCardImage;
      RoundedImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.tvCardIntro;
      MediumBoldTextView tvCardIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIntro == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentMetaHotTopicBinding((LinearLayout) rootView, clContent, ivCardImage,
          tvCardIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
