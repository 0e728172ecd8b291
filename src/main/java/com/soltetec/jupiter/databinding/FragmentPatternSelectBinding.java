/*
 * Inflates the pattern-select fragment layout and verifies that its content LinearLayout exists
 * before returning a binding around the RelativeLayout root. Callers go through an inflate
 * overload, which creates the tree and calls bind. bind may also be called directly on a view
 * already inflated from this layout.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatternSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public FragmentPatternSelectBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_select, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root as the layout's own view, which bind
      // then casts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_pattern_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing content layout is reported by ID before
      // any ClassCastException from a root that is not a RelativeLayout.
      return new FragmentPatternSelectBinding((RelativeLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
