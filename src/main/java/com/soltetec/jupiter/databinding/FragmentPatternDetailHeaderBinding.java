/*
 * Inflates the pattern-detail header layout, a LinearLayout root holding a required TextView, and
 * exposes both as fields. The inflate overloads create the view tree and hand it to bind, which
 * looks up the text view and builds the binding. If the view is absent, bind throws a
 * NullPointerException carrying its resource name.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatternDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public FragmentPatternDetailHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the other overload
    // is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_detail_intro;
      // Only descendants of rootView are searched, so a text view with this ID elsewhere in the
      // window is not found.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentPatternDetailHeaderBinding((LinearLayout) rootView, rootLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
