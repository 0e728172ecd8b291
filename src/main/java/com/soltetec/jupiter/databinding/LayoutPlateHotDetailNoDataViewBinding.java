/*
 * Binds the hot detail empty-state layout, a relative layout, and exposes its empty-message text
 * view. inflate builds the tree and passes it to bind, which requires that text view and throws
 * with its resource name if absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlateHotDetailNoDataViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by the tv_empty_2 ID; callers set the empty-state text through this field.
   */
  @NonNull
  public final TextView tvEmpty;

  public LayoutPlateHotDetailNoDataViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotDetailNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the top view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotDetailNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_plate_hot_detail_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotDetailNoDataViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets the ID before the lookup so the error below can name it if the view is absent.
      id = R.id.tv_empty_2;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutPlateHotDetailNoDataViewBinding((RelativeLayout) rootView, tvEmpty);
    }
    // Runs only after the break above, so the message always names tv_empty_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
