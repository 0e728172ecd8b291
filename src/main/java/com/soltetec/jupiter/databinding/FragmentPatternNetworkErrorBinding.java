/*
 * Inflates the network-error fragment layout, whose RelativeLayout root must contain a progress
 * content view, and returns a binding holding that root. Both the layout and the child ID come
 * from a resource class imported from another package, so changes there alter what this binding
 * inflates and checks. Control runs from inflate to bind, which throws a NullPointerException
 * naming the ID when the child is absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentPatternNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public FragmentPatternNetworkErrorBinding(@NonNull RelativeLayout root,
      @NonNull ProgressContent progressContent, @NonNull RelativeLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternNetworkErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This ID comes from the com.soltetec.common.data R class, not from this module's resources.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // Here the root is cast only after the child lookup succeeds, so a missing child is reported
      // by ID even if the root type is also wrong.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentPatternNetworkErrorBinding((RelativeLayout) rootView, progressContent,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
