/*
 * Binds the ambition index warning layout. inflate creates the view tree unattached, optionally
 * adds it to a parent, and hands it to bind. bind requires the back image, two RecyclerViews and a
 * RelativeLayout content area, and throws with the resource name of the first one missing. Only
 * the root LinearLayout is kept as a field.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class ActivityAmbitionIndexWarningBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps only rootView. The four child views are checked by bind and then accepted here without
   * being stored.
   */
  public ActivityAmbitionIndexWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvDeleteWarning,
      @NonNull RecyclerView rvWarning, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbitionIndexWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbitionIndexWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_ambition_index_warning, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbitionIndexWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rv_delete_warning and rv_warning are two separate lists, and both must exist in the
      // layout.
      id = R.id.rv_delete_warning;
      RecyclerView rvDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (rvDeleteWarning == null) {
        break missingId;
      }

      id = R.id.rv_warning;
      RecyclerView rvWarning = ViewBindings.findChildViewById(rootView, id);
      if (rvWarning == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityAmbitionIndexWarningBinding((LinearLayout) rootView, ivBack,
          rvDeleteWarning, rvWarning, rlContent);
    }
    // Builds the error message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
