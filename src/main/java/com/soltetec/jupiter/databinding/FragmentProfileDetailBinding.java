/*
 * Binds the fragment_profile_detail layout, whose layout and ids both come from
 * com.soltetec.common.data.R. inflate builds the tree and passes its root to bind. bind requires
 * one LinearLayout child and throws a NullPointerException naming it when it is absent. The root
 * must be a ProgressContent, and that one root object is stored both as rootView and as content.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentProfileDetailBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressContent content;

  public FragmentProfileDetailBinding(@NonNull ProgressContent rootView,
      @NonNull LinearLayout llContainer, @NonNull ProgressContent root) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    // content is the root view under a second name, not a child of it.
    this.content = root;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the ProgressContent root itself; any attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The id comes from com.soltetec.common.data.R, so the layout must use that shared id for the
      // container.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ProgressContent.
      ProgressContent root = (ProgressContent) rootView;

      return new FragmentProfileDetailBinding((ProgressContent) rootView, llContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
