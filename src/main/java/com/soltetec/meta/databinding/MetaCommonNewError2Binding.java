/*
 * Binds the second error layout, a LinearLayout whose only required child is the error message
 * text view, exposed as tvErrorMsg for callers to fill in. Callers either use one of the two
 * inflate overloads or hand an existing root to bind, and both paths finish in bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaCommonNewError2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  public MetaCommonNewError2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCommonNewError2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCommonNewError2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens below through addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.meta_common_new_error2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCommonNewError2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.tvErrorMsg;
      // If the lookup returns null, control leaves the labeled block, and the resource name of
      // tvErrorMsg is reported in a NullPointerException.
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new MetaCommonNewError2Binding(rootView1, rootView1, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
