/*
 * Binds the plate hot title bar layout, a relative layout, exposing its title and value text
 * views. inflate builds the tree and passes it to bind, which requires four children in a fixed
 * order: title group, title text, value group, value text. The first lookup that fails raises an
 * exception naming that view's resource, so a returned binding always holds non-null views. The
 * two group views are checked but not kept as fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlateHotTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Text view found by the title_bar_hot ID.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Text view found by the title_bar_rate ID.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Stores root and the two text views; the group views are taken so bind can pass what it
   * checked.
   */
  public LayoutPlateHotTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleGroup, @NonNull TextView tvTitle, @NonNull LinearLayout valueGroup,
      @NonNull TextView tvValue) {
    this.root = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_plate_hot_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_hot;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The value group is looked up by the title_bar_no_data ID.
      id = R.id.title_bar_no_data;
      LinearLayout valueGroup = ViewBindings.findChildViewById(rootView, id);
      if (valueGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_rate;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutPlateHotTitleBarBinding((RelativeLayout) rootView, titleGroup, tvTitle,
          valueGroup, tvValue);
    }
    // For example, if title_bar_rate is absent the three earlier lookups pass and the message
    // names title_bar_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
