/*
 * Turns the activity_new_about_us layout into a binding with a ConstraintLayout root, a
 * FrameLayout container, a title bar and an update label. inflate creates the tree and bind
 * validates it. bind checks fragment_container, title_bar and tvUpdate in that order and throws a
 * NullPointerException naming the first one that is absent. The constructor runs only after all
 * three have been found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Binds activity_new_about_us. Its MediumBoldTextView comes from
 * com.soltetec.newstarmeta.base.support.widget, not com.belromex.view.text.
 */
public final class ActivityNewAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNewAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TitleBar titleBar,
      @NonNull MediumBoldTextView tvUpdate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The assignment casts to FrameLayout, so a view of another class under this id throws
      // ClassCastException before the remaining checks.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      // The declared type is the imported MediumBoldTextView, so the view with id tvUpdate must be
      // an instance of that exact class, or the implicit cast throws.
      MediumBoldTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type fails here after all lookups
      // succeed.
      return new ActivityNewAboutUsBinding((ConstraintLayout) rootView, fragmentContainer,
          titleBar, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
