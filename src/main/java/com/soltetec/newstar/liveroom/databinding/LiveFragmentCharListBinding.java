/*
 * Binds the live_fragment_char_list layout, whose root is a RelativeLayout that must contain the
 * children chatList and flEmpty. Both inflate overloads end in bind. bind looks the two ids up in
 * that order and throws a NullPointerException naming the first one it cannot find, so a layout
 * edit that drops or renames either id fails at bind time.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.ui.fragment.live.ChatCourseListView;
import com.soltetec.newstar.liveroom.R;

public final class LiveFragmentCharListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LiveFragmentCharListBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatCourseListView chatList, @NonNull FrameLayout flEmpty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCharListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCharListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root, which bind
    // expects; a non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.live_fragment_char_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCharListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the id that failed.
    missingId: {
      id = R.id.chatList;
      ChatCourseListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type would throw ClassCastException.
      return new LiveFragmentCharListBinding((RelativeLayout) rootView, chatList, flEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
