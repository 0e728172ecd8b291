/*
 * Binds the dragon-tiger introduce layout, whose root is a ScrollView and which exposes no child
 * views; bind only checks and casts the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.common.data.R;

public final class FragmentDragonTigerIntroduceBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentDragonTigerIntroduceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind whether or not it was attached, so the binding is the same
    // either way.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerIntroduceBinding bind(@NonNull View rootView) {
    // A cast lets null through, so without this check a null root would yield a binding whose
    // rootView is null. With it, the call fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException.
    return new FragmentDragonTigerIntroduceBinding((ScrollView) rootView);
  }
}
