/*
 * Binds a compliance text layout whose root is a MaxHeightFrameLayout holding one TextView.
 * inflate creates the layout, adds it to the parent only when attachToParent is true, and passes
 * it to bind. bind exposes the root under two names and resolves the single text child, throwing
 * NullPointerException with the resource name if that child is absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.view.MaxHeightFrameLayout;

public final class LiveViewScrollComplianceLayoutBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout root;

  @NonNull
  public final MaxHeightFrameLayout frame;

  @NonNull
  public final TextView complianceText;

  public LiveViewScrollComplianceLayoutBinding(@NonNull MaxHeightFrameLayout root,
      @NonNull MaxHeightFrameLayout frame, @NonNull TextView complianceText) {
    this.root = root;
    this.frame = frame;
    this.complianceText = complianceText;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveViewScrollComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewScrollComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_scroll_compliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewScrollComplianceLayoutBinding bind(@NonNull View rootView) {
    // frame is the root itself, so root and frame refer to the same view and frame can never be
    // missing.
    MaxHeightFrameLayout frame = (MaxHeightFrameLayout) rootView;

    // With only one child to find, the check throws directly and needs no labeled block.
    int id = R.id.tvComplianceText;
    TextView complianceText = ViewBindings.findChildViewById(rootView, id);
    if (complianceText == null) {
      // getResourceName turns the numeric ID into its readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveViewScrollComplianceLayoutBinding((MaxHeightFrameLayout) rootView, frame,
        complianceText);
  }
}
