/*
 * Binds the views of the activity_alne_lor_edit layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one absent and throws, and
 * otherwise passes them all to the constructor. bind passes the root itself as progressContent, so
 * that field and getRoot return the same ProgressContent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityAlneLorEditBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final UniteTitleBar titleBar;

  /**
   * Not checked by bind; the constructor fills it with findViewById over the whole tree, which,
   * unlike findChildViewById, also tests the root itself.
   */
  @NonNull
  public final View empty;

  public ActivityAlneLorEditBinding(@NonNull ProgressContent rootView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull View dividerView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView secondRecyclerView,
      @NonNull ProgressContent progressContent, @NonNull UniteTitleBar titleBar) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.secondRecyclerView = secondRecyclerView;
    this.progressContent = progressContent;
    this.titleBar = titleBar;
    this.empty = rootView.findViewById(R.id.empty);
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlneLorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlneLorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, and attaches by hand
    // below; with attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_alne_lor_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlneLorEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root serves as progressContent, so bind throws ClassCastException if the layout's root
      // is not a ProgressContent.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAlneLorEditBinding((ProgressContent) rootView, textView, recyclerView,
          dividerView, llContent, secondRecyclerView, progressContent, titleBar);
    }
    // id still holds the lookup that failed. If view_divider is absent, for example, the message
    // ends in the resource name of R.id.view_divider, and the children after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
