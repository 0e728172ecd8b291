/*
 * Binds the fragment_preview_index_v2 layout from com.soltetec.jupiter.R. inflate builds the view
 * tree and hands its root to bind. bind requires two FrameLayout children by id and throws a
 * NullPointerException naming the first one absent. The root must be a LinearLayout because bind
 * casts it, and the binding exposes only that root, through rootView and getRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewIndexV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentPreviewIndexV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerV2, @NonNull LinearLayout root,
      @NonNull FrameLayout underlineHolder) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewIndexV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewIndexV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root, which bind casts. A given parent still supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.fragment_preview_index_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewIndexV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_chart_container;
      FrameLayout flContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainerV2 == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.lanrivan_container;
      FrameLayout underlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (underlineHolder == null) {
        break missingId;
      }

      return new FragmentPreviewIndexV2Binding((LinearLayout) rootView, flContainerV2, root,
          underlineHolder);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, a
    // missing lanrivan_container is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
