/*
 * Binds the fragment_column_detail_introduction layout, whose root is a scroll view, checking that
 * it contains the image view with ID aiv. inflate builds the tree and passes its root to bind. The
 * binding is created only when that image is found.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentColumnDetailIntroductionBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  public FragmentColumnDetailIntroductionBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent. parent supplies layout
    // parameters only.
    View root = inflater.inflate(R.layout.fragment_column_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDetailIntroductionBinding bind(@NonNull View rootView) {
    // Records the ID it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If aiv is missing, the break leaves id set to it and the exception names aiv.
      id = R.id.aiv;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The cast targets the FixedNestedScrollView from com.soltetec.newstar.support.widget, not
      // the com.soltetec.base.widget class used by the main fund binding. A root of any other
      // class throws ClassCastException.
      return new FragmentColumnDetailIntroductionBinding((FixedNestedScrollView) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
