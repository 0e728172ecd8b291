/*
 * Wraps the live_course_delegate_chat_list layout, whose root is itself a RecyclerView, so
 * rootView and list are the same object and no child lookup is needed.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveCourseDelegateChatListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public LiveCourseDelegateChatListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the RecyclerView itself; attaching happens below and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.live_course_delegate_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new LiveCourseDelegateChatListBinding((RecyclerView) rootView, list);
  }
}
