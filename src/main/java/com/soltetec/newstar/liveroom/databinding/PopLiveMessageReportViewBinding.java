/*
 * Binds a message report popup layout whose ConstraintLayout root holds a report icon. inflate
 * creates the layout, adds it to the parent only when attachToParent is true, and passes it to
 * bind. bind finds the ivReport child and throws NullPointerException with its resource name if
 * that child is absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class PopLiveMessageReportViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView reportIcon;

  public PopLiveMessageReportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reportIcon) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveMessageReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveMessageReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_live_message_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveMessageReportViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, but it still uses the labeled-block pattern, so the error path below
    // stays the same as in bindings that check several views.
    missingId: {
      id = R.id.ivReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in
      // ClassCastException.
      return new PopLiveMessageReportViewBinding((ConstraintLayout) rootView, reportIcon);
    }
    // id is the ID of the lookup that failed, here always R.id.ivReport, turned into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
