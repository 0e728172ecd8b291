/*
 * Binds the live_item_course_banner_empty layout, a ConstraintLayout root that must contain an
 * AppCompatImageView with id ivEmpty. inflate builds the tree and always routes its root through
 * bind. bind performs that one lookup and throws a NullPointerException naming ivEmpty when it is
 * absent. Otherwise the cast root is wrapped and returned by getRoot.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveItemCourseBannerEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveItemCourseBannerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCourseBannerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCourseBannerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so the returned view is this layout's root, which bind
    // expects; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.live_item_course_banner_empty, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCourseBannerEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing ivEmpty is reported before a wrong root
      // type would cause a ClassCastException.
      return new LiveItemCourseBannerEmptyBinding((ConstraintLayout) rootView, ivEmpty);
    }
    // id can only be R.id.ivEmpty here, since that is the only lookup before the break;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
