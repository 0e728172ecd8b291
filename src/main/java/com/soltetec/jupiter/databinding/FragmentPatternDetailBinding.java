/*
 * Inflates the pattern-detail fragment layout and checks that its required list view is present.
 * It returns a binding that holds the layout's RelativeLayout root. Both inflate overloads end in
 * bind, which does the lookup and throws a NullPointerException naming the ID when the view is
 * absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatternDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public FragmentPatternDetailBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, so passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_pattern_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException rather than the missing-ID message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_period_select;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPatternDetailBinding((RelativeLayout) rootView, rootLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
